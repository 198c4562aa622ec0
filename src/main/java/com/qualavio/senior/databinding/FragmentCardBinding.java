/*
 * Collects typed references to the views of the fragment_card layout, so callers use fields
 * instead of looking each view up by ID. Both inflate overloads create the layout from
 * R.layout.fragment_card and pass its root to bind. bind can also be called directly on a view
 * that was already inflated. bind searches the tree one ID at a time and builds bindings for the
 * four included tab layouts. It calls the private constructor only after every lookup has
 * succeeded, and it throws a NullPointerException naming the first ID it could not find, so no
 * instance is ever built with a field missing.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * After construction the object never changes: every field is final and is assigned once in the
 * constructor. The object holds only view references and has no behaviour beyond exposing them.
 */
public final class FragmentCardBinding implements ViewBinding {
  /**
   * Holds the same object as the public swipeRefreshLayout field. It stays private and is exposed
   * only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnPin;

  @NonNull
  public final MaterialButton buttonAddMoney;

  /**
   * Declared as a MaterialCardView even though its name suggests a button. bind looks up
   * button_show_card_details with this type, so the layout must hold a MaterialCardView (or a
   * subclass) under that ID.
   */
  @NonNull
  public final MaterialCardView buttonShowCardDetails;

  @NonNull
  public final MaterialButton buttonUpgrade;

  @NonNull
  public final MaterialCardView cardLogo;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clSettingUpperTab;

  /**
   * A MaterialCardView, while clCard and clSettingUpperTab are ConstraintLayouts, so the shared
   * prefix does not tell the type.
   */
  @NonNull
  public final MaterialCardView clViewCard;

  @NonNull
  public final MaterialCardView cvAccountDetails;

  @NonNull
  public final MaterialCardView cvBalance;

  @NonNull
  public final MaterialCardView cvUpgradeWithFullKyc;

  @NonNull
  public final MaterialCardView cvVideo;

  /**
   * The Guideline fields from here on are required like every other view: bind fails if any of
   * them is absent. Several field names differ from their IDs; the lookups in bind show the exact
   * pairing.
   */
  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineH4;

  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineH6;

  @NonNull
  public final Guideline guidelineH7;

  @NonNull
  public final Guideline guidelineH8;

  @NonNull
  public final Guideline guidelineHH1;

  @NonNull
  public final Guideline guidelineHc1;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV17;

  @NonNull
  public final Guideline guidelineV18;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  /**
   * Holds the view with ID guidelineV3, which has no underscore. The field guidelineV3 instead
   * holds the view with ID guidelineV_3, so these two are easy to confuse when editing.
   */
  @NonNull
  public final Guideline guidelineV31;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final Guideline guidelineVV1;

  @NonNull
  public final Guideline guidelineVV2;

  @NonNull
  public final Guideline guidelineVV3;

  @NonNull
  public final Guideline guidelineVV4;

  @NonNull
  public final Guideline guidelineVc1;

  /**
   * Holds the view with ID guidelineVc_1. The field guidelineVc1 holds ID guidelineVc1, and
   * guidelineVc111 below holds ID guidelineVc_11.
   */
  @NonNull
  public final Guideline guidelineVc11;

  @NonNull
  public final Guideline guidelineVc111;

  @NonNull
  public final Guideline guidelineVc2;

  /**
   * Holds the view with ID guidelineVc_2, while guidelineVc2 holds ID guidelineVc2 and
   * guidelineVc211 holds ID guidelineVc_21.
   */
  @NonNull
  public final Guideline guidelineVc21;

  @NonNull
  public final Guideline guidelineVc211;

  @NonNull
  public final Guideline guidelineVc3;

  @NonNull
  public final Guideline guidelineVc4;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final Guideline guidelineh2;

  @NonNull
  public final Guideline guidelinehc1;

  @NonNull
  public final Guideline guidelinehc11;

  @NonNull
  public final Guideline guidelinehc2;

  @NonNull
  public final Guideline guidelinehc21;

