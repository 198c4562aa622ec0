/*
 * Binds the refer list-item layout to typed references for one image view, one shapeable image and
 * three text views, with a ConstraintLayout root. inflate loads R.layout.list_item_refer and hands
 * the root to bind. bind checks each of the five ids in a fixed order and either builds the holder
 * or throws naming the first one it could not find.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Instances are created only by bind and never change afterwards.
 */
public final class ListItemReferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQualavioClub;

  @NonNull
  public final MaterialTextView number;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final MaterialTextView seniorInitial;

  @NonNull
  public final MaterialTextView seniorName;

  /**
   * Only called from bind, once all five views have been found.
   */
  private ListItemReferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQualavioClub,
      @NonNull MaterialTextView number, @NonNull ShapeableImageView profileImage,
      @NonNull MaterialTextView seniorInitial, @NonNull MaterialTextView seniorName) {
    this.rootView = rootView;
    this.ivQualavioClub = ivQualavioClub;
    this.number = number;
    this.profileImage = profileImage;
    this.seniorInitial = seniorInitial;
    this.seniorName = seniorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens just below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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
      // profile_image is read as a ShapeableImageView here. If the view with this id is another
      // ImageView subclass, the assignment throws a ClassCastException.
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.senior_initial;
      MaterialTextView seniorInitial = ViewBindings.findChildViewById(rootView, id);
      if (seniorInitial == null) {
        break missingId;
      }

      id = R.id.senior_name;
      MaterialTextView seniorName = ViewBindings.findChildViewById(rootView, id);
      if (seniorName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though every child was
      // found.
      return new ListItemReferBinding((ConstraintLayout) rootView, ivQualavioClub, number,
          profileImage, seniorInitial, seniorName);
    }
    // With number and senior_name both missing, id holds R.id.number, because the lookups stop at
    // the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
