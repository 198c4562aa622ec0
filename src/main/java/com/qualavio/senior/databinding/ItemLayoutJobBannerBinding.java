/*
 * Binds the item_layout_job_banner layout to a typed holder of its root and one
 * ShapeableImageView; inflate creates the views, and bind checks for the image view and builds the
 * holder.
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

public final class ItemLayoutJobBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.iv_best_offer, the same id that ItemLayoutTravelBannerBinding uses; each
   * bind searches only under the root it is given, so the two never reach each other's view.
   */
  @NonNull
  public final ShapeableImageView ivBestOffer;

  private ItemLayoutJobBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBestOffer) {
    this.rootView = rootView;
    this.ivBestOffer = ivBestOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutJobBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is not attached
    // anywhere and the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutJobBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_job_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutJobBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_best_offer;
      ShapeableImageView ivBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivBestOffer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after the lookup succeeds, and it throws
      // ClassCastException if the inflated root is another type.
      return new ItemLayoutJobBannerBinding((ConstraintLayout) rootView, ivBestOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
