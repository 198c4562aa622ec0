/*
 * Binds the fragment_pan_auth_error layout into public final fields. The layout is a
 * ConstraintLayout screen with a toolbar, a contact-support button, an image, two text labels and
 * four guidelines. The inflate overloads create the root without attaching it, add it to the
 * parent only on request, and then pass it to bind. bind fetches the nine required children one
 * after another. It either builds the binding with all of them or throws a NullPointerException
 * carrying the resource name of the first one that is missing.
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
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentPanAuthErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnContactSupport;

  /**
   * Guidelines are bound like any other view, so a layout without guidelineH1 fails bind even
   * though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final ShapeableImageView imgCheck;

  @NonNull
  public final MaterialTextView labelInfo;

  @NonNull
  public final MaterialTextView labelSorry;

  private FragmentPanAuthErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton btnContactSupport,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull Guideline guidelineV3, @NonNull ShapeableImageView imgCheck,
      @NonNull MaterialTextView labelInfo, @NonNull MaterialTextView labelSorry) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnContactSupport = btnContactSupport;
    this.guidelineH1 = guidelineH1;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.imgCheck = imgCheck;
    this.labelInfo = labelInfo;
    this.labelSorry = labelSorry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanAuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pan_auth_error, parent, false);
    // attachToParent true with a null parent throws here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanAuthErrorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup first stores its id so the shared throw after the block can name whichever
      // view failed. A missing guidelineV2, for example, leaves id at R.id.guidelineV2 and skips
      // every later lookup.
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_contact_support;
      MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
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

      id = R.id.img_check;
      ShapeableImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.label_info;
      MaterialTextView labelInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.label_sorry;
      MaterialTextView labelSorry = ViewBindings.findChildViewById(rootView, id);
      if (labelSorry == null) {
        break missingId;
      }

      // All nine children have been found at this point. The root is cast, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new FragmentPanAuthErrorBinding((ConstraintLayout) rootView, appToolbar,
          btnContactSupport, guidelineH1, guidelineV1, guidelineV2, guidelineV3, imgCheck,
          labelInfo, labelSorry);
    }
    // Only the break paths reach this line, since the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
