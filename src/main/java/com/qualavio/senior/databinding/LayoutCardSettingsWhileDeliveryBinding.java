/*
 * Wraps the views of the layout_card_settings_while_delivery layout so callers reach them through
 * typed fields instead of repeated id lookups. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind resolves every id under the
 * root in a fixed order, builds three nested bindings for the included KYC tab layouts, and passes
 * all references to the private constructor. If any required view is absent, bind stops at the
 * first one and throws a NullPointerException naming that id, so a returned binding never holds a
 * null field. An instance only keeps references and owns no other state.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Every field is final and set once by the private constructor, so the only way to get an instance
 * is through inflate or bind.
 */
public final class LayoutCardSettingsWhileDeliveryBinding implements ViewBinding {
  /**
   * The tree's top view; bind casts whatever root it receives to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView buttonAnyProblemContactUs;

  @NonNull
  public final MaterialButton buttonTrack;

  @NonNull
  public final MaterialButton buttonUpgrade;

  @NonNull
  public final CardView clDeliveryBy;

  @NonNull
  public final ConstraintLayout clSettingUpperTab;

  @NonNull
  public final MaterialCardView cvTrackDialog;

  @NonNull
  public final MaterialCardView cvUpgradeWithFullKyc;

  /**
   * Guidelines are invisible positioning helpers of ConstraintLayout; each field here is just the
   * found instance, and bind requires all of them to be present like any other view.
   */
  @NonNull
  public final Guideline guidelineHc1;

  @NonNull
  public final Guideline guidelineVc01;

  @NonNull
  public final Guideline guidelineVc02;

  @NonNull
  public final Guideline guidelineVc03;

  @NonNull
  public final Guideline guidelineVc1;

  /**
   * Holds the view with id guidelineVc_1, not guidelineVc1; the trailing 1 keeps it apart from the
   * guidelineVc1 field, and the same pattern gives guidelineVc21 and guidelineVc31.
   */
  @NonNull
  public final Guideline guidelineVc11;

  @NonNull
  public final Guideline guidelineVc2;

  @NonNull
  public final Guideline guidelineVc21;

  @NonNull
  public final Guideline guidelineVc3;

  @NonNull
  public final Guideline guidelineVc31;

  @NonNull
  public final Guideline guidelineVc4;

  @NonNull
  public final Guideline guidelineVv3;

  @NonNull
  public final Guideline guidelineVv4;

  @NonNull
  public final Guideline guidelinehc01;

  @NonNull
  public final Guideline guidelinehc02;

  @NonNull
  public final Guideline guidelinehc03;

  /**
   * Differs from guidelineHc1 only by letter case and maps to a different id, guidelinehc_1 rather
   * than guidelineHc1, so check the case when picking which one to use.
   */
  @NonNull
  public final Guideline guidelinehc1;

  @NonNull
  public final Guideline guidelinehc2;

  @NonNull
  public final Guideline guidelinehc3;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final MaterialTextView labelDeliveryBy;

  @NonNull
  public final MaterialTextView labelDeliveryInProgress;

  @NonNull
  public final MaterialTextView labelGetInr100CashbackForBeingAVerifiedMember;

  @NonNull
  public final MaterialTextView labelGetUpto2lLimit;

  @NonNull
  public final MaterialTextView labelShippingNumber;

  @NonNull
  public final MaterialTextView labelUpgradeWithFullKyc;

  /**
   * The three include fields are child bindings, not plain views: bind builds each one from the
   * included layout's root, so the included views are reached through the child binding's own
   * fields or its getRoot().
   */
  @NonNull
  public final LayoutTabKycHasBeenCompletedSuccessfullyBinding layoutTabKycHasBeenCompletedSuccessfully;

  @NonNull
  public final LayoutTabKycVerificationFailedBinding layoutTabKycVerificationFailed;

  @NonNull
  public final LayoutTabKycVerificationInProgressBinding layoutTabKycVerificationInProgress;

  @NonNull
  public final MaterialTextView tvShippingNumber;