  @NonNull
  public final Guideline guidelinehc3;

  @NonNull
  public final Guideline guidelinehc31;

  /**
   * Typed as ImageFilterView from the ConstraintLayout utilities rather than ImageView, so the
   * layout must use that class under img_card2 or the lookup fails with a cast error.
   */
  @NonNull
  public final ImageFilterView imgCard2;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MaterialTextView labelAccountDetail;

  @NonNull
  public final MaterialTextView labelAccountName;

  @NonNull
  public final MaterialTextView labelAccountNumber;

  @NonNull
  public final MaterialTextView labelBalance;

  @NonNull
  public final MaterialTextView labelCardIsLocked;

  @NonNull
  public final MaterialTextView labelGetInr100CashbackForBeingAVerifiedMember;

  @NonNull
  public final MaterialTextView labelGetUpto2lLimit;

  @NonNull
  public final MaterialTextView labelIfscCode;

  @NonNull
  public final MaterialTextView labelPlayVideo;

  @NonNull
  public final MaterialTextView labelQuickActions;

  @NonNull
  public final MaterialTextView labelShare;

  /**
   * Typed as a plain TextView, unlike the MaterialTextView labels around it. Any TextView subclass
   * under label_show_card_details therefore passes the lookup, but callers get only the TextView
   * API.
   */
  @NonNull
  public final TextView labelShowCardDetails;

  @NonNull
  public final MaterialTextView labelThreeMonthFreeCyberProtection;

  @NonNull
  public final MaterialTextView labelType;

  @NonNull
  public final MaterialTextView labelUpgradeWithFullKyc;

  @NonNull
  public final MaterialTextView labelViewPassbook;

  @NonNull
  public final MaterialTextView labelViewPassbookDetails;

  /**
   * This field and the next three hold the bindings of included layouts, not views. bind finds
   * each include's root by ID and hands it to that binding's own bind, so the included views are
   * reached through these objects.
   */
  @NonNull
  public final LayoutTabContinueVideoVerificationBinding layoutTabContinueVideoVerification;

  @NonNull
  public final LayoutTabKycStartBinding layoutTabKycStart;

  @NonNull
  public final LayoutTabKycVerificationFailedBinding layoutTabKycVerificationFailed;

  @NonNull
  public final LayoutTabKycVerificationInProgressBinding layoutTabKycVerificationInProgress;

  /**
   * A ConstraintLayout bound directly under layout_view_passbook rather than as an include, so it
   * gets a plain view field and not a nested binding.
   */
  @NonNull
  public final ConstraintLayout layoutViewPassbook;

