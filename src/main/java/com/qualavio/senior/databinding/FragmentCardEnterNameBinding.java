/*
 * Gives typed access to the twelve required children of R.layout.fragment_card_enter_name and to
 * its ConstraintLayout root. Both inflate overloads inflate that layout and end in bind, and a
 * caller that already holds an inflated root can call bind directly. bind looks the children up by
 * id in a fixed order and calls the private constructor only after every lookup has succeeded;
 * otherwise it throws, naming the first id it could not find. Every field is final and assigned
 * once, so an instance keeps pointing at the tree it was built from.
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

public final class FragmentCardEnterNameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the view a caller places in the
   * hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is a child found by bind; bind throws before construction when any lookup
   * returns null, so none of these fields is null on a built instance.
   */
  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final Guideline guidelineh;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final Guideline guidelinev2;

  @NonNull
  public final Guideline guidlinev1;

  @NonNull
  public final MaterialTextView labelEnterName;

  @NonNull
  public final MaterialTextView labelName;

  @NonNull
  public final MaterialTextView labelNameOnCardInfo;

  @NonNull
  public final MaterialTextView limitFieldPincode;

  @NonNull
  public final TextInputLayout tilName;

  /**
   * Private, so bind is the only caller, and every child argument has already passed its null
   * check.
   */
  private FragmentCardEnterNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton btnContinue,
      @NonNull TextInputEditText etName, @NonNull Guideline guidelineh,
      @NonNull Guideline guidelineh1, @NonNull Guideline guidelinev2, @NonNull Guideline guidlinev1,
      @NonNull MaterialTextView labelEnterName, @NonNull MaterialTextView labelName,
      @NonNull MaterialTextView labelNameOnCardInfo, @NonNull MaterialTextView limitFieldPincode,
      @NonNull TextInputLayout tilName) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnContinue = btnContinue;
    this.etName = etName;
    this.guidelineh = guidelineh;
    this.guidelineh1 = guidelineh1;
    this.guidelinev2 = guidelinev2;
    this.guidlinev1 = guidlinev1;
    this.labelEnterName = labelEnterName;
    this.labelName = labelName;
    this.labelNameOnCardInfo = labelNameOnCardInfo;
    this.limitFieldPincode = limitFieldPincode;
    this.tilName = tilName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root gets no layout params from a
    // container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because inflate would
    // return parent itself when attaching; parent only supplies layout params here, and attaching
    // is done separately so that root stays the layout's own root.
    View root = inflater.inflate(R.layout.fragment_card_enter_name, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout with a missing view has already been added to parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentCardEnterNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this block with id still set to the lookup that failed; lookups run in
    // field order, so if both et_name and til_name are absent the block exits at et_name and only
    // that one is reported.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.guidelineh;
      Guideline guidelineh = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh == null) {
        break missingId;
      }

      id = R.id.guidelineh1;
      Guideline guidelineh1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh1 == null) {
        break missingId;
      }

      id = R.id.guidelinev2;
      Guideline guidelinev2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev2 == null) {
        break missingId;
      }

      id = R.id.guidlinev1;
      Guideline guidlinev1 = ViewBindings.findChildViewById(rootView, id);
      if (guidlinev1 == null) {
        break missingId;
      }

      id = R.id.label_enter_name;
      MaterialTextView labelEnterName = ViewBindings.findChildViewById(rootView, id);
      if (labelEnterName == null) {
        break missingId;
      }

      id = R.id.label_name;
      MaterialTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_name_on_card_info;
      MaterialTextView labelNameOnCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelNameOnCardInfo == null) {
        break missingId;
      }

      id = R.id.limit_field_pincode;
      MaterialTextView limitFieldPincode = ViewBindings.findChildViewById(rootView, id);
      if (limitFieldPincode == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than with the missing-view error.
      return new FragmentCardEnterNameBinding((ConstraintLayout) rootView, appToolbar, btnContinue,
          etName, guidelineh, guidelineh1, guidelinev2, guidlinev1, labelEnterName, labelName,
          labelNameOnCardInfo, limitFieldPincode, tilName);
    }
    // getResourceName returns the "package:type/entry" form, e.g. "com.qualavio.senior:id/et_name"
    // when et_name is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the block's last statement returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
