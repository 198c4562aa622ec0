/*
 * Binds the OTP entry layout: a toolbar, a continue button, four guidelines, three labels, a row
 * container and an OTP input, each exposed as a typed field. The inflate overloads create the view
 * tree and hand it to bind. bind also accepts a tree the caller already holds. bind checks all
 * eleven children in declaration order and returns a binding only when each one is present.
 * Otherwise it throws a NullPointerException that names the missing id.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

import in.aabhasjindal.otptextview.OtpTextView;

public final class LayoutEnterOtpBinding implements ViewBinding {
  /**
   * Root of the layout. It is reachable only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton buttonContinue;

  /**
   * The guidelines are treated as required views just like the visible widgets. A layout that
   * drops one of them makes bind throw even if nothing reads this field.
   */
  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineH4;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final MaterialTextView label2;

  @NonNull
  public final MaterialTextView labelEnter;

  @NonNull
  public final MaterialTextView labelOtpCode;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final OtpTextView otpEt;

  private LayoutEnterOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton buttonContinue,
      @NonNull Guideline guidelineH3, @NonNull Guideline guidelineH4,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2,
      @NonNull MaterialTextView label2, @NonNull MaterialTextView labelEnter,
      @NonNull MaterialTextView labelOtpCode, @NonNull LinearLayout llOtp,
      @NonNull OtpTextView otpEt) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonContinue = buttonContinue;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.label2 = label2;
    this.labelEnter = labelEnter;
    this.labelOtpCode = labelOtpCode;
    this.llOtp = llOtp;
    this.otpEt = otpEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but the parent is still passed so the root gets matching
    // layout params. The explicit addView below performs the attachment, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterOtpBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the error path. Falling through to the return
    // means all eleven views were found.
    missingId: {
      // id always holds the id of the lookup in progress. For example, if guidelineH4 and label_2
      // were both missing, the thrown message would name guidelineH4, the earlier check.
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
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

      id = R.id.label_2;
      MaterialTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_enter;
      MaterialTextView labelEnter = ViewBindings.findChildViewById(rootView, id);
      if (labelEnter == null) {
        break missingId;
      }

      id = R.id.label_otp_code;
      MaterialTextView labelOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (labelOtpCode == null) {
        break missingId;
      }

      id = R.id.llOtp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.otp_et;
      OtpTextView otpEt = ViewBindings.findChildViewById(rootView, id);
      if (otpEt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here rather than the missing-view error.
      return new LayoutEnterOtpBinding((ConstraintLayout) rootView, appToolbar, buttonContinue,
          guidelineH3, guidelineH4, guidelineVv1, guidelineVv2, label2, labelEnter, labelOtpCode,
          llOtp, otpEt);
    }
    // Converts the failing numeric id to its resource name for the exception text. It runs only
    // after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
