/*
 * Gives typed access to the views of the profile layout, so callers use fields instead of looking
 * views up by id. Either inflate overload inflates R.layout.fragment_profile and passes the
 * resulting root to bind, which finds each of 39 required descendant views by id in a fixed order.
 * bind either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id it could not find. Every public field is final and set once, so a binding
 * stays tied to the single view tree it was built from, and getRoot returns that tree's top
 * ConstraintLayout.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.ProfileToolbar;

/**
 * Instances are made only by bind, because the constructor is private, so each field below holds a
 * view that bind has already found and type-checked; none is null once a binding exists.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a layout whose top view has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileToolbar appToolbar;

  @NonNull
  public final MaterialButton btnClickToExplore;

  /**
   * Typed as MaterialTextView despite its button-like name, as is buttonLogout; the views with
   * these ids must be MaterialTextView instances, because bind assigns them to this type.
   */
  @NonNull
  public final MaterialTextView btnDoYouHaveAMembershipCode;

  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final MaterialTextView buttonLogout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final MaterialCardView cvClubMembership;

  @NonNull
  public final MaterialCardView cvLogout;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final MaterialDivider divider3;

  /**
   * Six Guideline fields follow, each from its own id. guidelineVV1 and guidelineVv1, and likewise
   * the two ending in 2, differ only in letter case, yet they are separate ids, so renaming either
   * in the layout means updating its field and its lookup in bind together.
   */
  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineVV1;

  @NonNull
  public final Guideline guidelineVV2;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final ImageView ivArrowMoreInfo;

  @NonNull
  public final ImageView ivArrowPrivacyPolicy;

  @NonNull
  public final ImageView ivArrowTermsCondition;

  @NonNull
  public final ImageView ivQualavioMembership;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final MaterialTextView label1YearMembership;

  @NonNull
  public final MaterialTextView labelExclusiveMembershipForSeniors;

  /**
   * Typed as MaterialButton although named as a label; the view with id label_life_time_membership
   * must be a MaterialButton, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton labelLifeTimeMembership;

  @NonNull
  public final MaterialTextView labelMembershipPlanName;

  @NonNull
  public final MaterialTextView labelMoreInfo;

  @NonNull
  public final MaterialTextView labelPrivacyPolicy;

  @NonNull
  public final MaterialTextView labelPurchaseMembership;

  @NonNull
  public final MaterialTextView labelQuickLinks;

  @NonNull
  public final MaterialTextView labelTermsConditions;

  @NonNull
  public final LinearLayout layout1YearMembership;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialTextView tvMobile;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvPurchaseMembership;

  @NonNull
  public final MaterialTextView tvValidTill;

  /**
   * Declared as plain TextView, unlike the other text fields; since MaterialTextView extends
   * TextView, the layout may use either class for tv_version.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * Only stores its arguments and performs no lookup or null check of its own; it relies on bind
   * having checked every view first.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileToolbar appToolbar, @NonNull MaterialButton btnClickToExplore,
      @NonNull MaterialTextView btnDoYouHaveAMembershipCode, @NonNull MaterialButton btnEditProfile,
      @NonNull MaterialTextView buttonLogout, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerMain, @NonNull MaterialCardView cvClubMembership,
      @NonNull MaterialCardView cvLogout, @NonNull MaterialDivider divider1,
      @NonNull MaterialDivider divider2, @NonNull MaterialDivider divider3,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull Guideline guidelineVV1, @NonNull Guideline guidelineVV2,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2,
      @NonNull ImageView ivArrowMoreInfo, @NonNull ImageView ivArrowPrivacyPolicy,
      @NonNull ImageView ivArrowTermsCondition, @NonNull ImageView ivQualavioMembership,
      @NonNull ShapeableImageView ivProfile, @NonNull MaterialTextView label1YearMembership,
      @NonNull MaterialTextView labelExclusiveMembershipForSeniors,
      @NonNull MaterialButton labelLifeTimeMembership,
      @NonNull MaterialTextView labelMembershipPlanName, @NonNull MaterialTextView labelMoreInfo,
      @NonNull MaterialTextView labelPrivacyPolicy,
      @NonNull MaterialTextView labelPurchaseMembership, @NonNull MaterialTextView labelQuickLinks,
      @NonNull MaterialTextView labelTermsConditions,
      @NonNull LinearLayout layout1YearMembership, @NonNull ScrollView scroll,
      @NonNull MaterialTextView tvMobile, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvPurchaseMembership, @NonNull MaterialTextView tvValidTill,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnClickToExplore = btnClickToExplore;
    this.btnDoYouHaveAMembershipCode = btnDoYouHaveAMembershipCode;
    this.btnEditProfile = btnEditProfile;
    this.buttonLogout = buttonLogout;
    this.container = container;
    this.containerMain = containerMain;
    this.cvClubMembership = cvClubMembership;
    this.cvLogout = cvLogout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineVV1 = guidelineVV1;
    this.guidelineVV2 = guidelineVV2;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.ivArrowMoreInfo = ivArrowMoreInfo;
    this.ivArrowPrivacyPolicy = ivArrowPrivacyPolicy;
    this.ivArrowTermsCondition = ivArrowTermsCondition;
    this.ivQualavioMembership = ivQualavioMembership;
    this.ivProfile = ivProfile;
    this.label1YearMembership = label1YearMembership;
    this.labelExclusiveMembershipForSeniors = labelExclusiveMembershipForSeniors;
    this.labelLifeTimeMembership = labelLifeTimeMembership;
    this.labelMembershipPlanName = labelMembershipPlanName;
    this.labelMoreInfo = labelMoreInfo;
    this.labelPrivacyPolicy = labelPrivacyPolicy;
    this.labelPurchaseMembership = labelPurchaseMembership;
    this.labelQuickLinks = labelQuickLinks;
    this.labelTermsConditions = labelTermsConditions;
    this.layout1YearMembership = layout1YearMembership;
    this.scroll = scroll;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPurchaseMembership = tvPurchaseMembership;
    this.tvValidTill = tvValidTill;
    this.tvVersion = tvVersion;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For use when no parent is available: passes a null parent and false, so the root gets no
   * layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested: with true,
    // LayoutInflater.inflate would return the parent rather than the layout's own root, and bind
    // would search and cast the wrong view. Passing parent still lets the inflater create layout
    // params suited to it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching here, after inflation, keeps the binding's root the inflated layout in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose top view is a ConstraintLayout, not only one made by
   * inflate. It performs one lookup per field, 39 in all, on every call and keeps nothing between
   * calls.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's resource id.
    int id;
    // Labeled block used as a forward jump: each break skips the constructor call and lands at the
    // error path after the block, with id still holding the missing view's id. Control never falls
    // off the block's end, because its last statement returns.
    missingId: {
      id = R.id.app_toolbar;
      // findChildViewById searches beneath rootView and returns the match as the declared local
      // type, checked at assignment; a view that has this id but the wrong class throws
      // ClassCastException here instead of producing the missing-view error.
      ProfileToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_click_to_explore;
      MaterialButton btnClickToExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnClickToExplore == null) {
        break missingId;
      }

      id = R.id.btn_do_you_have_a_membership_code;
      MaterialTextView btnDoYouHaveAMembershipCode = ViewBindings.findChildViewById(rootView, id);
      if (btnDoYouHaveAMembershipCode == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      MaterialButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.button_logout;
      MaterialTextView buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_main;
      ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.cv_club_membership;
      MaterialCardView cvClubMembership = ViewBindings.findChildViewById(rootView, id);
      if (cvClubMembership == null) {
        break missingId;
      }

      id = R.id.cv_logout;
      MaterialCardView cvLogout = ViewBindings.findChildViewById(rootView, id);
      if (cvLogout == null) {
        break missingId;
      }

      id = R.id.divider1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      MaterialDivider divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // Same resource id as guidelineV1 in FragmentReceivedCoinBinding; the search is confined to
      // this rootView, so the two layouts do not interfere.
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

      id = R.id.iv_arrow_more_info;
      ImageView ivArrowMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMoreInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow_privacy_policy;
      ImageView ivArrowPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.iv_arrow_terms_condition;
      ImageView ivArrowTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTermsCondition == null) {
        break missingId;
      }

      id = R.id.iv_qualavio_membership;
      ImageView ivQualavioMembership = ViewBindings.findChildViewById(rootView, id);
      if (ivQualavioMembership == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.label_1_year_membership;
      MaterialTextView label1YearMembership = ViewBindings.findChildViewById(rootView, id);
      if (label1YearMembership == null) {
        break missingId;
      }

      id = R.id.label_exclusive_membership_for_seniors;
      MaterialTextView labelExclusiveMembershipForSeniors = ViewBindings.findChildViewById(rootView, id);
      if (labelExclusiveMembershipForSeniors == null) {
        break missingId;
      }

      id = R.id.label_life_time_membership;
      MaterialButton labelLifeTimeMembership = ViewBindings.findChildViewById(rootView, id);
      if (labelLifeTimeMembership == null) {
        break missingId;
      }

      id = R.id.label_membership_plan_name;
      MaterialTextView labelMembershipPlanName = ViewBindings.findChildViewById(rootView, id);
      if (labelMembershipPlanName == null) {
        break missingId;
      }

      id = R.id.label_more_info;
      MaterialTextView labelMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelMoreInfo == null) {
        break missingId;
      }

      id = R.id.label_privacy_policy;
      MaterialTextView labelPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (labelPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.label_purchase_membership;
      MaterialTextView labelPurchaseMembership = ViewBindings.findChildViewById(rootView, id);
      if (labelPurchaseMembership == null) {
        break missingId;
      }

      id = R.id.label_quick_links;
      MaterialTextView labelQuickLinks = ViewBindings.findChildViewById(rootView, id);
      if (labelQuickLinks == null) {
        break missingId;
      }

      id = R.id.label_terms_conditions;
      MaterialTextView labelTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (labelTermsConditions == null) {
        break missingId;
      }

      id = R.id.layout_1_year_membership;
      LinearLayout layout1YearMembership = ViewBindings.findChildViewById(rootView, id);
      if (layout1YearMembership == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      MaterialTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // Worked case: if every lookup up to tv_mobile succeeds and tv_name is absent, id equals
      // R.id.tv_name when the break runs, so the lookups for tv_purchase_membership, tv_valid_till
      // and tv_version never execute and only tv_name is reported, even if those are missing as
      // well.
      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_purchase_membership;
      MaterialTextView tvPurchaseMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseMembership == null) {
        break missingId;
      }

      id = R.id.tv_valid_till;
      MaterialTextView tvValidTill = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTill == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast runs only after all 39 lookups pass, so a tree with every child present but a
      // non-ConstraintLayout top view throws ClassCastException rather than the missing-view
      // exception. Arguments must follow the constructor's parameter order exactly; many
      // neighbours share a type, so a swap would still compile and bind views to the wrong fields.
      return new FragmentProfileBinding((ConstraintLayout) rootView, appToolbar, btnClickToExplore,
          btnDoYouHaveAMembershipCode, btnEditProfile, buttonLogout, container, containerMain,
          cvClubMembership, cvLogout, divider1, divider2, divider3, guidelineV1, guidelineV2,
          guidelineVV1, guidelineVV2, guidelineVv1, guidelineVv2, ivArrowMoreInfo,
          ivArrowPrivacyPolicy, ivArrowTermsCondition, ivQualavioMembership, ivProfile,
          label1YearMembership, labelExclusiveMembershipForSeniors, labelLifeTimeMembership,
          labelMembershipPlanName, labelMoreInfo, labelPrivacyPolicy, labelPurchaseMembership,
          labelQuickLinks, labelTermsConditions, layout1YearMembership, scroll, tvMobile, tvName,
          tvPurchaseMembership, tvValidTill, tvVersion);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows, for example, a name ending in id/tv_name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because inflate ends by calling bind, callers of either inflate overload receive this
    // exception too when the inflated layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
