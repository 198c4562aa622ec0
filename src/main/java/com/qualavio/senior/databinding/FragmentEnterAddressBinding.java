/*
 * Binds the enter-address layout, R.layout.fragment_enter_address, to typed fields in the same way
 * as the edit-profile binding. inflate builds the view tree and hands its root to bind, which
 * finds 12 required child views by ID and builds an instance only when all of them exist. A
 * missing view stops bind with a NullPointerException that names the ID, and a found instance
 * never changes afterwards.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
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
 * All public fields are final and non-null, because the only constructor is private and is called
 * only after every lookup has succeeded.
 */
public final class FragmentEnterAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID app_toolbar must be an AppToolbar here, and a view of another class fails
   * with ClassCastException where bind assigns it.
   */
  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  /**
   * guidelineH1 and guidelineh are separate resource IDs that differ only in case, so each field
   * is bound to its own Guideline.
   */
  @NonNull
  public final Guideline guidelineh;

  @NonNull
  public final MaterialTextView labelAddress;

  @NonNull
  public final MaterialTextView labelAddressDes;

  @NonNull
  public final MaterialTextView labelEnter;

  /**
   * tilCurrentAddress is the TextInputLayout wrapper, and tvAddress is the TextInputEditText found
   * by its own ID; the search descends into nested views, so the edit text is found even if it
   * sits inside the layout.
   */
  @NonNull
  public final TextInputLayout tilCurrentAddress;

  @NonNull
  public final TextInputEditText tvAddress;

  private FragmentEnterAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton buttonContinue,
      @NonNull ComposeView composeView, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2, @NonNull Guideline guidelineh,
      @NonNull MaterialTextView labelAddress, @NonNull MaterialTextView labelAddressDes,
      @NonNull MaterialTextView labelEnter, @NonNull TextInputLayout tilCurrentAddress,
      @NonNull TextInputEditText tvAddress) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonContinue = buttonContinue;
    this.composeView = composeView;
    this.guidelineH1 = guidelineH1;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineh = guidelineh;
    this.labelAddress = labelAddress;
    this.labelAddressDes = labelAddressDes;
    this.labelEnter = labelEnter;
    this.tilCurrentAddress = tilCurrentAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below runs only on request; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enter_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which ID is reported: if both button_continue and tv_address
   * are absent, the message names button_continue, because it is checked second.
   */
  @NonNull
  public static FragmentEnterAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // A break skips the return and falls through to building the exception from the last value
    // assigned to id.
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

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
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

      id = R.id.guidelineh;
      Guideline guidelineh = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh == null) {
        break missingId;
      }

      id = R.id.label_address;
      MaterialTextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_address_des;
      MaterialTextView labelAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressDes == null) {
        break missingId;
      }

      id = R.id.label_enter;
      MaterialTextView labelEnter = ViewBindings.findChildViewById(rootView, id);
      if (labelEnter == null) {
        break missingId;
      }

      id = R.id.til_current_address;
      TextInputLayout tilCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextInputEditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or bind throws
      // ClassCastException.
      return new FragmentEnterAddressBinding((ConstraintLayout) rootView, appToolbar, buttonContinue,
          composeView, guidelineH1, guidelineVv1, guidelineVv2, guidelineh, labelAddress,
          labelAddressDes, labelEnter, tilCurrentAddress, tvAddress);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // read directly from the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
