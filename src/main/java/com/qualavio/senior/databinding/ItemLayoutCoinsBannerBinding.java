/*
 * Holds typed references to the item_layout_coins_banner layout's ConstraintLayout root and its
 * shapeable image view. inflate produces the root, attaches it when requested, and hands it to
 * bind. bind finds the image by id and wraps both views; if the image is absent it throws a
 * NullPointerException built from the id's resource name.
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

/**
 * Binding for item_layout_coins_banner, one banner of the coins home carousel.
 */
public final class ItemLayoutCoinsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemImageview;

  private ItemLayoutCoinsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImageview) {
    this.rootView = rootView;
    this.itemImageview = itemImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCoinsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCoinsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the inflater returns it rather than the parent;
    // attaching, if any, is done by the explicit addView call below.
    View root = inflater.inflate(R.layout.item_layout_coins_banner, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCoinsBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_imageview;
      ShapeableImageView itemImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemImageview == null) {
        break missingId;
      }

      return new ItemLayoutCoinsBannerBinding((ConstraintLayout) rootView, itemImageview);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
