/*
 * Holds typed references for the layout_shimmer_event_banner view tree: a MaterialCardView root
 * with two buttons, a banner image and eight text views. Callers either inflate the layout through
 * one of the inflate overloads or wrap an existing tree with bind. Both paths end in bind, which
 * resolves all eleven children in declaration order and constructs the binding only after every
 * one is found. Fields are final and set once, so a binding always points at the views it was
 * built with.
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

public final class LayoutShimmerEventBannerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type gives callers the
   * MaterialCardView without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btRegisterNow;

  @NonNull
  public final MaterialButton btViewTicket;

  @NonNull
  public final ShapeableImageView imageEventBanner;

  @NonNull
  public final MaterialTextView textCost;

  @NonNull
  public final MaterialTextView textDate;

  @NonNull
  public final MaterialTextView textTiming;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textZoom;

  @NonNull
  public final MaterialTextView tvRegistered;

  @NonNull
  public final MaterialTextView tvRegistrationCloseTime;

  @NonNull
  public final MaterialTextView tvViewDetails;

  private LayoutShimmerEventBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btRegisterNow, @NonNull MaterialButton btViewTicket,
      @NonNull ShapeableImageView imageEventBanner, @NonNull MaterialTextView textCost,
      @NonNull MaterialTextView textDate, @NonNull MaterialTextView textTiming,
      @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textZoom,
      @NonNull MaterialTextView tvRegistered, @NonNull MaterialTextView tvRegistrationCloseTime,
      @NonNull MaterialTextView tvViewDetails) {
    this.rootView = rootView;
    this.btRegisterNow = btRegisterNow;
    this.btViewTicket = btViewTicket;
    this.imageEventBanner = imageEventBanner;
    this.textCost = textCost;
    this.textDate = textDate;
    this.textTiming = textTiming;
    this.textTitle = textTitle;
    this.textZoom = textZoom;
    this.tvRegistered = tvRegistered;
    this.tvRegistrationCloseTime = tvRegistrationCloseTime;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerEventBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout parameters from the layout file are not
    // resolved against any container. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without being attached so that layout parameters come from parent, while
    // attaching follows only on request. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_shimmer_event_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerEventBannerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same three steps: set id, search, and break on null. Setting id
    // before the search is what lets the error path report the right view. For example, if
    // tvViewDetails is removed from the layout, the ten earlier lookups succeed and the message
    // names tvViewDetails.
    missingId: {
      id = R.id.btRegisterNow;
      MaterialButton btRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (btRegisterNow == null) {
        break missingId;
      }

      id = R.id.btViewTicket;
      MaterialButton btViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (btViewTicket == null) {
        break missingId;
      }

      id = R.id.image_event_banner;
      ShapeableImageView imageEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageEventBanner == null) {
        break missingId;
      }

      id = R.id.text_cost;
      MaterialTextView textCost = ViewBindings.findChildViewById(rootView, id);
      if (textCost == null) {
        break missingId;
      }

      id = R.id.text_date;
      MaterialTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_timing;
      MaterialTextView textTiming = ViewBindings.findChildViewById(rootView, id);
      if (textTiming == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_zoom;
      MaterialTextView textZoom = ViewBindings.findChildViewById(rootView, id);
      if (textZoom == null) {
        break missingId;
      }

      id = R.id.tvRegistered;
      MaterialTextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tvRegistrationCloseTime;
      MaterialTextView tvRegistrationCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationCloseTime == null) {
        break missingId;
      }

      id = R.id.tvViewDetails;
      MaterialTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The MaterialCardView cast runs only after all eleven children are found. A tree with every
      // child present but a different root type therefore fails with ClassCastException instead of
      // the missing-view message.
      return new LayoutShimmerEventBannerBinding((MaterialCardView) rootView, btRegisterNow,
          btViewTicket, imageEventBanner, textCost, textDate, textTiming, textTitle, textZoom,
          tvRegistered, tvRegistrationCloseTime, tvViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is "Missing required view
    // with ID: " followed by the package, type and entry name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
