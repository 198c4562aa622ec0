/*
 * Wraps the layout_tab_kyc_verification_failed layout in an object with a typed field for the
 * retry text view, the label and three guidelines, plus the root itself. inflate builds the tree
 * and passes its root to bind. bind resolves the five children in a fixed order, takes the root as
 * clTabKycVerificationFailed without a lookup, and returns the binding only if every child is
 * present. A missing child ends binding with a NullPointerException naming that id.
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

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutTabKycVerificationFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnRetryKycVerification;

  /**
   * The same object as rootView and getRoot(); because it is not searched for, it cannot cause the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout clTabKycVerificationFailed;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final MaterialTextView labelKycVerificationFailed;

  private LayoutTabKycVerificationFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnRetryKycVerification,
      @NonNull ConstraintLayout clTabKycVerificationFailed, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull MaterialTextView labelKycVerificationFailed) {
    this.rootView = rootView;
    this.btnRetryKycVerification = btnRetryKycVerification;
    this.clTabKycVerificationFailed = clTabKycVerificationFailed;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.labelKycVerificationFailed = labelKycVerificationFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabKycVerificationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabKycVerificationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and adding happens afterwards;
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_tab_kyc_verification_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabKycVerificationFailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_retry_kyc_verification;
      MaterialTextView btnRetryKycVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryKycVerification == null) {
        break missingId;
      }

      // Read from the root rather than searched for, since findChildViewById looks only at the
      // root's descendants; its position between lookups does not matter because this step cannot
      // fail.
      ConstraintLayout clTabKycVerificationFailed = (ConstraintLayout) rootView;

      id = R.id.guidelineV_1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV_2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      // Only the first absent view is reported: if guidelineV_3 and the label are both missing,
      // the block exits here with id = R.id.guidelineV_3, and the label shows up only on a later
      // bind once the guideline exists.
      id = R.id.guidelineV_3;
      Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      id = R.id.label_kyc_verification_failed;
      MaterialTextView labelKycVerificationFailed = ViewBindings.findChildViewById(rootView, id);
      if (labelKycVerificationFailed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it
      // is reached only after all five lookups have succeeded.
      return new LayoutTabKycVerificationFailedBinding((ConstraintLayout) rootView,
          btnRetryKycVerification, clTabKycVerificationFailed, guidelineV1, guidelineV2, guidelineV3,
          labelKycVerificationFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
