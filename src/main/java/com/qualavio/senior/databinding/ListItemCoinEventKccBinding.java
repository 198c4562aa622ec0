/*
 * Binds the list_item_coin_event_kcc card. inflate builds the views, and bind pulls out a button,
 * a banner image, a nested card and five text views, keeping them with the MaterialCardView root.
 * bind can also be called alone on a view tree that was inflated elsewhere, as long as every
 * required ID is present under it; the first ID that cannot be found ends the call with an
 * exception.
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
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class ListItemCoinEventKccBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btRegisterNow;

  @NonNull
  public final ShapeableImageView imageEventBanner;

  @NonNull
  public final MaterialCardView kccEvent;

  @NonNull
  public final MaterialTextView labelTitleKccEvent;

  @NonNull
  public final MaterialTextView textDate;

  @NonNull
  public final MaterialTextView tvTextTiming;

  @NonNull
  public final MaterialTextView tvTextTitle;

  @NonNull
  public final MaterialTextView tvTextZoom;

  private ListItemCoinEventKccBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btRegisterNow, @NonNull ShapeableImageView imageEventBanner,
      @NonNull MaterialCardView kccEvent, @NonNull MaterialTextView labelTitleKccEvent,
      @NonNull MaterialTextView textDate, @NonNull MaterialTextView tvTextTiming,
      @NonNull MaterialTextView tvTextTitle, @NonNull MaterialTextView tvTextZoom) {
    this.rootView = rootView;
    this.btRegisterNow = btRegisterNow;
    this.imageEventBanner = imageEventBanner;
    this.kccEvent = kccEvent;
    this.labelTitleKccEvent = labelTitleKccEvent;
    this.textDate = textDate;
    this.tvTextTiming = tvTextTiming;
    this.tvTextTitle = tvTextTitle;
    this.tvTextZoom = tvTextZoom;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCoinEventKccBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false gives a detached card whose root layout attributes have no container
    // to be applied from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCoinEventKccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the card itself; when attachToParent is true, addView does that
    // next, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_item_coin_event_kcc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCoinEventKccBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btRegisterNow;
      MaterialButton btRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (btRegisterNow == null) {
        break missingId;
      }

      id = R.id.image_event_banner;
      ShapeableImageView imageEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageEventBanner == null) {
        break missingId;
      }

      // kccEvent is a separate MaterialCardView found as a child by ID; it is held apart from
      // rootView, which the last step casts from the view passed in.
      id = R.id.kccEvent;
      MaterialCardView kccEvent = ViewBindings.findChildViewById(rootView, id);
      if (kccEvent == null) {
        break missingId;
      }

      id = R.id.label_title_kccEvent;
      MaterialTextView labelTitleKccEvent = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleKccEvent == null) {
        break missingId;
      }

      id = R.id.text_date;
      MaterialTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.tv_text_timing;
      MaterialTextView tvTextTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTiming == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      MaterialTextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      // tv_text_zoom is the last check. Only after it passes are all eight child views known to be
      // non-null, which the @NonNull fields rely on.
      id = R.id.tv_text_zoom;
      MaterialTextView tvTextZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZoom == null) {
        break missingId;
      }

      // rootView must itself be a MaterialCardView for this cast to succeed; a layout with a
      // different root type fails here even when every child ID is found.
      return new ListItemCoinEventKccBinding((MaterialCardView) rootView, btRegisterNow,
          imageEventBanner, kccEvent, labelTitleKccEvent, textDate, tvTextTiming, tvTextTitle,
          tvTextZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
