/*
 * Holds the inflated layout_carousal_item tree: a ConstraintLayout root and a ShapeableImageView.
 * The root itself carries the id cl1, so bind takes it from rootView instead of searching for it,
 * and only the image is looked up. Callers get the image through the image field, and the root
 * through either getRoot or cl1.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualavio.senior.R;

public final class LayoutCarousalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the same object that getRoot returns, because bind assigns rootView to both
   * fields.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ShapeableImageView image;

  private LayoutCarousalItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarousalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarousalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_carousal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarousalItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is not looked up by id, so this cast is the only check; a root that is not a
      // ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout cl1 = (ConstraintLayout) rootView;

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cl1, so both fields hold the same
      // view.
      return new LayoutCarousalItemBinding((ConstraintLayout) rootView, cl1, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
