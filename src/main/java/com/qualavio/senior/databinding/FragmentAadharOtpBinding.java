/*
 * Binds the fragment_aadhar_otp layout to nineteen typed references: a toolbar, a continue button,
 * a title, an OtpTextView input, twelve guidelines, a LinearLayout and two text views. Calls flow
 * from either inflate overload into bind, which finds each view by id in field order. bind then
 * passes them, with the ConstraintLayout root, to the private constructor. The first view that
 * cannot be found ends binding with a NullPointerException naming its id, so a returned binding
 * never holds a null field.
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

public final class FragmentAadharOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialTextView captchaTitle;

  /**
   * etOtp comes from the otptextview library; bind only checks that a view with this id exists and
   * can be assigned to this type.
   */
  @NonNull
  public final OtpTextView etOtp;

  /**
   * Twelve Guideline fields follow, guidelineH1 to guidelineH9, then guidelineV2, guidelineV3 and
   * guidelineVv. Each is required, so deleting any one from the layout makes bind throw even when
   * no code reads it.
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
  public final Guideline guidelineH8;

  @NonNull
  public final Guideline guidelineH9;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineVv;

  /**
   * The LinearLayout with id otp_layout; bind keeps a reference to it separately from etOtp.
   */
  @NonNull
  public final LinearLayout otpLayout;

  /**
   * textChangeNumber and textTimer are MaterialTextViews; bind gives them no listeners or text, so
   * clicks and countdown text are the caller's to set.
   */
  @NonNull
  public final MaterialTextView textChangeNumber;

  @NonNull
  public final MaterialTextView textTimer;

  /**
   * Argument order must match the call in bind. Twelve parameters share the Guideline type, so
   * swapping two of them would still compile but bind the wrong views.
   */
  private FragmentAadharOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton buttonContinue,
      @NonNull MaterialTextView captchaTitle, @NonNull OtpTextView etOtp,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineH2,
      @NonNull Guideline guidelineH3, @NonNull Guideline guidelineH4,
      @NonNull Guideline guidelineH5, @NonNull Guideline guidelineH6,
      @NonNull Guideline guidelineH7, @NonNull Guideline guidelineH8,
      @NonNull Guideline guidelineH9, @NonNull Guideline guidelineV2,
      @NonNull Guideline guidelineV3, @NonNull Guideline guidelineVv,
      @NonNull LinearLayout otpLayout, @NonNull MaterialTextView textChangeNumber,
      @NonNull MaterialTextView textTimer) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonContinue = buttonContinue;
    this.captchaTitle = captchaTitle;
    this.etOtp = etOtp;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineH5 = guidelineH5;
    this.guidelineH6 = guidelineH6;
    this.guidelineH7 = guidelineH7;
    this.guidelineH8 = guidelineH8;
    this.guidelineH9 = guidelineH9;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineVv = guidelineVv;
    this.otpLayout = otpLayout;
    this.textChangeNumber = textChangeNumber;
    this.textTimer = textTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadharOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams, so its layout_ attributes from the XML are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAadharOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind needs, while a
    // given parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_aadhar_otp, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadharOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before the lookup, so a break leaves id at the one that failed. The order
    // app_toolbar, button_continue, captchaTitle, et_otp, then the guidelines, otp_layout,
    // text_change_number and text_timer decides which id is reported when several are missing.
    missingId: {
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

      id = R.id.captchaTitle;
      MaterialTextView captchaTitle = ViewBindings.findChildViewById(rootView, id);
      if (captchaTitle == null) {
        break missingId;
      }

      id = R.id.et_otp;
      // If a view with id et_otp exists but is another type, the assignment fails with
      // ClassCastException rather than the missing-id message.
      OtpTextView etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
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

      id = R.id.guidelineH8;
      Guideline guidelineH8 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH8 == null) {
        break missingId;
      }

      id = R.id.guidelineH9;
      Guideline guidelineH9 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH9 == null) {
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

      id = R.id.guidelineVv;
      Guideline guidelineVv = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.text_change_number;
      MaterialTextView textChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textChangeNumber == null) {
        break missingId;
      }

      id = R.id.text_timer;
      MaterialTextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new FragmentAadharOtpBinding((ConstraintLayout) rootView, appToolbar, buttonContinue,
          captchaTitle, etOtp, guidelineH1, guidelineH2, guidelineH3, guidelineH4, guidelineH5,
          guidelineH6, guidelineH7, guidelineH8, guidelineH9, guidelineV2, guidelineV3, guidelineVv,
          otpLayout, textChangeNumber, textTimer);
    }
    // Example: if guidelineH5 is absent, the eight lookups before it pass and id stays
    // R.id.guidelineH5. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
