/*
 * Binds the address bottom-sheet layout: a ConstraintLayout root with a save button, a cancel
 * text, three guidelines, and four labelled text-input pairs for house or flat, city, state and
 * pincode. Inflation feeds bind, which resolves all nineteen child views in a fixed order and
 * throws on the first one missing. A returned binding therefore always carries non-null references
 * to the whole form.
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

public final class BottomsheetAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSaveAndContinue;

  /**
   * Declared as a MaterialTextView rather than a button type, so only generic View APIs such as
   * click listeners apply to it.
   */
  @NonNull
  public final MaterialTextView cancelButton;

  /**
   * Guidelines are invisible ConstraintLayout anchors. They are bound here only because they carry
   * ids, and they hold no user data.
   */
  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  /**
   * Each TextInputLayout wraps one of the TextInputEditText fields below: hints and error text
   * belong on the layout, and the typed value is read from the matching field.
   */
  @NonNull
  public final TextInputLayout inputCity;

  /**
   * Like the other input fields, getText returns an Editable whose toString gives the entered
   * text. It may be empty if the user typed nothing.
   */
  @NonNull
  public final TextInputEditText inputFieldCity;

  @NonNull
  public final TextInputEditText inputFieldHouseFlat;

  @NonNull
  public final TextInputEditText inputFieldPincode;

  @NonNull
  public final TextInputEditText inputFieldState;

  @NonNull
  public final TextInputLayout inputHouseFlat;

  @NonNull
  public final TextInputLayout inputPincode;

  @NonNull
  public final TextInputLayout inputState;

  @NonNull
  public final MaterialTextView labelCity;

  @NonNull
  public final MaterialTextView labelHouse;

  @NonNull
  public final MaterialTextView labelPincode;

  @NonNull
  public final MaterialTextView labelState;

  @NonNull
  public final MaterialTextView textCreateAccount;

  @NonNull
  public final MaterialTextView textDescription;

  /**
   * Private, so bind is the only way to construct this. Many parameters share a type, so swapping
   * two in the call below would still compile but wire views to the wrong fields.
   */
  private BottomsheetAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSaveAndContinue, @NonNull MaterialTextView cancelButton,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull TextInputLayout inputCity,
      @NonNull TextInputEditText inputFieldCity, @NonNull TextInputEditText inputFieldHouseFlat,
      @NonNull TextInputEditText inputFieldPincode, @NonNull TextInputEditText inputFieldState,
      @NonNull TextInputLayout inputHouseFlat, @NonNull TextInputLayout inputPincode,
      @NonNull TextInputLayout inputState, @NonNull MaterialTextView labelCity,
      @NonNull MaterialTextView labelHouse, @NonNull MaterialTextView labelPincode,
      @NonNull MaterialTextView labelState, @NonNull MaterialTextView textCreateAccount,
      @NonNull MaterialTextView textDescription) {
    this.rootView = rootView;
    this.buttonSaveAndContinue = buttonSaveAndContinue;
    this.cancelButton = cancelButton;
    this.guidelineH1 = guidelineH1;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.inputCity = inputCity;
    this.inputFieldCity = inputFieldCity;
    this.inputFieldHouseFlat = inputFieldHouseFlat;
    this.inputFieldPincode = inputFieldPincode;
    this.inputFieldState = inputFieldState;
    this.inputHouseFlat = inputHouseFlat;
    this.inputPincode = inputPincode;
    this.inputState = inputState;
    this.labelCity = labelCity;
    this.labelHouse = labelHouse;
    this.labelPincode = labelPincode;
    this.labelState = labelState;
    this.textCreateAccount = textCreateAccount;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root, not the parent. A non-null
    // parent still provides layout parameters for it.
    View root = inflater.inflate(R.layout.bottomsheet_address, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on the first null lookup, leaving id set to that view's id.
    // For example, if input_city is absent, the five earlier lookups succeed and the error names
    // input_city.
    missingId: {
      id = R.id.button_save_and_continue;
      MaterialButton buttonSaveAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAndContinue == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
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

      id = R.id.input_city;
      TextInputLayout inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.input_field_city;
      TextInputEditText inputFieldCity = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldCity == null) {
        break missingId;
      }

      id = R.id.input_field_house_flat;
      TextInputEditText inputFieldHouseFlat = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldHouseFlat == null) {
        break missingId;
      }

      id = R.id.input_field_pincode;
      TextInputEditText inputFieldPincode = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldPincode == null) {
        break missingId;
      }

      id = R.id.input_field_state;
      TextInputEditText inputFieldState = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldState == null) {
        break missingId;
      }

      id = R.id.input_house_flat;
      TextInputLayout inputHouseFlat = ViewBindings.findChildViewById(rootView, id);
      if (inputHouseFlat == null) {
        break missingId;
      }

      id = R.id.input_pincode;
      TextInputLayout inputPincode = ViewBindings.findChildViewById(rootView, id);
      if (inputPincode == null) {
        break missingId;
      }

      id = R.id.input_state;
      TextInputLayout inputState = ViewBindings.findChildViewById(rootView, id);
      if (inputState == null) {
        break missingId;
      }

      id = R.id.label_city;
      MaterialTextView labelCity = ViewBindings.findChildViewById(rootView, id);
      if (labelCity == null) {
        break missingId;
      }

      id = R.id.label_house;
      MaterialTextView labelHouse = ViewBindings.findChildViewById(rootView, id);
      if (labelHouse == null) {
        break missingId;
      }

      id = R.id.label_pincode;
      MaterialTextView labelPincode = ViewBindings.findChildViewById(rootView, id);
      if (labelPincode == null) {
        break missingId;
      }

      id = R.id.label_state;
      MaterialTextView labelState = ViewBindings.findChildViewById(rootView, id);
      if (labelState == null) {
        break missingId;
      }

      id = R.id.text_create_account;
      MaterialTextView textCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textCreateAccount == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise. Argument order mirrors the constructor signature.
      return new BottomsheetAddressBinding((ConstraintLayout) rootView, buttonSaveAndContinue,
          cancelButton, guidelineH1, guidelineVv1, guidelineVv2, inputCity, inputFieldCity,
          inputFieldHouseFlat, inputFieldPincode, inputFieldState, inputHouseFlat, inputPincode,
          inputState, labelCity, labelHouse, labelPincode, labelState, textCreateAccount,
          textDescription);
    }
    // Resolves the failing int id to its readable resource name so the NullPointerException
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
