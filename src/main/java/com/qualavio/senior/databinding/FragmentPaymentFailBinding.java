/*
 * Gives typed access to the views of the fragment_payment_fail layout: two actions, an image, two
 * labels and twenty-two Guideline views. inflate creates the tree detached, attaches it when asked
 * and calls bind. bind looks up all twenty-seven children in a fixed order and stops at the first
 * absent one. When every lookup succeeds, the private constructor stores them in final fields;
 * otherwise a NullPointerException carries the resource name of the missing id. Unlike the
 * passbook bindings, no nested binding is involved, so every field is a plain view.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class FragmentPaymentFailBinding implements ViewBinding {
  /**
   * Private; callers get the root through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a MaterialTextView, not a button, so the layout must declare this view with a type
   * assignable to MaterialTextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView btnGoHome;

  @NonNull
  public final MaterialButton btnRetryPayment;

  /**
   * Every Guideline here is required: removing one from the layout makes bind throw, even when no
   * code reads the field.
   */
  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineH4;

  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineH6;

  @NonNull
  public final Guideline guidelineH7;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV11;

  @NonNull
  public final Guideline guidelineV12;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final Guideline guidelineV6;

  /**
   * The id guidelineV_img_end maps to this name: the underscore drops out and the following letter
   * is capitalized.
   */
  @NonNull
  public final Guideline guidelineVImgEnd;

  @NonNull
  public final Guideline guidelineVImgStart;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineVv3;

  @NonNull
  public final Guideline guidelineVv4;

  @NonNull
  public final Guideline guidelineVv5;

  /**
   * Declared as ShapeableImageView, so the layout's view must be of that type or a subclass for
   * the lookup's result to be assignable.
   */
  @NonNull
  public final ShapeableImageView imgCheck;

  @NonNull
  public final MaterialTextView labelCongratulations;

  @NonNull
  public final MaterialTextView labelInfo;

  /**
   * Private, so the only way to get an instance is through bind, after all twenty-seven lookups
   * have succeeded.
   */
  private FragmentPaymentFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnGoHome, @NonNull MaterialButton btnRetryPayment,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3,
      @NonNull Guideline guidelineH4, @NonNull Guideline guidelineH5, @NonNull Guideline guidelineH6,
      @NonNull Guideline guidelineH7, @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV11,
      @NonNull Guideline guidelineV12, @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull Guideline guidelineV4, @NonNull Guideline guidelineV5, @NonNull Guideline guidelineV6,
      @NonNull Guideline guidelineVImgEnd, @NonNull Guideline guidelineVImgStart,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2,
      @NonNull Guideline guidelineVv3, @NonNull Guideline guidelineVv4,
      @NonNull Guideline guidelineVv5, @NonNull ShapeableImageView imgCheck,
      @NonNull MaterialTextView labelCongratulations, @NonNull MaterialTextView labelInfo) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.btnRetryPayment = btnRetryPayment;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineH5 = guidelineH5;
    this.guidelineH6 = guidelineH6;
    this.guidelineH7 = guidelineH7;
    this.guidelineV1 = guidelineV1;
    this.guidelineV11 = guidelineV11;
    this.guidelineV12 = guidelineV12;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.guidelineV5 = guidelineV5;
    this.guidelineV6 = guidelineV6;
    this.guidelineVImgEnd = guidelineVImgEnd;
    this.guidelineVImgStart = guidelineVImgStart;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineVv3 = guidelineVv3;
    this.guidelineVv4 = guidelineVv4;
    this.guidelineVv5 = guidelineVv5;
    this.imgCheck = imgCheck;
    this.labelCongratulations = labelCongratulations;
    this.labelInfo = labelInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent, and bind
    // receives the view it expects. attachToParent set to true needs a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_payment_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check skips the return below and drops to the throw, with id left at the
    // lookup that failed.
    missingId: {
      // btn_go_home is checked first, so a layout missing it reports this id whatever else is also
      // absent.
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

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guidelineH2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guidelineH3;
      Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guidelineH4;
      Guideline guidelineH4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH4 == null) {
        break missingId;
      }

      id = R.id.guidelineH5;
      Guideline guidelineH5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH5 == null) {
        break missingId;
      }

      id = R.id.guidelineH6;
      Guideline guidelineH6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH6 == null) {
        break missingId;
      }

      id = R.id.guidelineH7;
      Guideline guidelineH7 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH7 == null) {
        break missingId;
      }

      // The lookups run in the listed order, not numeric order: guidelineV11 and guidelineV12 come
      // before guidelineV2. If both guidelineV12 and guidelineV2 were missing, the message would
      // name guidelineV12.
      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV11;
      Guideline guidelineV11 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV11 == null) {
        break missingId;
      }

      id = R.id.guidelineV12;
      Guideline guidelineV12 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV12 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guidelineV3;
      Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      id = R.id.guidelineV4;
      Guideline guidelineV4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV4 == null) {
        break missingId;
      }

      id = R.id.guidelineV5;
      Guideline guidelineV5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV5 == null) {
        break missingId;
      }

      id = R.id.guidelineV6;
      Guideline guidelineV6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV6 == null) {
        break missingId;
      }

      // The end guideline is checked before the start one, so if both are missing the message
      // names guidelineV_img_end.
      id = R.id.guidelineV_img_end;
      Guideline guidelineVImgEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVImgEnd == null) {
        break missingId;
      }

      id = R.id.guidelineV_img_start;
      Guideline guidelineVImgStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVImgStart == null) {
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

      id = R.id.guidelineVv3;
      Guideline guidelineVv3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv3 == null) {
        break missingId;
      }

      id = R.id.guidelineVv4;
      Guideline guidelineVv4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv4 == null) {
        break missingId;
      }

      id = R.id.guidelineVv5;
      Guideline guidelineVv5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv5 == null) {
        break missingId;
      }

      // The image is looked up after every guideline, so a layout missing both a guideline and
      // img_check reports the guideline.
      id = R.id.img_check;
      ShapeableImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.label_congratulations;
      MaterialTextView labelCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (labelCongratulations == null) {
        break missingId;
      }

      // label_info is the last check; reaching the return below means all twenty-seven views were
      // found.
      id = R.id.label_info;
      MaterialTextView labelInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all children exist.
      return new FragmentPaymentFailBinding((ConstraintLayout) rootView, btnGoHome, btnRetryPayment,
          guidelineH1, guidelineH2, guidelineH3, guidelineH4, guidelineH5, guidelineH6, guidelineH7,
          guidelineV1, guidelineV11, guidelineV12, guidelineV2, guidelineV3, guidelineV4,
          guidelineV5, guidelineV6, guidelineVImgEnd, guidelineVImgStart, guidelineVv1, guidelineVv2,
          guidelineVv3, guidelineVv4, guidelineVv5, imgCheck, labelCongratulations, labelInfo);
    }
    // The numeric id becomes its full resource name, so a missing label_info gives a message
    // ending in id/label_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
