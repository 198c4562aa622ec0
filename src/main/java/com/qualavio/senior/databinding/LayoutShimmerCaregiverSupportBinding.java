/*
 * Gives typed access to the layout_shimmer_caregiver_support view tree: a ConstraintLayout root
 * holding an image, an arrow icon, a caption and a title. inflate creates the views from the
 * layout resource and hands the root to bind, and bind can also be called on a view tree inflated
 * elsewhere. The binding only holds references. The caller owns the root returned by getRoot and
 * decides where it is shown.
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

public final class LayoutShimmerCaregiverSupportBinding implements ViewBinding {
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

  private LayoutShimmerCaregiverSupportBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutShimmerCaregiverSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerCaregiverSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_caregiver_support, parent, false);
    // When attachToParent is true, the inflated root is added as the last child of parent. A null
    // parent in that case fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerCaregiverSupportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (image, ivArrow, tvCaption, tvTitle) and stop at the first miss.
    // Only one missing ID is ever reported, even if several views are absent.
    missingId: {
      id = R.id.image;
      // findChildViewById searches below rootView, so a match must be a descendant. The assignment
      // casts the result to ShapeableImageView, so a view of another type under this ID throws
      // ClassCastException.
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

      return new LayoutShimmerCaregiverSupportBinding((ConstraintLayout) rootView, image, ivArrow,
          tvCaption, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