  /**
   * Stores the references bind has already checked; it does no lookup or validation itself, and
   * being private, no other code can build an instance with missing views.
   */
  private LayoutCardSettingsWhileDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView buttonAnyProblemContactUs, @NonNull MaterialButton buttonTrack,
      @NonNull MaterialButton buttonUpgrade, @NonNull CardView clDeliveryBy,
      @NonNull ConstraintLayout clSettingUpperTab, @NonNull MaterialCardView cvTrackDialog,
      @NonNull MaterialCardView cvUpgradeWithFullKyc, @NonNull Guideline guidelineHc1,
      @NonNull Guideline guidelineVc01, @NonNull Guideline guidelineVc02,
      @NonNull Guideline guidelineVc03, @NonNull Guideline guidelineVc1,
      @NonNull Guideline guidelineVc11, @NonNull Guideline guidelineVc2,
      @NonNull Guideline guidelineVc21, @NonNull Guideline guidelineVc3,
      @NonNull Guideline guidelineVc31, @NonNull Guideline guidelineVc4,
      @NonNull Guideline guidelineVv3, @NonNull Guideline guidelineVv4,
      @NonNull Guideline guidelinehc01, @NonNull Guideline guidelinehc02,
      @NonNull Guideline guidelinehc03, @NonNull Guideline guidelinehc1,
      @NonNull Guideline guidelinehc2, @NonNull Guideline guidelinehc3, @NonNull ImageView imgCard,
      @NonNull MaterialTextView labelDeliveryBy, @NonNull MaterialTextView labelDeliveryInProgress,
      @NonNull MaterialTextView labelGetInr100CashbackForBeingAVerifiedMember,
      @NonNull MaterialTextView labelGetUpto2lLimit, @NonNull MaterialTextView labelShippingNumber,
      @NonNull MaterialTextView labelUpgradeWithFullKyc,
      @NonNull LayoutTabKycHasBeenCompletedSuccessfullyBinding layoutTabKycHasBeenCompletedSuccessfully,
      @NonNull LayoutTabKycVerificationFailedBinding layoutTabKycVerificationFailed,
      @NonNull LayoutTabKycVerificationInProgressBinding layoutTabKycVerificationInProgress,
      @NonNull MaterialTextView tvShippingNumber) {
    this.rootView = rootView;
    this.buttonAnyProblemContactUs = buttonAnyProblemContactUs;
    this.buttonTrack = buttonTrack;
    this.buttonUpgrade = buttonUpgrade;
    this.clDeliveryBy = clDeliveryBy;
    this.clSettingUpperTab = clSettingUpperTab;
    this.cvTrackDialog = cvTrackDialog;
    this.cvUpgradeWithFullKyc = cvUpgradeWithFullKyc;
    this.guidelineHc1 = guidelineHc1;
    this.guidelineVc01 = guidelineVc01;
    this.guidelineVc02 = guidelineVc02;
    this.guidelineVc03 = guidelineVc03;
    this.guidelineVc1 = guidelineVc1;
    this.guidelineVc11 = guidelineVc11;
    this.guidelineVc2 = guidelineVc2;
    this.guidelineVc21 = guidelineVc21;
    this.guidelineVc3 = guidelineVc3;
    this.guidelineVc31 = guidelineVc31;
    this.guidelineVc4 = guidelineVc4;
    this.guidelineVv3 = guidelineVv3;
    this.guidelineVv4 = guidelineVv4;
    this.guidelinehc01 = guidelinehc01;
    this.guidelinehc02 = guidelinehc02;
    this.guidelinehc03 = guidelinehc03;
    this.guidelinehc1 = guidelinehc1;
    this.guidelinehc2 = guidelinehc2;
    this.guidelinehc3 = guidelinehc3;
    this.imgCard = imgCard;
    this.labelDeliveryBy = labelDeliveryBy;
    this.labelDeliveryInProgress = labelDeliveryInProgress;
    this.labelGetInr100CashbackForBeingAVerifiedMember = labelGetInr100CashbackForBeingAVerifiedMember;
    this.labelGetUpto2lLimit = labelGetUpto2lLimit;
    this.labelShippingNumber = labelShippingNumber;
    this.labelUpgradeWithFullKyc = labelUpgradeWithFullKyc;
    this.layoutTabKycHasBeenCompletedSuccessfully = layoutTabKycHasBeenCompletedSuccessfully;
    this.layoutTabKycVerificationFailed = layoutTabKycVerificationFailed;
    this.layoutTabKycVerificationInProgress = layoutTabKycVerificationInProgress;
    this.tvShippingNumber = tvShippingNumber;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrower than View so callers need
   * no cast when passing it to setContentView or adding it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout parameters from a parent and is
   * not attached, so the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static LayoutCardSettingsWhileDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSettingsWhileDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater use the parent only to build layout parameters
    // for the root; attaching is done separately below so the returned view is always the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.layout_card_settings_while_delivery, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, such as one from inflate or a view obtained elsewhere;
   * rootView must be the root of this layout, because lookups run under it and it is cast to
   * ConstraintLayout.
   */
  @NonNull
  public static LayoutCardSettingsWhileDeliveryBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a failed lookup it still holds the id that
    // was not found and the code after the block can name it.
    int id;
    // Labeled block used as a single exit for failures: every null check breaks out of it to the
    // throw below, while the success path returns from inside, so control never reaches the throw
    // when all views exist.
    missingId: {
      // Lookups run in a fixed order and the first missing id wins; for example, if button_track
      // is absent, id equals R.id.button_track at the break and the exception names that view,
      // even if later ids are also missing.
      id = R.id.button_any_problem_contact_us;
      MaterialCardView buttonAnyProblemContactUs = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnyProblemContactUs == null) {
        break missingId;
      }

      id = R.id.button_track;
      MaterialButton buttonTrack = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrack == null) {
        break missingId;
      }

      id = R.id.button_upgrade;
      MaterialButton buttonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      id = R.id.cl_delivery_by;
      CardView clDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryBy == null) {
        break missingId;
      }

      id = R.id.cl_setting_upper_tab;
      ConstraintLayout clSettingUpperTab = ViewBindings.findChildViewById(rootView, id);
      if (clSettingUpperTab == null) {
        break missingId;
      }

      id = R.id.cv_track_dialog;
      MaterialCardView cvTrackDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvTrackDialog == null) {
        break missingId;
      }

      id = R.id.cv_upgrade_with_full_kyc;
      MaterialCardView cvUpgradeWithFullKyc = ViewBindings.findChildViewById(rootView, id);
      if (cvUpgradeWithFullKyc == null) {
        break missingId;
      }

      id = R.id.guidelineHc1;
      Guideline guidelineHc1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHc1 == null) {
        break missingId;
      }

      id = R.id.guidelineVc_01;
      Guideline guidelineVc01 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc01 == null) {
        break missingId;
      }

      id = R.id.guidelineVc_02;
      Guideline guidelineVc02 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc02 == null) {
        break missingId;
      }

      id = R.id.guidelineVc_03;
      Guideline guidelineVc03 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc03 == null) {
        break missingId;
      }

      id = R.id.guidelineVc1;
      Guideline guidelineVc1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc1 == null) {
        break missingId;
      }

      // Looks up guidelineVc_1 into guidelineVc11; swapping this with the guidelineVc1 lookup
      // above would bind the wrong guideline to each field.
      id = R.id.guidelineVc_1;
      Guideline guidelineVc11 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc11 == null) {
        break missingId;
      }

      id = R.id.guidelineVc2;
      Guideline guidelineVc2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc2 == null) {
        break missingId;
      }

      id = R.id.guidelineVc_2;
      Guideline guidelineVc21 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc21 == null) {
        break missingId;
      }

      id = R.id.guidelineVc3;
      Guideline guidelineVc3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc3 == null) {
        break missingId;
      }

      id = R.id.guidelineVc_3;
      Guideline guidelineVc31 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc31 == null) {
        break missingId;
      }

      id = R.id.guidelineVc4;
      Guideline guidelineVc4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc4 == null) {
        break missingId;
      }

      id = R.id.guidelineVv3;
      Guideline guidelineVv3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv3 == null) {
        break missingId;
      }

      id = R.id.guidelineVv4;
      Guideline guidelineVv4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv4 == null) {
        break missingId;
      }

      id = R.id.guidelinehc_01;
      Guideline guidelinehc01 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc01 == null) {
        break missingId;
      }

      id = R.id.guidelinehc_02;
      Guideline guidelinehc02 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc02 == null) {
        break missingId;
      }

      id = R.id.guidelinehc_03;
      Guideline guidelinehc03 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc03 == null) {
        break missingId;
      }

      id = R.id.guidelinehc_1;
      Guideline guidelinehc1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc1 == null) {
        break missingId;
      }

      id = R.id.guidelinehc_2;
      Guideline guidelinehc2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc2 == null) {
        break missingId;
      }

      id = R.id.guidelinehc_3;
      Guideline guidelinehc3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc3 == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.label_delivery_by;
      MaterialTextView labelDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryBy == null) {
        break missingId;
      }

      id = R.id.label_delivery_in_progress;
      MaterialTextView labelDeliveryInProgress = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryInProgress == null) {
        break missingId;
      }

      id = R.id.label_get_inr_100_cashback_for_being_a_verified_member;
      MaterialTextView labelGetInr100CashbackForBeingAVerifiedMember = ViewBindings.findChildViewById(rootView, id);
      if (labelGetInr100CashbackForBeingAVerifiedMember == null) {
        break missingId;
      }

      id = R.id.label_get_upto_2l_limit;
      MaterialTextView labelGetUpto2lLimit = ViewBindings.findChildViewById(rootView, id);
      if (labelGetUpto2lLimit == null) {
        break missingId;
      }

      id = R.id.label_shipping_number;
      MaterialTextView labelShippingNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelShippingNumber == null) {
        break missingId;
      }

      id = R.id.label_upgrade_with_full_kyc;
      MaterialTextView labelUpgradeWithFullKyc = ViewBindings.findChildViewById(rootView, id);
      if (labelUpgradeWithFullKyc == null) {
        break missingId;
      }

      // An include: the view found here is the included layout's root, and it is checked for null
      // before being handed to the child binding.
      id = R.id.layout_tab_kyc_has_been_completed_successfully;
      View layoutTabKycHasBeenCompletedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabKycHasBeenCompletedSuccessfully == null) {
        break missingId;
      }
      // The child binding runs its own lookups over the included tree and throws its own
      // missing-view exception if one of its views is absent, so an error here can name an id from
      // the included layout.
      LayoutTabKycHasBeenCompletedSuccessfullyBinding binding_layoutTabKycHasBeenCompletedSuccessfully = LayoutTabKycHasBeenCompletedSuccessfullyBinding.bind(layoutTabKycHasBeenCompletedSuccessfully);

      id = R.id.layout_tab_kyc_verification_failed;
      View layoutTabKycVerificationFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabKycVerificationFailed == null) {
        break missingId;
      }
      LayoutTabKycVerificationFailedBinding binding_layoutTabKycVerificationFailed = LayoutTabKycVerificationFailedBinding.bind(layoutTabKycVerificationFailed);

      id = R.id.layout_tab_kyc_verification_in_progress;
      View layoutTabKycVerificationInProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabKycVerificationInProgress == null) {
        break missingId;
      }
      LayoutTabKycVerificationInProgressBinding binding_layoutTabKycVerificationInProgress = LayoutTabKycVerificationInProgressBinding.bind(layoutTabKycVerificationInProgress);

      id = R.id.tv_shipping_number;
      MaterialTextView tvShippingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingNumber == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout, which is a separate failure from a missing id.
      return new LayoutCardSettingsWhileDeliveryBinding((ConstraintLayout) rootView,
          buttonAnyProblemContactUs, buttonTrack, buttonUpgrade, clDeliveryBy, clSettingUpperTab,
          cvTrackDialog, cvUpgradeWithFullKyc, guidelineHc1, guidelineVc01, guidelineVc02,
          guidelineVc03, guidelineVc1, guidelineVc11, guidelineVc2, guidelineVc21, guidelineVc3,
          guidelineVc31, guidelineVc4, guidelineVv3, guidelineVv4, guidelinehc01, guidelinehc02,
          guidelinehc03, guidelinehc1, guidelinehc2, guidelinehc3, imgCard, labelDeliveryBy,
          labelDeliveryInProgress, labelGetInr100CashbackForBeingAVerifiedMember,
          labelGetUpto2lLimit, labelShippingNumber, labelUpgradeWithFullKyc,
          binding_layoutTabKycHasBeenCompletedSuccessfully, binding_layoutTabKycVerificationFailed,
          binding_layoutTabKycVerificationInProgress, tvShippingNumber);
    }
    // Only reached through a break; getResourceName turns the numeric id into its resource name in
    // the package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch errors from bind must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
