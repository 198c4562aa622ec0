/*
 * Holds the root of the item_layout_travel_banner layout and its ShapeableImageView, so the rest
 * of the code reads the image view from a field instead of searching for it. Creation runs through
 * bind, which either returns a complete binding or throws.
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

public final class ItemLayoutTravelBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBestOffer;

  /**
   * Private, so the only way in is bind, which has already checked that the image view exists.
   */
  private ItemLayoutTravelBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBestOffer) {
    this.rootView = rootView;
    this.ivBestOffer = ivBestOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ItemLayoutTravelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTravelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_travel_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTravelBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_best_offer;
      ShapeableImageView ivBestOffer = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this id sits under rootView; control jumps past the return
      // to the error path with id unchanged.
      if (ivBestOffer == null) {
        break missingId;
      }

      return new ItemLayoutTravelBannerBinding((ConstraintLayout) rootView, ivBestOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
