/*
 * Binds the views of the OTP entry layout to typed fields so that callers can skip repeated id
 * lookups. Callers can inflate the layout through one of the two inflate methods, or pass an
 * existing root to bind. Either path ends in bind, which looks up each required id under the root
 * in a fixed order. The first id it cannot find stops the lookups and raises a
 * NullPointerException that names it. A returned binding therefore holds every view reference, and
 * its fields never change afterwards.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Each instance comes only from bind, because the constructor is private. Its public fields point
 * into one view tree, so they stay valid only as long as that tree is in use.
 */
public final class FragmentEnterOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonVerify;

  @NonNull
  public final MaterialCardView container;

  /**
   * bind does not look this view up by id. It takes the root itself cast to ConstraintLayout, so
   * it is always identical to rootView.
   */
  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final Guideline guidelineh2;

  @NonNull
  public final Guideline guidelineh3;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final OtpTextView otpEt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView textChangeNumber;

  @NonNull
  public final MaterialTextView textCountdown;

  @NonNull
  public final MaterialTextView textCreateAccount;

  @NonNull
  public final MaterialTextView textPhoneNumber;

  @NonNull
  public final MaterialTextView textResend;

  /**
   * The constructor stores each argument as given and checks nothing. The non-null guarantee comes
   * from bind, which returns before this call if any lookup fails.
   */
  private FragmentEnterOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonVerify, @NonNull MaterialCardView container,
      @NonNull ConstraintLayout container1, @NonNull Guideline guidelineh1,
      @NonNull Guideline guidelineh2, @NonNull Guideline guidelineh3, @NonNull ImageView imageLogo,
      @NonNull OtpTextView otpEt, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView textChangeNumber, @NonNull MaterialTextView textCountdown,
      @NonNull MaterialTextView textCreateAccount, @NonNull MaterialTextView textPhoneNumber,
      @NonNull MaterialTextView textResend) {
    this.rootView = rootView;
    this.buttonVerify = buttonVerify;
    this.container = container;
    this.container1 = container1;
    this.guidelineh1 = guidelineh1;
    this.guidelineh2 = guidelineh2;
    this.guidelineh3 = guidelineh3;
    this.imageLogo = imageLogo;
    this.otpEt = otpEt;
    this.progressBar = progressBar;
    this.textChangeNumber = textChangeNumber;
    this.textCountdown = textCountdown;
    this.textCreateAccount = textCreateAccount;
    this.textPhoneNumber = textPhoneNumber;
    this.textResend = textResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, even when it is true. The parent only
    // supplies layout params here, and attaching happens in the next step, so bind always receives
    // the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_enter_otp, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every successful lookup falls through to the return statement inside this block. A break
    // skips to the code after the block, which reports whatever id was set last.
    missingId: {
      // id is set before each lookup so that a break carries the id of the view that failed.
      id = R.id.button_verify;
      MaterialButton buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot break out of the block. The cast throws
      // ClassCastException if the root is not a ConstraintLayout. That error is raised only after
      // button_verify and container were both found.
      ConstraintLayout container1 = (ConstraintLayout) rootView;

      id = R.id.guidelineh1;
      Guideline guidelineh1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh1 == null) {
        break missingId;
      }

      id = R.id.guidelineh2;
      Guideline guidelineh2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh2 == null) {
        break missingId;
      }

      id = R.id.guidelineh3;
      Guideline guidelineh3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh3 == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.otp_et;
      OtpTextView otpEt = ViewBindings.findChildViewById(rootView, id);
      if (otpEt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_change_number;
      MaterialTextView textChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textChangeNumber == null) {
        break missingId;
      }

      id = R.id.text_countdown;
      MaterialTextView textCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textCountdown == null) {
        break missingId;
      }

      id = R.id.text_create_account;
      MaterialTextView textCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textCreateAccount == null) {
        break missingId;
      }

      id = R.id.text_phone_number;
      MaterialTextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_resend;
      MaterialTextView textResend = ViewBindings.findChildViewById(rootView, id);
      if (textResend == null) {
        break missingId;
      }

      // The code reaches this point only when all twelve lookups succeeded. The root is cast again
      // for the rootView field.
      return new FragmentEnterOtpBinding((ConstraintLayout) rootView, buttonVerify, container,
          container1, guidelineh1, guidelineh2, guidelineh3, imageLogo, otpEt, progressBar,
          textChangeNumber, textCountdown, textCreateAccount, textPhoneNumber, textResend);
    }
    // getResourceName turns the numeric id into "package:type/entry" form. For example, if otp_et
    // is missing, id still holds R.id.otp_et, and the message ends in something like
    // "…:id/otp_et". Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
