/*
 * Binds the travels card, rooted at a MaterialCardView, to typed references for a button and a
 * shapeable image, and exposes the root a second time as coinRewardProduct. inflate loads
 * R.layout.list_items_travels and passes the root to bind. bind resolves the two child ids in
 * order and either builds the holder or throws naming the missing one.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.qualavio.senior.R;

public final class ListItemsTravelsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnClickToKnowMore;

  /**
   * This field holds the same object as rootView. bind assigns the root to it rather than looking
   * up a child.
   */
  @NonNull
  public final MaterialCardView coinRewardProduct;

  @NonNull
  public final ShapeableImageView ivTravelImage;

  /**
   * Reached only from bind, after both child lookups have succeeded.
   */
  private ListItemsTravelsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnClickToKnowMore, @NonNull MaterialCardView coinRewardProduct,
      @NonNull ShapeableImageView ivTravelImage) {
    this.rootView = rootView;
    this.btnClickToKnowMore = btnClickToKnowMore;
    this.coinRewardProduct = coinRewardProduct;
    this.ivTravelImage = ivTravelImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsTravelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsTravelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card root is returned because attachToRoot is false. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_items_travels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsTravelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_click_to_know_more;
      MaterialButton btnClickToKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnClickToKnowMore == null) {
        break missingId;
      }

      // No lookup and no id update happen here, so this view can never be the one reported
      // missing. A root that is not a MaterialCardView throws a ClassCastException here, before
      // iv_travel_image is checked.
      MaterialCardView coinRewardProduct = (MaterialCardView) rootView;

      id = R.id.iv_travel_image;
      ShapeableImageView ivTravelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelImage == null) {
        break missingId;
      }

      // rootView and coinRewardProduct are passed as the same object.
      return new ListItemsTravelsBinding((MaterialCardView) rootView, btnClickToKnowMore,
          coinRewardProduct, ivTravelImage);
    }
    // Only btn_click_to_know_more or iv_travel_image can appear in this message, and the button is
    // reported if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
