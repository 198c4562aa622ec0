/*
 * Inflates or wraps the coin product list item layout and exposes its root card and seven required
 * child views as typed final fields. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be called on a tree inflated elsewhere. It looks up every child by id in a
 * fixed order, and the first missing id stops it with an exception, so an instance never holds a
 * null field.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class ListItemCoinProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btViewDetails;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final MaterialCardView imageBackground;

  @NonNull
  public final ImageView ivCoinProductImage;

  @NonNull
  public final MaterialTextView tvCoinAvailable;

  @NonNull
  public final MaterialTextView tvCoinProductTitle;

  @NonNull
  public final MaterialTextView tvTextFreeWith;

  /**
   * Private, so instances come only from bind, which passes views already checked to be non-null.
   */
  private ListItemCoinProductBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btViewDetails, @NonNull ImageView coinImage,
      @NonNull MaterialCardView imageBackground, @NonNull ImageView ivCoinProductImage,
      @NonNull MaterialTextView tvCoinAvailable, @NonNull MaterialTextView tvCoinProductTitle,
      @NonNull MaterialTextView tvTextFreeWith) {
    this.rootView = rootView;
    this.btViewDetails = btViewDetails;
    this.coinImage = coinImage;
    this.imageBackground = imageBackground;
    this.ivCoinProductImage = ivCoinProductImage;
    this.tvCoinAvailable = tvCoinAvailable;
    this.tvCoinProductTitle = tvCoinProductTitle;
    this.tvTextFreeWith = tvTextFreeWith;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCoinProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent is available to create layout params for the inflated root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCoinProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; a non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.list_item_coin_product, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCoinProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still holds the
    // view that was not found. For example, if btViewDetails is found but coin_image is not, the
    // block exits with id equal to R.id.coin_image. The later five lookups never run, so a second
    // missing view is not reported.
    missingId: {
      id = R.id.btViewDetails;
      MaterialButton btViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btViewDetails == null) {
        break missingId;
      }

      id = R.id.coin_image;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.image_background;
      MaterialCardView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.iv_coin_product_image;
      ImageView ivCoinProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinProductImage == null) {
        break missingId;
      }

      id = R.id.tv_coin_available;
      MaterialTextView tvCoinAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAvailable == null) {
        break missingId;
      }

      id = R.id.tv_coin_product_title;
      MaterialTextView tvCoinProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_free_with;
      MaterialTextView tvTextFreeWith = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFreeWith == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView, even when every
      // child id was found.
      return new ListItemCoinProductBinding((MaterialCardView) rootView, btViewDetails, coinImage,
          imageBackground, ivCoinProductImage, tvCoinAvailable, tvCoinProductTitle,
          tvTextFreeWith);
    }
    // Turns the int id into its resource name, so the message names the missing view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
