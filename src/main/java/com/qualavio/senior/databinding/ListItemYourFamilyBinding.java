/*
 * Binds the family-member card layout, rooted at a MaterialCardView, to typed references for two
 * buttons, five guidelines, two image views and two text views. inflate loads
 * R.layout.list_item_your_family and passes the root to bind, which resolves the eleven ids one
 * after another. Success builds a holder whose final fields point into that single view tree. Any
 * missing id ends the lookups at once and raises an exception that names it.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Several ids here, such as iv_qualavio_club, number, profile_image and senior_name, are the same
 * R.id constants that the refer row uses. Each holder looks them up only under its own root.
 */
public final class ListItemYourFamilyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonStatusInvite;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineVv;

  @NonNull
  public final ImageView ivQualavioClub;

  @NonNull
  public final MaterialTextView number;

  /**
   * Typed as a plain ImageView here, while the refer holder reads the same id as a
   * ShapeableImageView. This layout's view only has to be some ImageView.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final MaterialButton relation;

  @NonNull
  public final MaterialTextView seniorName;

  /**
   * Reached only from bind, after all eleven lookups have returned views.
   */
  private ListItemYourFamilyBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonStatusInvite, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineVv,
      @NonNull ImageView ivQualavioClub, @NonNull MaterialTextView number,
      @NonNull ImageView profileImage, @NonNull MaterialButton relation,
      @NonNull MaterialTextView seniorName) {
    this.rootView = rootView;
    this.buttonStatusInvite = buttonStatusInvite;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineVv = guidelineVv;
    this.ivQualavioClub = ivQualavioClub;
    this.number = number;
    this.profileImage = profileImage;
    this.relation = relation;
    this.seniorName = seniorName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemYourFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemYourFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the card itself, because attachToRoot is false. Attaching it to parent
    // is a separate step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_your_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemYourFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_status_invite;
      // The generic lookup casts to MaterialButton on assignment. A view with this id but another
      // class throws a ClassCastException rather than counting as missing.
      MaterialButton buttonStatusInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatusInvite == null) {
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

      id = R.id.guidelineVv;
      Guideline guidelineVv = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv == null) {
        break missingId;
      }

      id = R.id.iv_qualavio_club;
      ImageView ivQualavioClub = ViewBindings.findChildViewById(rootView, id);
      if (ivQualavioClub == null) {
        break missingId;
      }

      id = R.id.number;
      MaterialTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The layout may hold any ImageView under profile_image, because this binding asks for
      // nothing more specific.
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.relation;
      MaterialButton relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.senior_name;
      MaterialTextView seniorName = ViewBindings.findChildViewById(rootView, id);
      if (seniorName == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root. A different root type fails here after all the
      // children have been found.
      return new ListItemYourFamilyBinding((MaterialCardView) rootView, buttonStatusInvite,
          guidelineH1, guidelineH2, guidelineV1, guidelineV2, guidelineVv, ivQualavioClub, number,
          profileImage, relation, seniorName);
    }
    // Lookups follow field order. If guidelineVv and relation are both missing, id still holds
    // R.id.guidelineVv when the block exits, so that is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the resource, for example "com.qualavio.senior:id/relation", rather than the
    // raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
