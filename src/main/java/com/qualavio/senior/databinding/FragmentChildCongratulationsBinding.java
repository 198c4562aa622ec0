/*
 * Binds the fragment_child_congratulations layout to typed fields so callers reach its views
 * without their own id lookups. Both inflate overloads expand the layout and pass its root to
 * bind. bind looks up every required child by id, in a fixed order, and either builds the binding
 * or throws with the name of the first id it could not find. The binding keeps no other state than
 * these view references, so building another binding for the same root gives the same views again.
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

/**
 * Each instance holds the root of one inflated layout and the views found beneath it; it is
 * immutable once bind returns.
 */
public final class FragmentChildCongratulationsBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; callers reach it only through getRoot, which is the
   * view a fragment hands back as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields like this one are assigned once in the constructor, and bind only calls
   * the constructor after every lookup succeeded, so none of them is ever null.
   */
  @NonNull
  public final MaterialButton goToHome;

  /**
   * Eighteen Guideline fields follow (H1 to H6, V1 to V5, the two image guidelines and Vv1 to
   * Vv5); each one must exist in the layout or bind fails, even if no caller ever reads it.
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
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final Guideline guidelineV5;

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
   * Typed as ShapeableImageView, so the matching layout element must be that class or a subclass,
   * or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final ShapeableImageView imgCheck;

  @NonNull
  public final MaterialTextView labelCongratulations;

  @NonNull
  public final MaterialTextView labelInfo;

  @NonNull
  public final MaterialTextView labelNumber;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes arguments in exactly
   * this order; adding a view means changing the fields, this signature and the call in bind
   * together.
   */
  private FragmentChildCongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton goToHome, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3,
      @NonNull Guideline guidelineH4, @NonNull Guideline guidelineH5,
      @NonNull Guideline guidelineH6, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull Guideline guidelineV4, @NonNull Guideline guidelineV5,
      @NonNull Guideline guidelineVImgEnd, @NonNull Guideline guidelineVImgStart,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2,
      @NonNull Guideline guidelineVv3, @NonNull Guideline guidelineVv4,
      @NonNull Guideline guidelineVv5, @NonNull ShapeableImageView imgCheck,
      @NonNull MaterialTextView labelCongratulations, @NonNull MaterialTextView labelInfo,
      @NonNull MaterialTextView labelNumber) {
    this.rootView = rootView;
    this.goToHome = goToHome;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineH5 = guidelineH5;
    this.guidelineH6 = guidelineH6;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.guidelineV5 = guidelineV5;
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
    this.labelNumber = labelNumber;
  }

  /**
   * Returns the narrower ConstraintLayout type, which the ViewBinding interface allows, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_width and layout_height attributes are dropped until the view is added to a parent
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because LayoutInflater returns the parent instead of the
    // layout root when it attaches, and bind needs the root itself; the parent is still passed so
    // the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_child_congratulations, parent, false);
    // attachToParent true with a null parent throws NullPointerException here; callers must supply
    // a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means inflated and already existing views are checked by the same rules.
    return bind(root);
  }

  @NonNull
  public static FragmentChildCongratulationsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Falling off the end of this labeled block is only possible through a break, so the code
    // after it runs only when a lookup returned null.
    missingId: {
      // Lookups run top to bottom, so when several views are missing only the first in this order
      // is reported; if only label_info were absent, twenty lookups would succeed and the error
      // would name label_info.
      id = R.id.go_to_home;
      MaterialButton goToHome = ViewBindings.findChildViewById(rootView, id);
      if (goToHome == null) {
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

      id = R.id.label_info;
      MaterialTextView labelInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.label_number;
      MaterialTextView labelNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelNumber == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all children are present.
      return new FragmentChildCongratulationsBinding((ConstraintLayout) rootView, goToHome,
          guidelineH1, guidelineH2, guidelineH3, guidelineH4, guidelineH5, guidelineH6, guidelineV1,
          guidelineV2, guidelineV3, guidelineV4, guidelineV5, guidelineVImgEnd, guidelineVImgStart,
          guidelineVv1, guidelineVv2, guidelineVv3, guidelineVv4, guidelineVv5, imgCheck,
          labelCongratulations, labelInfo, labelNumber);
    }
    // getResourceName gives the full package:type/entry form, so a missing img_check is reported
    // as com.qualavio.senior:id/img_check.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so callers are not forced to catch it and a
    // mismatched layout fails at bind time rather than on later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
