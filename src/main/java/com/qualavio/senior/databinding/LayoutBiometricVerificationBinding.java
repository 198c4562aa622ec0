/*
 * Binds the biometric verification layout: a LinearLayout root with a verify button and two text
 * views looked up by id. inflate builds the tree from R.layout.layout_biometric_verification, and
 * bind checks the three children in order, throwing a NullPointerException naming the first
 * missing id. The llVerify field is the root itself rather than a child, so it and getRoot()
 * return the same object.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutBiometricVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final MaterialTextView labelEnhanceSecurity;

  @NonNull
  public final MaterialTextView labelVerifyView;

  /**
   * Same object as rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final LinearLayout llVerify;

  private LayoutBiometricVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnVerify, @NonNull MaterialTextView labelEnhanceSecurity,
      @NonNull MaterialTextView labelVerifyView, @NonNull LinearLayout llVerify) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.labelEnhanceSecurity = labelEnhanceSecurity;
    this.labelVerifyView = labelVerifyView;
    this.llVerify = llVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBiometricVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiometricVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's top view; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_biometric_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBiometricVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in the order btn_verify, label_enhance_security, label_verify_view; the
      // first null stops the block with its id kept.
      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.label_enhance_security;
      MaterialTextView labelEnhanceSecurity = ViewBindings.findChildViewById(rootView, id);
      if (labelEnhanceSecurity == null) {
        break missingId;
      }

      id = R.id.label_verify_view;
      MaterialTextView labelVerifyView = ViewBindings.findChildViewById(rootView, id);
      if (labelVerifyView == null) {
        break missingId;
      }

      // No lookup is needed since the root always exists. A top view that is not a LinearLayout
      // throws ClassCastException here, after all three children were found.
      LinearLayout llVerify = (LinearLayout) rootView;

      return new LayoutBiometricVerificationBinding((LinearLayout) rootView, btnVerify,
          labelEnhanceSecurity, labelVerifyView, llVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
