/*
 * Holds typed references to the 31 child views of one layout under a ScrollView root: a button, 13
 * MaterialTextViews, 7 guidelines, 5 TextInputLayouts, and 5 entry fields, four of them
 * TextInputEditText and one an AutoCompleteTextView. inflate builds the layout and hands its root
 * to bind. bind looks up every id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names that resource. Every field is final and set once in the private
 * constructor, so a binding always holds all of its views.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class DialogAddressBottomsheetBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the given view to ScrollView, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonSaveAndContinue;

  @NonNull
  public final MaterialTextView cancelButton;

  /**
   * The seven Guideline fields are bound like every other view, so a layout without any one of
   * them makes bind throw even if no code reads that guideline.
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
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  /**
   * Each TextInputLayout is paired by name with an inputField* view, but the two are looked up
   * separately by their own ids; neither is found through the other.
   */
  @NonNull
  public final TextInputLayout inputCity;

  @NonNull
  public final TextInputEditText inputFieldCity;

  @NonNull
  public final TextInputEditText inputFieldHouseFlat;

  @NonNull
  public final TextInputEditText inputFieldPincode;

  /**
   * Unlike the other four inputField* views this one is an AutoCompleteTextView, so code that
   * treats all of them as TextInputEditText must handle it on its own.
   */
  @NonNull
  public final AutoCompleteTextView inputFieldState;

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
  public final MaterialTextView limitFieldCity;

  @NonNull
  public final MaterialTextView limitFieldHouseFlat;

  @NonNull
  public final MaterialTextView limitFieldPincode;

  @NonNull
  public final MaterialTextView limitFieldStreetColony;

  /**
   * The name follows its id limit_state, as every field here turns its snake_case id into
   * camelCase, even where that breaks the limitField* pattern of its siblings.
   */
  @NonNull
  public final MaterialTextView limitState;

  @NonNull
  public final MaterialTextView textCreateAccount;

  @NonNull
  public final MaterialTextView textDescription;

  /**
   * Private, so a binding only comes from bind, which calls it only after all 31 lookups have
   * succeeded.
   */
  private DialogAddressBottomsheetBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonSaveAndContinue, @NonNull MaterialTextView cancelButton,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineH2,
      @NonNull Guideline guidelineH3, @NonNull Guideline guidelineH4,
      @NonNull Guideline guidelineH5, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull TextInputLayout inputCity,
      @NonNull TextInputEditText inputFieldCity, @NonNull TextInputEditText inputFieldHouseFlat,
      @NonNull TextInputEditText inputFieldPincode,
      @NonNull AutoCompleteTextView inputFieldState,
      @NonNull TextInputEditText inputFieldStreetColony,
      @NonNull TextInputLayout inputHouseFlat, @NonNull TextInputLayout inputPincode,
      @NonNull TextInputLayout inputState, @NonNull TextInputLayout inputStreetColony,
      @NonNull MaterialTextView labelCity, @NonNull MaterialTextView labelHouse,
      @NonNull MaterialTextView labelPincode, @NonNull MaterialTextView labelState,
      @NonNull MaterialTextView labelStreetColony, @NonNull MaterialTextView limitFieldCity,
      @NonNull MaterialTextView limitFieldHouseFlat, @NonNull MaterialTextView limitFieldPincode,
      @NonNull MaterialTextView limitFieldStreetColony, @NonNull MaterialTextView limitState,
      @NonNull MaterialTextView textCreateAccount, @NonNull MaterialTextView textDescription) {
    this.rootView = rootView;
    this.buttonSaveAndContinue = buttonSaveAndContinue;
    this.cancelButton = cancelButton;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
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
    this.limitFieldCity = limitFieldCity;
    this.limitFieldHouseFlat = limitFieldHouseFlat;
    this.limitFieldPincode = limitFieldPincode;
    this.limitFieldStreetColony = limitFieldStreetColony;
    this.limitState = limitState;
    this.textCreateAccount = textCreateAccount;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view that was passed to bind, with no new lookup.
    return rootView;
  }

  @NonNull
  public static DialogAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the layout_* attributes on
    // its root element are ignored by LayoutInflater until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent, and that root is what bind
    // must receive; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_address_bottomsheet, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a null parent with attachToParent true throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBottomsheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw; the label and the later String share a name, which Java allows because labels
    // have their own namespace.
    missingId: {
      // id is assigned before each lookup, not after it, so at a break it still holds the id that
      // failed; assigning it after the lookup would make the message name the previous view.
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
      // findChildViewById is generic, so a view that carries this id but has another class throws
      // a ClassCastException at this assignment instead of taking the missing-id path.
      AutoCompleteTextView inputFieldState = ViewBindings.findChildViewById(rootView, id);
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

      // Example: if the layout lacks label_city, the 19 lookups before it succeed, id becomes
      // R.id.label_city, this lookup returns null, and the break leaves id there, so the message
      // names label_city and no later id is checked.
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

      id = R.id.limit_field_city;
      MaterialTextView limitFieldCity = ViewBindings.findChildViewById(rootView, id);
      if (limitFieldCity == null) {
        break missingId;
      }

      id = R.id.limit_field_house_flat;
      MaterialTextView limitFieldHouseFlat = ViewBindings.findChildViewById(rootView, id);
      if (limitFieldHouseFlat == null) {
        break missingId;
      }

      id = R.id.limit_field_pincode;
      MaterialTextView limitFieldPincode = ViewBindings.findChildViewById(rootView, id);
      if (limitFieldPincode == null) {
        break missingId;
      }

      id = R.id.limit_field_street_colony;
      MaterialTextView limitFieldStreetColony = ViewBindings.findChildViewById(rootView, id);
      if (limitFieldStreetColony == null) {
        break missingId;
      }

      id = R.id.limit_state;
      MaterialTextView limitState = ViewBindings.findChildViewById(rootView, id);
      if (limitState == null) {
        break missingId;
      }

      id = R.id.text_create_account;
      MaterialTextView textCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textCreateAccount == null) {
        break missingId;
      }

      // Last of the 31 lookups; only the first missing id is ever reported, so a layout missing
      // several views shows them one at a time.
      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Arguments must follow the constructor's
      // parameter order, because neighbouring parameters share types and a swapped pair would
      // still compile while binding the wrong views.
      return new DialogAddressBottomsheetBinding((ScrollView) rootView, buttonSaveAndContinue,
          cancelButton, guidelineH1, guidelineH2, guidelineH3, guidelineH4, guidelineH5,
          guidelineVv1, guidelineVv2, inputCity, inputFieldCity, inputFieldHouseFlat,
          inputFieldPincode, inputFieldState, inputFieldStreetColony, inputHouseFlat,
          inputPincode, inputState, inputStreetColony, labelCity, labelHouse, labelPincode,
          labelState, labelStreetColony, limitFieldCity, limitFieldHouseFlat, limitFieldPincode,
          limitFieldStreetColony, limitState, textCreateAccount, textDescription);
    }
    // getResourceName gives the full "package:type/entry" form, such as
    // "com.qualavio.senior:id/label_city", so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is always an exception, never a null return, so each caller of inflate or bind gets
    // either a binding with all 31 views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
