/*
 * Binds the views of the card address bottom sheet layout to typed, final fields, so callers reach
 * each view without their own findViewById calls. A caller either inflates the layout through one
 * of the inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * looks up every view by id and only then calls the private constructor. If any one view is
 * missing, no binding is built and a NullPointerException naming that id is thrown instead. The
 * ScrollView root is kept private and handed out through getRoot.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Holds one reference per required view; every field is final and set once in the constructor, so
 * a binding never changes which views it points to.
 */
public final class DialogCardAddressBottomsheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ScrollView, so that view must
   * be of this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonSaveAndContinue;

  @NonNull
  public final MaterialTextView cancelButton;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind throw
   * even if nothing reads this field.
   */
  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final TextInputLayout inputCity;

  @NonNull
  public final TextInputEditText inputFieldCity;

  @NonNull
  public final TextInputEditText inputFieldHouseFlat;

  @NonNull
  public final TextInputEditText inputFieldPincode;

  @NonNull
  public final TextInputEditText inputFieldState;

  @NonNull
  public final TextInputEditText inputFieldStreetColony;

  @NonNull
  public final TextInputLayout inputHouseFlat;

  @NonNull
  public final TextInputLayout inputPincode;

  @NonNull
  public final TextInputLayout inputState;

  @NonNull
  public final TextInputLayout inputStreetColony;

  @NonNull
  public final MaterialTextView labelCity;

  @NonNull
  public final MaterialTextView labelHouse;

  @NonNull
  public final MaterialTextView labelPincode;

  @NonNull
  public final MaterialTextView labelState;

  @NonNull
  public final MaterialTextView labelStreetColony;

  @NonNull
  public final MaterialTextView textCreateAccount;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the argument order in bind's return statement, because
   * neighbours such as inputFieldCity and inputFieldHouseFlat share a type and a swap would still
   * compile.
   */
  private DialogCardAddressBottomsheetBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonSaveAndContinue, @NonNull MaterialTextView cancelButton,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH5,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2,
      @NonNull TextInputLayout inputCity, @NonNull TextInputEditText inputFieldCity,
      @NonNull TextInputEditText inputFieldHouseFlat, @NonNull TextInputEditText inputFieldPincode,
      @NonNull TextInputEditText inputFieldState, @NonNull TextInputEditText inputFieldStreetColony,
      @NonNull TextInputLayout inputHouseFlat, @NonNull TextInputLayout inputPincode,
      @NonNull TextInputLayout inputState, @NonNull TextInputLayout inputStreetColony,
      @NonNull MaterialTextView labelCity, @NonNull MaterialTextView labelHouse,
      @NonNull MaterialTextView labelPincode, @NonNull MaterialTextView labelState,
      @NonNull MaterialTextView labelStreetColony, @NonNull MaterialTextView textCreateAccount) {
    // Only assigns references; no view is read or changed here.
    this.rootView = rootView;
    this.buttonSaveAndContinue = buttonSaveAndContinue;
    this.cancelButton = cancelButton;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH5 = guidelineH5;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.inputCity = inputCity;
    this.inputFieldCity = inputFieldCity;
    this.inputFieldHouseFlat = inputFieldHouseFlat;
    this.inputFieldPincode = inputFieldPincode;
    this.inputFieldState = inputFieldState;
    this.inputFieldStreetColony = inputFieldStreetColony;
    this.inputHouseFlat = inputHouseFlat;
    this.inputPincode = inputPincode;
    this.inputState = inputState;
    this.inputStreetColony = inputStreetColony;
    this.labelCity = labelCity;
    this.labelHouse = labelHouse;
    this.labelPincode = labelPincode;
    this.labelState = labelState;
    this.labelStreetColony = labelStreetColony;
    this.textCreateAccount = textCreateAccount;
  }

  /**
   * Returns the same ScrollView on every call, typed narrower than the interface's View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container, and the result is left unattached for the caller to place.
   */
  @NonNull
  public static DialogCardAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static DialogCardAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the returned view is the layout's own root
    // rather than the parent, and the parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_card_address_bottomsheet, parent, false);
    if (attachToParent) {
      // Attaching after inflation means bind always receives the layout root, whichever way
      // attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one missing. rootView must
   * be the ScrollView at the top of this layout, or the final cast throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static DialogCardAddressBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A labeled block: any break jumps past the return to the throw below, with id still holding
    // the id that failed, while a full pass returns and never reaches the throw.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent; if both
      // cancel_button and label_city are missing, only cancel_button is named.
      id = R.id.button_save_and_continue;
      // findChildViewById searches below rootView and yields null when no view has the id. The
      // result is assigned to the declared type, so a view of another class with this id fails
      // with ClassCastException here rather than with a null.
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

      id = R.id.guidelineH2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guidelineH5;
      Guideline guidelineH5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH5 == null) {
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

      // Each text field has both a layout view and an edit text with its own id, and both are
      // required; city, for example, needs input_city and input_field_city.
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

      id = R.id.input_field_street_colony;
      TextInputEditText inputFieldStreetColony = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldStreetColony == null) {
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

      id = R.id.input_street_colony;
      TextInputLayout inputStreetColony = ViewBindings.findChildViewById(rootView, id);
      if (inputStreetColony == null) {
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

      id = R.id.label_street_colony;
      MaterialTextView labelStreetColony = ViewBindings.findChildViewById(rootView, id);
      if (labelStreetColony == null) {
        break missingId;
      }

      id = R.id.text_create_account;
      MaterialTextView textCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textCreateAccount == null) {
        break missingId;
      }

      // All twenty-three child views were found, so every constructor argument is non-null; the
      // cast of rootView is the last check left.
      return new DialogCardAddressBottomsheetBinding((ScrollView) rootView, buttonSaveAndContinue,
          cancelButton, guidelineH1, guidelineH2, guidelineH5, guidelineVv1, guidelineVv2,
          inputCity, inputFieldCity, inputFieldHouseFlat, inputFieldPincode, inputFieldState,
          inputFieldStreetColony, inputHouseFlat, inputPincode, inputState, inputStreetColony,
          labelCity, labelHouse, labelPincode, labelState, labelStreetColony, textCreateAccount);
    }
    // Turns the numeric id into its resource name, for example com.qualavio.senior:id/cancel_button,
    // so the message names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers of inflate or bind see the
    // failure at once rather than through a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
