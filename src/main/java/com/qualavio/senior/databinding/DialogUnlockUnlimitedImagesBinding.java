/*
 * Gives typed references to the views of the dialog_unlock_unlimited_images layout, so callers
 * need no findViewById lookups of their own. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up sixteen required views by id and passes them, with the
 * root, to the private constructor. A missing view stops binding with a NullPointerException that
 * names the absent id, so a binding that is returned has every field set. Instances hold nothing
 * but these final references, and getRoot returns the top ConstraintLayout.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class DialogUnlockUnlimitedImagesBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts whatever root it is given to ConstraintLayout, so
   * a layout whose root is any other type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomMembership;

  /**
   * Typed as MaterialTextView, not as a button, so only TextView and View methods are available on
   * it without a cast.
   */
  @NonNull
  public final MaterialTextView btnClose;

  @NonNull
  public final MaterialButton btnExplore;

  /**
   * The guideline fields are required like every other field, so removing one from the layout
   * makes bind throw even if no code reads it.
   */
  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelinev1;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaterialTextView labelClubNow;

  @NonNull
  public final MaterialTextView labelMoreBenefits;

  @NonNull
  public final MaterialTextView labelNow;

  @NonNull
  public final MaterialTextView labelSubscribeTo;

  @NonNull
  public final MaterialTextView labelUnlockImages;

  @NonNull
  public final LinearLayout llLabelClubNow;

  /**
   * view and view1 are plain View references, so only View methods apply to them unless the caller
   * casts.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DialogUnlockUnlimitedImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomMembership, @NonNull MaterialTextView btnClose,
      @NonNull MaterialButton btnExplore, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3,
      @NonNull Guideline guidelinev1, @NonNull ImageView ivImage,
      @NonNull MaterialTextView labelClubNow, @NonNull MaterialTextView labelMoreBenefits,
      @NonNull MaterialTextView labelNow, @NonNull MaterialTextView labelSubscribeTo,
      @NonNull MaterialTextView labelUnlockImages, @NonNull LinearLayout llLabelClubNow,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.bottomMembership = bottomMembership;
    this.btnClose = btnClose;
    this.btnExplore = btnExplore;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelinev1 = guidelinev1;
    this.ivImage = ivImage;
    this.labelClubNow = labelClubNow;
    this.labelMoreBenefits = labelMoreBenefits;
    this.labelNow = labelNow;
    this.labelSubscribeTo = labelSubscribeTo;
    this.labelUnlockImages = labelUnlockImages;
    this.llLabelClubNow = llLabelClubNow;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockUnlimitedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root, so the
    // root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockUnlimitedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. That way the inflater returns the
    // layout root rather than the parent, which is what bind needs, while a given parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_unlock_unlimited_images, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockUnlimitedImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the id that was not
    // found. Checks run in field order, and the first missing view is the one reported.
    missingId: {
      id = R.id.bottom_membership;
      // findChildViewById returns null when no view under rootView carries the id; that null
      // triggers the break.
      MaterialCardView bottomMembership = ViewBindings.findChildViewById(rootView, id);
      if (bottomMembership == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_explore;
      MaterialButton btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guidelineH2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guidelineH3;
      Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guidelinev1;
      Guideline guidelinev1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev1 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.label_club_now;
      MaterialTextView labelClubNow = ViewBindings.findChildViewById(rootView, id);
      if (labelClubNow == null) {
        break missingId;
      }

      id = R.id.label_more_benefits;
      MaterialTextView labelMoreBenefits = ViewBindings.findChildViewById(rootView, id);
      if (labelMoreBenefits == null) {
        break missingId;
      }

      id = R.id.label_now;
      MaterialTextView labelNow = ViewBindings.findChildViewById(rootView, id);
      if (labelNow == null) {
        break missingId;
      }

      id = R.id.label_subscribe_to;
      MaterialTextView labelSubscribeTo = ViewBindings.findChildViewById(rootView, id);
      if (labelSubscribeTo == null) {
        break missingId;
      }

      id = R.id.label_unlock_images;
      MaterialTextView labelUnlockImages = ViewBindings.findChildViewById(rootView, id);
      if (labelUnlockImages == null) {
        break missingId;
      }

      id = R.id.ll_label_club_now;
      LinearLayout llLabelClubNow = ViewBindings.findChildViewById(rootView, id);
      if (llLabelClubNow == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new DialogUnlockUnlimitedImagesBinding((ConstraintLayout) rootView, bottomMembership,
          btnClose, btnExplore, guidelineH1, guidelineH2, guidelineH3, guidelinev1, ivImage,
          labelClubNow, labelMoreBenefits, labelNow, labelSubscribeTo, labelUnlockImages,
          llLabelClubNow, view, view1);
    }
    // Example: if btn_explore is absent, the bottom_membership and btn_close lookups pass and the
    // break leaves id as R.id.btn_explore. getResourceName then turns it into a full name of the
    // form package:id/btn_explore, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
