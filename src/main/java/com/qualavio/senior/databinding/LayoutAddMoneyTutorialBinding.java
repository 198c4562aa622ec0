/*
 * Wraps the inflated add-money tutorial layout so callers reach its nine required child views
 * through typed final fields. Both inflate methods build the tree from
 * R.layout.layout_add_money_tutorial and pass its root to bind. bind looks up each child by id,
 * casts the root to LinearLayout and calls the private constructor. Every creation path ends in
 * bind, so an instance exists only when all nine children were found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutAddMoneyTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnCancel;

  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final MaterialCardView cvLabelMessage;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final MaterialTextView labelSuccessInfo;

  @NonNull
  public final MaterialTextView labelTitle;

  /**
   * Private, so bind is the only caller; it stores the references unchecked because bind has
   * already rejected any null lookup.
   */
  private LayoutAddMoneyTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnCancel, @NonNull MaterialButton btnGotIt,
      @NonNull MaterialCardView cvLabelMessage, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull ImageView ivPlayVideo, @NonNull ImageView ivVideo,
      @NonNull MaterialTextView labelSuccessInfo, @NonNull MaterialTextView labelTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGotIt = btnGotIt;
    this.cvLabelMessage = cvLabelMessage;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideo = ivVideo;
    this.labelSuccessInfo = labelSuccessInfo;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMoneyTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMoneyTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply LayoutParams for the root without attaching it.
    // Attaching then happens below, so root stays the layout's own top view instead of the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_add_money_tutorial, parent, false);
    // A true flag needs a non-null parent, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMoneyTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failed one in id. If btn_cancel
      // is found but btn_got_it is not, id ends as R.id.btn_got_it and the seven later ids go
      // unchecked.
      id = R.id.btn_cancel;
      ShapeableImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_got_it;
      MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.cv_label_message;
      MaterialCardView cvLabelMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvLabelMessage == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.iv_playVideo;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.label_success_info;
      MaterialTextView labelSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelSuccessInfo == null) {
        break missingId;
      }

      id = R.id.label_title;
      MaterialTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new LayoutAddMoneyTutorialBinding((LinearLayout) rootView, btnCancel, btnGotIt,
          cvLabelMessage, guidelineV1, guidelineV2, ivPlayVideo, ivVideo, labelSuccessInfo,
          labelTitle);
    }
    // Reached only through a break, so id is one of the nine assigned above; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
