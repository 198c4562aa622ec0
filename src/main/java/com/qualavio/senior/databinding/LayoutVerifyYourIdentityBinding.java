/*
 * Wraps the layout_verify_your_identity layout in an object with typed fields for a toolbar, a
 * continue button, three guidelines, two labels and a text input layout with its edit text.
 * inflate creates the tree and passes its root to bind. bind searches the root's descendants for
 * the nine ids in a fixed order. It builds the binding only when every one is found, and otherwise
 * throws a NullPointerException naming the first absent id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class LayoutVerifyYourIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own AppToolbar class, so the view with id app_toolbar must be that class or
   * a subclass.
   */
  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final MaterialTextView labelEnter;

  @NonNull
  public final MaterialTextView labelPan;

  /**
   * tilPan and tvPan are looked up independently by id, so each must be present somewhere below
   * the root.
   */
  @NonNull
  public final TextInputLayout tilPan;

  @NonNull
  public final TextInputEditText tvPan;

  private LayoutVerifyYourIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton buttonContinue,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2,
      @NonNull MaterialTextView labelEnter, @NonNull MaterialTextView labelPan,
      @NonNull TextInputLayout tilPan, @NonNull TextInputEditText tvPan) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonContinue = buttonContinue;
    this.guidelineH1 = guidelineH1;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.labelEnter = labelEnter;
    this.labelPan = labelPan;
    this.tilPan = tilPan;
    this.tvPan = tvPan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyYourIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyYourIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params, and adding is done in the next
    // step; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_verify_your_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyYourIdentityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break still holds the failing id; if only label_pan is
      // missing, the first six lookups succeed and the block exits with id = R.id.label_pan,
      // leaving til_pan and tv_pan unsearched.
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

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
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

      id = R.id.label_enter;
      MaterialTextView labelEnter = ViewBindings.findChildViewById(rootView, id);
      if (labelEnter == null) {
        break missingId;
      }

      id = R.id.label_pan;
      MaterialTextView labelPan = ViewBindings.findChildViewById(rootView, id);
      if (labelPan == null) {
        break missingId;
      }

      id = R.id.til_pan;
      // findChildViewById returns the found view typed to the variable, so a view with id til_pan
      // of another class throws ClassCastException here instead of the missing-view error.
      TextInputLayout tilPan = ViewBindings.findChildViewById(rootView, id);
      if (tilPan == null) {
        break missingId;
      }

      id = R.id.tv_pan;
      TextInputEditText tvPan = ViewBindings.findChildViewById(rootView, id);
      if (tvPan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and it
      // runs only after all nine lookups succeed.
      return new LayoutVerifyYourIdentityBinding((ConstraintLayout) rootView, appToolbar,
          buttonContinue, guidelineH1, guidelineVv1, guidelineVv2, labelEnter, labelPan, tilPan,
          tvPan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
