/*
 * Inflates or wraps the concierge service list item layout, whose root is a MaterialCardView. It
 * exposes that root under a second public name, together with three Guidelines, two image views
 * and two text views. The inflate overloads build the tree and call bind. bind takes the root
 * directly and looks up the other seven views by id in a fixed order before calling the private
 * constructor.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class ListItemConciergeServiceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, public so callers can reach the root card as a field as well as
   * through getRoot.
   */
  @NonNull
  public final MaterialCardView cv1;

  /**
   * Guidelines are required by bind like any other view, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final ImageView ivAction1;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvTitle;

  private ListItemConciergeServiceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cv1, @NonNull Guideline guidelineV2,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2, @NonNull ImageView ivAction1,
      @NonNull ShapeableImageView ivImage, @NonNull MaterialTextView tvDesc,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.guidelineV2 = guidelineV2;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.ivAction1 = ivAction1;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConciergeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConciergeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself, which lets bind cast rootView to
    // MaterialCardView; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.list_item_concierge_service, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConciergeServiceBinding bind(@NonNull View rootView) {
    // cv1 is the root view itself rather than a searched child, so it needs no null check. The
    // cast throws ClassCastException if rootView is not a MaterialCardView.
    MaterialCardView cv1 = (MaterialCardView) rootView;

    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With guidelineV2 through iv_action1 found and iv_image absent, the block exits with id equal
    // to R.id.iv_image, and tv_desc and tv_title are never looked up.
    missingId: {
      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guidelineVv1;
      Guideline guidelineVv1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv1 == null) {
        break missingId;
      }

      id = R.id.guidelineVv2;
      Guideline guidelineVv2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv2 == null) {
        break missingId;
      }

      id = R.id.iv_action1;
      ImageView ivAction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction1 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemConciergeServiceBinding((MaterialCardView) rootView, cv1, guidelineV2,
          guidelineVv1, guidelineVv2, ivAction1, ivImage, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
