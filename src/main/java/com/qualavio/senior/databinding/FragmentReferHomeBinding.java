/*
 * Connects the views of the fragment_refer_home layout to typed fields, so callers can reach them
 * without their own ID lookups. Both inflate methods inflate that layout and pass its root to
 * bind. bind looks up each of the 29 required child views by ID in a fixed order. If all are
 * found, it builds an instance through the private constructor; otherwise it throws an exception
 * whose message gives the resource name of the missing view. An instance holds only final view
 * references, so it stays tied to the one view tree it was built from.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * Every field is final and set once in the private constructor, and bind is the only caller of
 * that constructor here, so an instance exists only after every lookup has produced a view.
 */
public final class FragmentReferHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnClickToSendAnInvite;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialTextView btnYourInvites;

  @NonNull
  public final ConstraintLayout clRsLayout;

  @NonNull
  public final MaterialCardView cvEarned;

  @NonNull
  public final ConstraintLayout cvUrl;

  /**
   * The four Guideline fields are required like any other view: a layout without guidelineV1, for
   * example, makes bind throw just as a missing button would.
   */
  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final MaterialTextView label100;

  @NonNull
  public final MaterialTextView label1000;

  @NonNull
  public final MaterialTextView labelCoinsEarned;

  @NonNull
  public final MaterialTextView labelDesYourInvites1;

  @NonNull
  public final MaterialTextView labelDesYourInvites2;

  @NonNull
  public final MaterialTextView labelExclusiveQualavioClubInviteLink;

  /**
   * Declared as plain TextView, unlike most labels here, so the layout may use any TextView
   * subclass for this ID; the same holds for tvCoinsEarned and tvMoneyEarned.
   */
  @NonNull
  public final TextView labelGetCoins;

  @NonNull
  public final MaterialTextView labelItGetsBetter;

  @NonNull
  public final MaterialTextView labelMoneyEarned;

  @NonNull
  public final MaterialTextView labelStarYourInvites1;

  @NonNull
  public final MaterialTextView labelStarYourInvites2;

  @NonNull
  public final MaterialTextView labelVoucherCode;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final ConstraintLayout referUpper;

  @NonNull
  public final TextView tvCoinsEarned;

  @NonNull
  public final TextView tvMoneyEarned;

  @NonNull
  public final MaterialTextView tvUrl;

  /**
   * Only stores the references it is given, with no lookups or checks; the non-null contract on
   * each parameter is met because bind tests every lookup result before calling it.
   */
  private FragmentReferHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton btnClickToSendAnInvite,
      @NonNull MaterialButton btnCopy, @NonNull MaterialTextView btnYourInvites,
      @NonNull ConstraintLayout clRsLayout, @NonNull MaterialCardView cvEarned,
      @NonNull ConstraintLayout cvUrl, @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2, @NonNull ImageView iv1,
      @NonNull MaterialTextView label100, @NonNull MaterialTextView label1000,
      @NonNull MaterialTextView labelCoinsEarned, @NonNull MaterialTextView labelDesYourInvites1,
      @NonNull MaterialTextView labelDesYourInvites2,
      @NonNull MaterialTextView labelExclusiveQualavioClubInviteLink, @NonNull TextView labelGetCoins,
      @NonNull MaterialTextView labelItGetsBetter, @NonNull MaterialTextView labelMoneyEarned,
      @NonNull MaterialTextView labelStarYourInvites1,
      @NonNull MaterialTextView labelStarYourInvites2, @NonNull MaterialTextView labelVoucherCode,
      @NonNull LinearLayout llDes, @NonNull ConstraintLayout referUpper,
      @NonNull TextView tvCoinsEarned, @NonNull TextView tvMoneyEarned,
      @NonNull MaterialTextView tvUrl) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnClickToSendAnInvite = btnClickToSendAnInvite;
    this.btnCopy = btnCopy;
    this.btnYourInvites = btnYourInvites;
    this.clRsLayout = clRsLayout;
    this.cvEarned = cvEarned;
    this.cvUrl = cvUrl;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.iv1 = iv1;
    this.label100 = label100;
    this.label1000 = label1000;
    this.labelCoinsEarned = labelCoinsEarned;
    this.labelDesYourInvites1 = labelDesYourInvites1;
    this.labelDesYourInvites2 = labelDesYourInvites2;
    this.labelExclusiveQualavioClubInviteLink = labelExclusiveQualavioClubInviteLink;
    this.labelGetCoins = labelGetCoins;
    this.labelItGetsBetter = labelItGetsBetter;
    this.labelMoneyEarned = labelMoneyEarned;
    this.labelStarYourInvites1 = labelStarYourInvites1;
    this.labelStarYourInvites2 = labelStarYourInvites2;
    this.labelVoucherCode = labelVoucherCode;
    this.llDes = llDes;
    this.referUpper = referUpper;
    this.tvCoinsEarned = tvCoinsEarned;
    this.tvMoneyEarned = tvMoneyEarned;
    this.tvUrl = tvUrl;
  }

  /**
   * Returns the top view of the bound tree, the one to place on screen; it is the same object for
   * the whole life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root is inflated
   * without layout params derived from a parent and is left detached for the caller to place.
   */
  @NonNull
  public static FragmentReferHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater create layout params suited to it; when attachToParent is
   * true, parent must be non-null, since parent.addView would otherwise throw
   * NullPointerException.
   */
  @NonNull
  public static FragmentReferHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so it returns the layout's root rather than
    // the parent; attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_refer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing, the root stays added to
    // parent while bind throws.
    return bind(root);
  }

  /**
   * Throws unless every required ID is found below rootView. A view with the right ID but a type
   * other than the field's causes a ClassCastException at its assignment. A root that is not a
   * ConstraintLayout fails its cast only after all lookups succeed.
   */
  @NonNull
  public static FragmentReferHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the ID just tried, which is the missing one.
    missingId: {
      id = R.id.app_toolbar;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing matches or rootView is not a ViewGroup; if two views share an ID, the first
      // found in child order is bound.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: with both btn_click_to_send_an_invite and
      // tv_url absent, the message names btn_click_to_send_an_invite, because the block exits at
      // the first failure.
      id = R.id.btn_click_to_send_an_invite;
      MaterialButton btnClickToSendAnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnClickToSendAnInvite == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_your_invites;
      MaterialTextView btnYourInvites = ViewBindings.findChildViewById(rootView, id);
      if (btnYourInvites == null) {
        break missingId;
      }

      id = R.id.cl_rs_layout;
      ConstraintLayout clRsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRsLayout == null) {
        break missingId;
      }

      id = R.id.cv_earned;
      MaterialCardView cvEarned = ViewBindings.findChildViewById(rootView, id);
      if (cvEarned == null) {
        break missingId;
      }

      // cv_url is bound as a ConstraintLayout, while cv_earned is bound as a MaterialCardView;
      // each must match the type declared here or the assignment throws.
      id = R.id.cv_url;
      ConstraintLayout cvUrl = ViewBindings.findChildViewById(rootView, id);
      if (cvUrl == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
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

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.label_100;
      MaterialTextView label100 = ViewBindings.findChildViewById(rootView, id);
      if (label100 == null) {
        break missingId;
      }

      id = R.id.label_1000;
      MaterialTextView label1000 = ViewBindings.findChildViewById(rootView, id);
      if (label1000 == null) {
        break missingId;
      }

      id = R.id.label_coins_earned;
      MaterialTextView labelCoinsEarned = ViewBindings.findChildViewById(rootView, id);
      if (labelCoinsEarned == null) {
        break missingId;
      }

      id = R.id.label_des_your_invites1;
      MaterialTextView labelDesYourInvites1 = ViewBindings.findChildViewById(rootView, id);
      if (labelDesYourInvites1 == null) {
        break missingId;
      }

      id = R.id.label_des_your_invites2;
      MaterialTextView labelDesYourInvites2 = ViewBindings.findChildViewById(rootView, id);
      if (labelDesYourInvites2 == null) {
        break missingId;
      }

      id = R.id.label_exclusive_qualavio_club_invite_link;
      MaterialTextView labelExclusiveQualavioClubInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (labelExclusiveQualavioClubInviteLink == null) {
        break missingId;
      }

      id = R.id.label_get_coins;
      TextView labelGetCoins = ViewBindings.findChildViewById(rootView, id);
      if (labelGetCoins == null) {
        break missingId;
      }

      id = R.id.label_it_gets_better;
      MaterialTextView labelItGetsBetter = ViewBindings.findChildViewById(rootView, id);
      if (labelItGetsBetter == null) {
        break missingId;
      }

      id = R.id.label_money_earned;
      MaterialTextView labelMoneyEarned = ViewBindings.findChildViewById(rootView, id);
      if (labelMoneyEarned == null) {
        break missingId;
      }

      id = R.id.label_star_your_invites1;
      MaterialTextView labelStarYourInvites1 = ViewBindings.findChildViewById(rootView, id);
      if (labelStarYourInvites1 == null) {
        break missingId;
      }

      id = R.id.label_star_your_invites2;
      MaterialTextView labelStarYourInvites2 = ViewBindings.findChildViewById(rootView, id);
      if (labelStarYourInvites2 == null) {
        break missingId;
      }

      id = R.id.label_voucher_code;
      MaterialTextView labelVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (labelVoucherCode == null) {
        break missingId;
      }

      // The type of each lookup is fixed by its local declaration, so changing the container type
      // for ll_des in the layout means changing this line and the llDes field together.
      id = R.id.ll_des;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.refer_upper;
      ConstraintLayout referUpper = ViewBindings.findChildViewById(rootView, id);
      if (referUpper == null) {
        break missingId;
      }

      id = R.id.tv_coins_earned;
      TextView tvCoinsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsEarned == null) {
        break missingId;
      }

      id = R.id.tv_money_earned;
      TextView tvMoneyEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyEarned == null) {
        break missingId;
      }

      id = R.id.tv_url;
      MaterialTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast of rootView here is the one place
      // the root's type is checked.
      return new FragmentReferHomeBinding((ConstraintLayout) rootView, appToolbar,
          btnClickToSendAnInvite, btnCopy, btnYourInvites, clRsLayout, cvEarned, cvUrl,
          guidelineV1, guidelineV2, guidelineVv1, guidelineVv2, iv1, label100, label1000,
          labelCoinsEarned, labelDesYourInvites1, labelDesYourInvites2,
          labelExclusiveQualavioClubInviteLink, labelGetCoins, labelItGetsBetter, labelMoneyEarned,
          labelStarYourInvites1, labelStarYourInvites2, labelVoucherCode, llDes, referUpper,
          tvCoinsEarned, tvMoneyEarned, tvUrl);
    }
    // Gives the full resource name. For example, a missing btn_copy is reported as
    // "com.qualavio.senior:id/btn_copy". When several views are absent, only the first in lookup
    // order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers either get a complete binding or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