  /**
   * The root view itself, taken from the view given to bind by a cast. It is never searched for by
   * ID, so no ID check guards it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView textInfo;

  @NonNull
  public final MaterialTextView tvAccountNumber;

  @NonNull
  public final MaterialTextView tvAccountType;

  @NonNull
  public final MaterialTextView tvAccoutnName;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvCardDeliveryInProgress;

  @NonNull
  public final MaterialTextView tvCardDeliveryInProgressDetails;

  @NonNull
  public final MaterialTextView tvIfscCode;

  @NonNull
  public final ConstraintLayout upgradeKyc;

  @NonNull
  public final MaterialDivider vanDivder;

  /**
   * Bound like the other views. Nothing in this class configures the WebView or loads content into
   * it, so any setup is left to the caller.
   */
  @NonNull
  public final WebView webViewCard;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor checks nothing itself; it just stores each reference in the field of the same
   * name.
   */
  private FragmentCardBinding(@NonNull SwipeRefreshLayout rootView, @NonNull MaterialButton btnPin,
      @NonNull MaterialButton buttonAddMoney, @NonNull MaterialCardView buttonShowCardDetails,
      @NonNull MaterialButton buttonUpgrade, @NonNull MaterialCardView cardLogo,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clSettingUpperTab,
      @NonNull MaterialCardView clViewCard, @NonNull MaterialCardView cvAccountDetails,
      @NonNull MaterialCardView cvBalance, @NonNull MaterialCardView cvUpgradeWithFullKyc,
      @NonNull MaterialCardView cvVideo, @NonNull Guideline guidelineH3,
      @NonNull Guideline guidelineH4, @NonNull Guideline guidelineH5, @NonNull Guideline guidelineH6,
      @NonNull Guideline guidelineH7, @NonNull Guideline guidelineH8, @NonNull Guideline guidelineHH1,
      @NonNull Guideline guidelineHc1, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV17, @NonNull Guideline guidelineV18,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull Guideline guidelineV31, @NonNull Guideline guidelineV4,
      @NonNull Guideline guidelineVV1, @NonNull Guideline guidelineVV2,
      @NonNull Guideline guidelineVV3, @NonNull Guideline guidelineVV4,
      @NonNull Guideline guidelineVc1, @NonNull Guideline guidelineVc11,
      @NonNull Guideline guidelineVc111, @NonNull Guideline guidelineVc2,
      @NonNull Guideline guidelineVc21, @NonNull Guideline guidelineVc211,
      @NonNull Guideline guidelineVc3, @NonNull Guideline guidelineVc4,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2,
      @NonNull Guideline guidelineh1, @NonNull Guideline guidelineh2,
      @NonNull Guideline guidelinehc1, @NonNull Guideline guidelinehc11,
      @NonNull Guideline guidelinehc2, @NonNull Guideline guidelinehc21,
      @NonNull Guideline guidelinehc3, @NonNull Guideline guidelinehc31,
      @NonNull ImageFilterView imgCard2, @NonNull ImageView ivCard, @NonNull ImageView ivPlayVideo,
      @NonNull ImageView ivShare, @NonNull MaterialTextView labelAccountDetail,
      @NonNull MaterialTextView labelAccountName, @NonNull MaterialTextView labelAccountNumber,
      @NonNull MaterialTextView labelBalance, @NonNull MaterialTextView labelCardIsLocked,
      @NonNull MaterialTextView labelGetInr100CashbackForBeingAVerifiedMember,
      @NonNull MaterialTextView labelGetUpto2lLimit, @NonNull MaterialTextView labelIfscCode,
      @NonNull MaterialTextView labelPlayVideo, @NonNull MaterialTextView labelQuickActions,
      @NonNull MaterialTextView labelShare, @NonNull TextView labelShowCardDetails,
      @NonNull MaterialTextView labelThreeMonthFreeCyberProtection,
      @NonNull MaterialTextView labelType, @NonNull MaterialTextView labelUpgradeWithFullKyc,
      @NonNull MaterialTextView labelViewPassbook,
      @NonNull MaterialTextView labelViewPassbookDetails,
      @NonNull LayoutTabContinueVideoVerificationBinding layoutTabContinueVideoVerification,
      @NonNull LayoutTabKycStartBinding layoutTabKycStart,
      @NonNull LayoutTabKycVerificationFailedBinding layoutTabKycVerificationFailed,
      @NonNull LayoutTabKycVerificationInProgressBinding layoutTabKycVerificationInProgress,
      @NonNull ConstraintLayout layoutViewPassbook,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialTextView textInfo,
      @NonNull MaterialTextView tvAccountNumber, @NonNull MaterialTextView tvAccountType,
      @NonNull MaterialTextView tvAccoutnName, @NonNull MaterialTextView tvAmount,
      @NonNull MaterialTextView tvCardDeliveryInProgress,
      @NonNull MaterialTextView tvCardDeliveryInProgressDetails,
      @NonNull MaterialTextView tvIfscCode, @NonNull ConstraintLayout upgradeKyc,
      @NonNull MaterialDivider vanDivder, @NonNull WebView webViewCard) {
    // bind passes the same object both here and as swipeRefreshLayout, so getRoot and the public
    // field return one identical view.
    this.rootView = rootView;
    this.btnPin = btnPin;
    this.buttonAddMoney = buttonAddMoney;
    this.buttonShowCardDetails = buttonShowCardDetails;
    this.buttonUpgrade = buttonUpgrade;
    this.cardLogo = cardLogo;
    this.clCard = clCard;
    this.clSettingUpperTab = clSettingUpperTab;
    this.clViewCard = clViewCard;
    this.cvAccountDetails = cvAccountDetails;
    this.cvBalance = cvBalance;
    this.cvUpgradeWithFullKyc = cvUpgradeWithFullKyc;
    this.cvVideo = cvVideo;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineH5 = guidelineH5;
    this.guidelineH6 = guidelineH6;
    this.guidelineH7 = guidelineH7;
    this.guidelineH8 = guidelineH8;
    this.guidelineHH1 = guidelineHH1;
    this.guidelineHc1 = guidelineHc1;
    this.guidelineV1 = guidelineV1;
    this.guidelineV17 = guidelineV17;
    this.guidelineV18 = guidelineV18;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV31 = guidelineV31;
    this.guidelineV4 = guidelineV4;
    this.guidelineVV1 = guidelineVV1;
    this.guidelineVV2 = guidelineVV2;
    this.guidelineVV3 = guidelineVV3;
    this.guidelineVV4 = guidelineVV4;
    this.guidelineVc1 = guidelineVc1;
    this.guidelineVc11 = guidelineVc11;
    this.guidelineVc111 = guidelineVc111;
    this.guidelineVc2 = guidelineVc2;
    this.guidelineVc21 = guidelineVc21;
    this.guidelineVc211 = guidelineVc211;
    this.guidelineVc3 = guidelineVc3;
    this.guidelineVc4 = guidelineVc4;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineh1 = guidelineh1;
    this.guidelineh2 = guidelineh2;
    this.guidelinehc1 = guidelinehc1;
    this.guidelinehc11 = guidelinehc11;
    this.guidelinehc2 = guidelinehc2;
    this.guidelinehc21 = guidelinehc21;
    this.guidelinehc3 = guidelinehc3;
    this.guidelinehc31 = guidelinehc31;
    this.imgCard2 = imgCard2;
    this.ivCard = ivCard;
    this.ivPlayVideo = ivPlayVideo;
    this.ivShare = ivShare;
    this.labelAccountDetail = labelAccountDetail;
    this.labelAccountName = labelAccountName;
    this.labelAccountNumber = labelAccountNumber;
    this.labelBalance = labelBalance;
    this.labelCardIsLocked = labelCardIsLocked;
    this.labelGetInr100CashbackForBeingAVerifiedMember = labelGetInr100CashbackForBeingAVerifiedMember;
    this.labelGetUpto2lLimit = labelGetUpto2lLimit;
    this.labelIfscCode = labelIfscCode;
    this.labelPlayVideo = labelPlayVideo;
    this.labelQuickActions = labelQuickActions;
    this.labelShare = labelShare;
    this.labelShowCardDetails = labelShowCardDetails;
    this.labelThreeMonthFreeCyberProtection = labelThreeMonthFreeCyberProtection;
    this.labelType = labelType;
    this.labelUpgradeWithFullKyc = labelUpgradeWithFullKyc;
    this.labelViewPassbook = labelViewPassbook;
    this.labelViewPassbookDetails = labelViewPassbookDetails;
    this.layoutTabContinueVideoVerification = layoutTabContinueVideoVerification;
    this.layoutTabKycStart = layoutTabKycStart;
    this.layoutTabKycVerificationFailed = layoutTabKycVerificationFailed;
    this.layoutTabKycVerificationInProgress = layoutTabKycVerificationInProgress;
    this.layoutViewPassbook = layoutViewPassbook;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textInfo = textInfo;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountType = tvAccountType;
    this.tvAccoutnName = tvAccoutnName;
    this.tvAmount = tvAmount;
    this.tvCardDeliveryInProgress = tvCardDeliveryInProgress;
    this.tvCardDeliveryInProgressDetails = tvCardDeliveryInProgressDetails;
    this.tvIfscCode = tvIfscCode;
    this.upgradeKyc = upgradeKyc;
    this.vanDivder = vanDivder;
    this.webViewCard = webViewCard;
  }

