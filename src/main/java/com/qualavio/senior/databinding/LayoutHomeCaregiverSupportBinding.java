/*
 * Binds the caregiver support layout, exposing an image, an arrow icon, a caption and a title
 * beneath a ConstraintLayout root. The inflate overloads create the tree and call bind, which can
 * also take an existing tree. bind checks the four children in order. It returns a fully populated
 * binding or throws with the first missing id's name.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutHomeCaregiverSupportBinding implements ViewBinding {
  /**
   * Private root view. getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final MaterialTextView tvCaption;

  @NonNull
  public final MaterialTextView tvTitle;

  private LayoutHomeCaregiverSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull AppCompatImageView ivArrow,
      @NonNull MaterialTextView tvCaption, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.ivArrow = ivArrow;
    this.tvCaption = tvCaption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCaregiverSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCaregiverSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the parent only provides layout params. addView below
    // attaches it when requested, and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_home_caregiver_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCaregiverSupportBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the error path with id still set to the failing id. The
    // lookups run in the order image, ivArrow, tvCaption, tvTitle, so the earliest absent one is
    // reported.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      MaterialTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new LayoutHomeCaregiverSupportBinding((ConstraintLayout) rootView, image, ivArrow,
          tvCaption, tvTitle);
    }
    // Executed only after a break. It converts the id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
