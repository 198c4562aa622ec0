/*
 * Binds the dialog_payment_failed layout, rooted in a MaterialCardView, to seven fields: two
 * action views, a RelativeLayout, two ShapeableImageView images and two text views. The inflate
 * overloads create the tree and delegate to bind. bind finds every child before building the
 * holder, so no field of a returned instance is null.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class DialogPaymentFailedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * btnGoHome is a MaterialTextView, while btnRetryPayment is a MaterialButton. Field types follow
   * the layout's widget classes, and a mismatch throws ClassCastException inside bind.
   */
  @NonNull
  public final MaterialTextView btnGoHome;

  @NonNull
  public final MaterialButton btnRetryPayment;

  /**
   * image1 is bound as a RelativeLayout container. imgCheck and imgMark get their own fields, so
   * no parent-child relation between them is assumed here.
   */
  @NonNull
  public final RelativeLayout image1;

  @NonNull
  public final ShapeableImageView imgCheck;

  @NonNull
  public final ShapeableImageView imgMark;

  @NonNull
  public final MaterialTextView labelCongratulations;

  @NonNull
  public final MaterialTextView labelInfo;

  /**
   * imgCheck and imgMark share a type, as do btnGoHome, labelCongratulations and labelInfo. A swap
   * in the call from bind would compile, so the order must stay aligned.
   */
  private DialogPaymentFailedBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView btnGoHome, @NonNull MaterialButton btnRetryPayment,
      @NonNull RelativeLayout image1, @NonNull ShapeableImageView imgCheck,
      @NonNull ShapeableImageView imgMark, @NonNull MaterialTextView labelCongratulations,
      @NonNull MaterialTextView labelInfo) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.btnRetryPayment = btnRetryPayment;
    this.image1 = image1;
    this.imgCheck = imgCheck;
    this.imgMark = imgMark;
    this.labelCongratulations = labelCongratulations;
    this.labelInfo = labelInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller decides where the detached root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false, so the returned view is the card root, which bind casts. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_payment_failed, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentFailedBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves its id in id and breaks to the throw; full success returns from
    // within the block.
    missingId: {
      id = R.id.btn_go_home;
      MaterialTextView btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.btn_retry_payment;
      MaterialButton btnRetryPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryPayment == null) {
        break missingId;
      }

      id = R.id.image1;
      RelativeLayout image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img_check;
      ShapeableImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_mark;
      ShapeableImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.label_congratulations;
      MaterialTextView labelCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (labelCongratulations == null) {
        break missingId;
      }

      id = R.id.label_info;
      MaterialTextView labelInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      // Runs only after all seven lookups pass; a non-card root throws ClassCastException here.
      return new DialogPaymentFailedBinding((MaterialCardView) rootView, btnGoHome,
          btnRetryPayment, image1, imgCheck, imgMark, labelCongratulations, labelInfo);
    }
    // Example: if img_check is absent, btn_go_home, btn_retry_payment and image1 pass, id holds
    // R.id.img_check, and the message ends in ":id/img_check".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
