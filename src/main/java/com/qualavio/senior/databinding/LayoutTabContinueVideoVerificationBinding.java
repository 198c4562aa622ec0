/*
 * Binds the layout_tab_continue_video_verification view tree, whose ConstraintLayout root carries
 * a button and a label. clTabContinueVideoVerification is the root itself rather than a child, so
 * getRoot and that field return the same object. bind resolves the two children, and both inflate
 * overloads end there.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutTabContinueVideoVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnResumeKyc;

  @NonNull
  public final ConstraintLayout clTabContinueVideoVerification;

  @NonNull
  public final MaterialTextView labelContinueVideoVerification;

  private LayoutTabContinueVideoVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnResumeKyc,
      @NonNull ConstraintLayout clTabContinueVideoVerification,
      @NonNull MaterialTextView labelContinueVideoVerification) {
    this.rootView = rootView;
    this.btnResumeKyc = btnResumeKyc;
    this.clTabContinueVideoVerification = clTabContinueVideoVerification;
    this.labelContinueVideoVerification = labelContinueVideoVerification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabContinueVideoVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabContinueVideoVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation and done below only when requested. In that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_tab_continue_video_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabContinueVideoVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btn_resume_kyc is missing, the label is never searched and the exception names
      // btn_resume_kyc.
      id = R.id.btn_resume_kyc;
      MaterialButton btnResumeKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnResumeKyc == null) {
        break missingId;
      }

      // The root layout itself is the clTabContinueVideoVerification view
      ConstraintLayout clTabContinueVideoVerification = (ConstraintLayout) rootView;

      // The root needs no lookup or null check, so only the button and label can trigger the
      // missing-view error. A root that is not a ConstraintLayout already fails with
      // ClassCastException at the cast above, after the button is found but before the label is
      // searched.
      id = R.id.label_continue_video_verification;
      MaterialTextView labelContinueVideoVerification = ViewBindings.findChildViewById(rootView, id);
      if (labelContinueVideoVerification == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as clTabContinueVideoVerification, so both
      // references point to the same view.
      return new LayoutTabContinueVideoVerificationBinding((ConstraintLayout) rootView,
          btnResumeKyc, clTabContinueVideoVerification, labelContinueVideoVerification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