  /**
   * Returns the SwipeRefreshLayout at the top of the layout, which is the view a caller places on
   * screen or attaches to a container.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root then gets no
   * layout parameters from a parent, and the caller must add it to one.
   */
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it directly. A null parent with attachToParent false is accepted.
   */
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets LayoutInflater build layout parameters fit for
    // parent from the root's layout attributes without attaching yet. Attaching here rather than
    // through the inflater means root is the layout's own root. With attach set to true,
    // LayoutInflater would return the parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws because a view is missing, the
      // inflated tree stays attached to parent.
      parent.addView(root);
    }
    // Returns a fully bound object or throws; no half-filled binding can come back from either
    // inflate overload.
    return bind(root);
  }

  /**
   * Accepts a root that must be a SwipeRefreshLayout whose tree holds every ID listed below. This
   * lets it bind a view that was inflated elsewhere from the same layout, not only one created by
   * inflate.
   */
  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and throws.
    int id;
    // id is assigned just before each lookup, so when a break leaves the block it still holds the
    // ID that was not found. For example, if cv_balance is absent, the lookups from btn_pin
    // through cv_account_details succeed and id equals R.id.cv_balance. Later views such as
    // cv_video are never searched, so only that first missing ID is reported.
    missingId: {
      id = R.id.btn_pin;
      // findChildViewById returns null when no view with this ID exists beneath rootView. The
      // result is cast to MaterialButton at this assignment, so a view with the right ID but an
      // unrelated class throws ClassCastException instead of taking the break.
      MaterialButton btnPin = ViewBindings.findChildViewById(rootView, id);
      if (btnPin == null) {
        break missingId;
      }

      id = R.id.button_add_money;
      MaterialButton buttonAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMoney == null) {
        break missingId;
      }

      id = R.id.button_show_card_details;
      MaterialCardView buttonShowCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowCardDetails == null) {
        break missingId;
      }

      id = R.id.button_upgrade;
      MaterialButton buttonUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      id = R.id.cardLogo;
      MaterialCardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_setting_upper_tab;
      ConstraintLayout clSettingUpperTab = ViewBindings.findChildViewById(rootView, id);
      if (clSettingUpperTab == null) {
        break missingId;
      }

      id = R.id.cl_view_card;
      MaterialCardView clViewCard = ViewBindings.findChildViewById(rootView, id);
      if (clViewCard == null) {
        break missingId;
      }

      id = R.id.cv_account_details;
      MaterialCardView cvAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountDetails == null) {
        break missingId;
      }

      id = R.id.cv_balance;
      MaterialCardView cvBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvBalance == null) {
        break missingId;
      }

      id = R.id.cv_upgrade_with_full_kyc;
      MaterialCardView cvUpgradeWithFullKyc = ViewBindings.findChildViewById(rootView, id);
      if (cvUpgradeWithFullKyc == null) {
        break missingId;
      }

      id = R.id.cv_video;
      MaterialCardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      // Guidelines are checked exactly like visible views, so removing one from the layout makes
      // bind fail with its ID even if no caller ever reads that field.
      id = R.id.guidelineH3;
      Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guidelineH4;
      Guideline guidelineH4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH4 == null) {
        break missingId;
      }

      id = R.id.guidelineH5;
      Guideline guidelineH5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH5 == null) {
        break missingId;
      }

      id = R.id.guidelineH6;
      Guideline guidelineH6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH6 == null) {
        break missingId;
      }

      id = R.id.guidelineH7;
      Guideline guidelineH7 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH7 == null) {
        break missingId;
      }

      id = R.id.guidelineH8;
      Guideline guidelineH8 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH8 == null) {
        break missingId;
      }

      id = R.id.guidelineHH1;
      Guideline guidelineHH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH1 == null) {
        break missingId;
      }

      id = R.id.guidelineHc1;
      Guideline guidelineHc1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHc1 == null) {
        break missingId;
      }

      // The field guidelineV1 reads ID guidelineV_1. The same underscore pairing holds for
      // guidelineV2 and guidelineV3 a few lookups below.
      id = R.id.guidelineV_1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV17;
      Guideline guidelineV17 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV17 == null) {
        break missingId;
      }

      id = R.id.guidelineV18;
      Guideline guidelineV18 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV18 == null) {
        break missingId;
      }

      id = R.id.guidelineV_2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guidelineV_3;
      Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      // ID guidelineV3, without an underscore, goes to field guidelineV31, because field
      // guidelineV3 already holds ID guidelineV_3 just above. If these two IDs were swapped in the
      // code, the two views would exchange fields and it would still compile.
      id = R.id.guidelineV3;
      Guideline guidelineV31 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV31 == null) {
        break missingId;
      }

      id = R.id.guidelineV4;
      Guideline guidelineV4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV4 == null) {
        break missingId;
      }

      id = R.id.guidelineVV1;
      Guideline guidelineVV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVV1 == null) {
        break missingId;
      }

      id = R.id.guidelineVV2;
      Guideline guidelineVV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVV2 == null) {
        break missingId;
      }

      id = R.id.guidelineVV3;
      Guideline guidelineVV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVV3 == null) {
        break missingId;
      }

      id = R.id.guidelineVV4;
      Guideline guidelineVV4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVV4 == null) {
        break missingId;
      }

      // The field guidelineVc1 reads ID guidelineVc1. The next two lookups send ID guidelineVc_1
      // to guidelineVc11 and ID guidelineVc_11 to guidelineVc111.
      id = R.id.guidelineVc1;
      Guideline guidelineVc1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc1 == null) {
        break missingId;
      }

      id = R.id.guidelineVc_1;
      Guideline guidelineVc11 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc11 == null) {
        break missingId;
      }

      id = R.id.guidelineVc_11;
      Guideline guidelineVc111 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc111 == null) {
        break missingId;
      }

      id = R.id.guidelineVc2;
      Guideline guidelineVc2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc2 == null) {
        break missingId;
      }

      // ID guidelineVc_2 goes to field guidelineVc21, and the following lookup sends ID
      // guidelineVc_21 to guidelineVc211.
      id = R.id.guidelineVc_2;
      Guideline guidelineVc21 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc21 == null) {
        break missingId;
      }

      id = R.id.guidelineVc_21;
      Guideline guidelineVc211 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc211 == null) {
        break missingId;
      }

      id = R.id.guidelineVc_3;
      Guideline guidelineVc3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc3 == null) {
        break missingId;
      }

      id = R.id.guidelineVc_4;
      Guideline guidelineVc4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc4 == null) {
        break missingId;
      }

      id = R.id.guidelineVv1;
      Guideline guidelineVv1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv1 == null) {
        break missingId;
      }

      id = R.id.guidelineVv2;
      Guideline guidelineVv2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv2 == null) {
        break missingId;
      }

      // The lowercase-h guidelines drop the underscore in their fields: ID guidelineh_1 fills
      // guidelineh1, and guidelinehc_1 through guidelinehc_31 fill guidelinehc1 through
      // guidelinehc31.
      id = R.id.guidelineh_1;
      Guideline guidelineh1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh1 == null) {
        break missingId;
      }

      id = R.id.guidelineh_2;
      Guideline guidelineh2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh2 == null) {
        break missingId;
      }

      id = R.id.guidelinehc_1;
      Guideline guidelinehc1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc1 == null) {
        break missingId;
      }

      id = R.id.guidelinehc_11;
      Guideline guidelinehc11 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc11 == null) {
        break missingId;
      }

      id = R.id.guidelinehc_2;
      Guideline guidelinehc2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc2 == null) {
        break missingId;
      }

      id = R.id.guidelinehc_21;
      Guideline guidelinehc21 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc21 == null) {
        break missingId;
      }

      id = R.id.guidelinehc_3;
      Guideline guidelinehc3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc3 == null) {
        break missingId;
      }

      id = R.id.guidelinehc_31;
      Guideline guidelinehc31 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc31 == null) {
        break missingId;
      }

      // The cast to ImageFilterView happens at this assignment, so an ordinary ImageView under
      // img_card2 would throw ClassCastException rather than report a missing ID.
      id = R.id.img_card2;
      ImageFilterView imgCard2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCard2 == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.label_account_detail;
      MaterialTextView labelAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (labelAccountDetail == null) {
        break missingId;
      }

      id = R.id.label_account_name;
      MaterialTextView labelAccountName = ViewBindings.findChildViewById(rootView, id);
      if (labelAccountName == null) {
        break missingId;
      }

      id = R.id.label_account_number;
      MaterialTextView labelAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelAccountNumber == null) {
        break missingId;
      }

      id = R.id.label_balance;
      MaterialTextView labelBalance = ViewBindings.findChildViewById(rootView, id);
      if (labelBalance == null) {
        break missingId;
      }

      id = R.id.label_card_is_locked;
      MaterialTextView labelCardIsLocked = ViewBindings.findChildViewById(rootView, id);
      if (labelCardIsLocked == null) {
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

      id = R.id.label_ifsc_code;
      MaterialTextView labelIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (labelIfscCode == null) {
        break missingId;
      }

      id = R.id.label_play_video;
      MaterialTextView labelPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (labelPlayVideo == null) {
        break missingId;
      }

      id = R.id.label_quick_actions;
      MaterialTextView labelQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (labelQuickActions == null) {
        break missingId;
      }

      id = R.id.label_share;
      MaterialTextView labelShare = ViewBindings.findChildViewById(rootView, id);
      if (labelShare == null) {
        break missingId;
      }

      // Looked up as TextView, so any TextView subclass with this ID satisfies it, while the
      // labels above require a MaterialTextView.
      id = R.id.label_show_card_details;
      TextView labelShowCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (labelShowCardDetails == null) {
        break missingId;
      }

      id = R.id.label_three_month_free_cyber_protection;
      MaterialTextView labelThreeMonthFreeCyberProtection = ViewBindings.findChildViewById(rootView, id);
      if (labelThreeMonthFreeCyberProtection == null) {
        break missingId;
      }

      id = R.id.label_type;
      MaterialTextView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.label_upgrade_with_full_kyc;
      MaterialTextView labelUpgradeWithFullKyc = ViewBindings.findChildViewById(rootView, id);
      if (labelUpgradeWithFullKyc == null) {
        break missingId;
      }

      id = R.id.label_view_passbook;
      MaterialTextView labelViewPassbook = ViewBindings.findChildViewById(rootView, id);
      if (labelViewPassbook == null) {
        break missingId;
      }

      id = R.id.label_view_passbook_details;
      MaterialTextView labelViewPassbookDetails = ViewBindings.findChildViewById(rootView, id);
      if (labelViewPassbookDetails == null) {
        break missingId;
      }

      // The include is first found as a plain View and only then bound. A missing include takes
      // the break with this ID, just like any other missing view.
      id = R.id.layout_tab_continue_video_verification;
      View layoutTabContinueVideoVerification = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabContinueVideoVerification == null) {
        break missingId;
      }
      // Any exception the nested bind throws propagates straight out of this method. It bypasses
      // the missingId path, so the message below is not built in that case.
      LayoutTabContinueVideoVerificationBinding binding_layoutTabContinueVideoVerification = LayoutTabContinueVideoVerificationBinding.bind(layoutTabContinueVideoVerification);

      id = R.id.layout_tab_kyc_start;
      View layoutTabKycStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabKycStart == null) {
        break missingId;
      }
      LayoutTabKycStartBinding binding_layoutTabKycStart = LayoutTabKycStartBinding.bind(layoutTabKycStart);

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

      // Unlike the four includes just above, this is an ordinary ConstraintLayout, so its result
      // is stored directly with no nested binding.
      id = R.id.layout_view_passbook;
      ConstraintLayout layoutViewPassbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPassbook == null) {
        break missingId;
      }

      // The root becomes the swipeRefreshLayout field without any ID lookup. The cast throws
      // ClassCastException if bind was given a root of another type, and only after all the
      // earlier lookups have already run.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.text_info;
      MaterialTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      MaterialTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      MaterialTextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      // The ID tv_accoutn_name is written exactly as the layout declares it; the field
      // tvAccoutnName follows the same spelling.
      id = R.id.tv_accoutn_name;
      MaterialTextView tvAccoutnName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccoutnName == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_card_delivery_in_progress;
      MaterialTextView tvCardDeliveryInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDeliveryInProgress == null) {
        break missingId;
      }

      id = R.id.tv_card_delivery_in_progress_details;
      MaterialTextView tvCardDeliveryInProgressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDeliveryInProgressDetails == null) {
        break missingId;
      }

      id = R.id.tv_ifsc_code;
      MaterialTextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.upgrade_kyc;
      ConstraintLayout upgradeKyc = ViewBindings.findChildViewById(rootView, id);
      if (upgradeKyc == null) {
        break missingId;
      }

      id = R.id.van_divder;
      MaterialDivider vanDivder = ViewBindings.findChildViewById(rootView, id);
      if (vanDivder == null) {
        break missingId;
      }

      // The last lookup. A missing web_view_card still fails the whole bind, even after every
      // other view has been found.
      id = R.id.web_view_card;
      WebView webViewCard = ViewBindings.findChildViewById(rootView, id);
      if (webViewCard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private field, so
      // it and swipeRefreshLayout are one object. The arguments must follow the constructor's
      // parameter order exactly: many neighbours share a type, especially the Guidelines, so a
      // swap would compile and silently bind the wrong view.
      return new FragmentCardBinding((SwipeRefreshLayout) rootView, btnPin, buttonAddMoney,
          buttonShowCardDetails, buttonUpgrade, cardLogo, clCard, clSettingUpperTab, clViewCard,
          cvAccountDetails, cvBalance, cvUpgradeWithFullKyc, cvVideo, guidelineH3, guidelineH4,
          guidelineH5, guidelineH6, guidelineH7, guidelineH8, guidelineHH1, guidelineHc1,
          guidelineV1, guidelineV17, guidelineV18, guidelineV2, guidelineV3, guidelineV31,
          guidelineV4, guidelineVV1, guidelineVV2, guidelineVV3, guidelineVV4, guidelineVc1,
          guidelineVc11, guidelineVc111, guidelineVc2, guidelineVc21, guidelineVc211, guidelineVc3,
          guidelineVc4, guidelineVv1, guidelineVv2, guidelineh1, guidelineh2, guidelinehc1,
          guidelinehc11, guidelinehc2, guidelinehc21, guidelinehc3, guidelinehc31, imgCard2, ivCard,
          ivPlayVideo, ivShare, labelAccountDetail, labelAccountName, labelAccountNumber,
          labelBalance, labelCardIsLocked, labelGetInr100CashbackForBeingAVerifiedMember,
          labelGetUpto2lLimit, labelIfscCode, labelPlayVideo, labelQuickActions, labelShare,
          labelShowCardDetails, labelThreeMonthFreeCyberProtection, labelType,
          labelUpgradeWithFullKyc, labelViewPassbook, labelViewPassbookDetails,
          binding_layoutTabContinueVideoVerification, binding_layoutTabKycStart,
          binding_layoutTabKycVerificationFailed, binding_layoutTabKycVerificationInProgress,
          layoutViewPassbook, swipeRefreshLayout, textInfo, tvAccountNumber, tvAccountType,
          tvAccoutnName, tvAmount, tvCardDeliveryInProgress, tvCardDeliveryInProgressDetails,
          tvIfscCode, upgradeKyc, vanDivder, webViewCard);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:type/entry, so the message names the missing view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that resource name. Callers that
    // want to survive an incomplete layout must catch this type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
