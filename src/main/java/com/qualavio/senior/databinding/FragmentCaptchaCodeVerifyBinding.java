/*
 * Binds the views of the captcha verification layout to typed fields. inflate builds the view tree
 * from R.layout.fragment_captcha_code_verify and hands its root to bind. bind looks up each of the
 * 22 required child views by ID and stores them, with the root, in final fields of one holder. A
 * caller can either inflate through this class or pass an already-inflated root straight to bind.
 * In both cases a missing view ends in a NullPointerException that names its ID, so no half-filled
 * binding is ever returned.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the private constructor, so an instance can only come from bind.
 */
public final class FragmentCaptchaCodeVerifyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   * bind casts the root to this type, so a layout whose root is another view class fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialTextView buttonRefresh;

  @NonNull
  public final MaterialTextView captchaRead;

  @NonNull
  public final MaterialTextView captchaTitle;

  /**
   * The edit text and labelCaptcha, its TextInputLayout, are bound separately, each by its own ID,
   * so either can be reached without walking the view hierarchy.
   */
  @NonNull
  public final TextInputEditText etCaptcha;

  /**
   * The guidelines H1 to H8, V1 to V4, Vv and Vv1 are bound like any other view. Removing one from
   * the layout makes bind throw, even if no code reads that field.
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
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final Guideline guidelineVv;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final ImageView imageCaptcha;

  @NonNull
  public final TextInputLayout labelCaptcha;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked are non-null.
   */
  private FragmentCaptchaCodeVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton buttonContinue,
      @NonNull MaterialTextView buttonRefresh, @NonNull MaterialTextView captchaRead,
      @NonNull MaterialTextView captchaTitle, @NonNull TextInputEditText etCaptcha,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3,
      @NonNull Guideline guidelineH4, @NonNull Guideline guidelineH5, @NonNull Guideline guidelineH6,
      @NonNull Guideline guidelineH7, @NonNull Guideline guidelineH8, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3, @NonNull Guideline guidelineV4,
      @NonNull Guideline guidelineVv, @NonNull Guideline guidelineVv1,
      @NonNull ImageView imageCaptcha, @NonNull TextInputLayout labelCaptcha) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonContinue = buttonContinue;
    this.buttonRefresh = buttonRefresh;
    this.captchaRead = captchaRead;
    this.captchaTitle = captchaTitle;
    this.etCaptcha = etCaptcha;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineH5 = guidelineH5;
    this.guidelineH6 = guidelineH6;
    this.guidelineH7 = guidelineH7;
    this.guidelineH8 = guidelineH8;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.guidelineVv = guidelineVv;
    this.guidelineVv1 = guidelineVv1;
    this.imageCaptcha = imageCaptcha;
    this.labelCaptcha = labelCaptcha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptchaCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptchaCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but keeps attachToRoot false. The inflater then uses parent only to build
    // matching layout params for the root, and attaching is left to the explicit addView below, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_captcha_code_verify, parent, false);
    // attachToParent set to true needs a non-null parent. With a null parent, parent.addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose children carry these IDs. Lookups run in field order, and id
   * is reassigned before each one, so after a break it holds the ID of the view that was not
   * found.
   */
  @NonNull
  public static FragmentCaptchaCodeVerifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A labeled block used as a forward jump: every failed lookup breaks out past the return, so
    // control reaches the throw only when id names a missing view. For example, if app_toolbar is
    // found but button_continue is not, id equals R.id.button_continue when the block exits.
    missingId: {
      id = R.id.app_toolbar;
      // findChildViewById returns null rather than throwing when no view has this ID, which is why
      // each lookup is followed by its own null check.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_refresh;
      MaterialTextView buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.captcha_read;
      MaterialTextView captchaRead = ViewBindings.findChildViewById(rootView, id);
      if (captchaRead == null) {
        break missingId;
      }

      id = R.id.captchaTitle;
      MaterialTextView captchaTitle = ViewBindings.findChildViewById(rootView, id);
      if (captchaTitle == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      TextInputEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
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

      id = R.id.guidelineVv;
      Guideline guidelineVv = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv == null) {
        break missingId;
      }

      id = R.id.guidelineVv1;
      Guideline guidelineVv1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv1 == null) {
        break missingId;
      }

      id = R.id.image_captcha;
      ImageView imageCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptcha == null) {
        break missingId;
      }

      id = R.id.label_captcha;
      TextInputLayout labelCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (labelCaptcha == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The cast of rootView to ConstraintLayout is
      // checked only at run time.
      return new FragmentCaptchaCodeVerifyBinding((ConstraintLayout) rootView, appToolbar,
          buttonContinue, buttonRefresh, captchaRead, captchaTitle, etCaptcha, guidelineH1,
          guidelineH2, guidelineH3, guidelineH4, guidelineH5, guidelineH6, guidelineH7, guidelineH8,
          guidelineV1, guidelineV2, guidelineV3, guidelineV4, guidelineVv, guidelineVv1,
          imageCaptcha, labelCaptcha);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException, which matches the @NonNull contract
    // declared on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
