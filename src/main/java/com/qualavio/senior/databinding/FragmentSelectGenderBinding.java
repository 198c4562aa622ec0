/*
 * Wraps the view tree inflated from the fragment_select_gender layout in an object whose final
 * fields point at its toolbar, continue button, two radio buttons, four guidelines, two text views
 * and the ConstraintRadioGroup. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which looks up every
 * required child by ID and builds the object only when all of them are found. The instance holds
 * no other state, and its references stay fixed for its lifetime.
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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

import in.daemondhruv.customviewgroup.ConstraintRadioGroup;

public final class FragmentSelectGenderBinding implements ViewBinding {
  /**
   * The inflated tree's top view. bind casts it to ConstraintLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialRadioButton checkboxFemale;

  @NonNull
  public final MaterialRadioButton checkboxMale;

  @NonNull
  public final Guideline guidelineh;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final Guideline guidelinev2;

  @NonNull
  public final Guideline guidlinev1;

  @NonNull
  public final MaterialTextView labelGender;

  @NonNull
  public final MaterialTextView labelSelectGender;

  @NonNull
  public final ConstraintRadioGroup radioButtonGender;

  /**
   * Private, so instances come only from bind, after every view has been found and checked
   * non-null.
   */
  private FragmentSelectGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton btnContinue,
      @NonNull MaterialRadioButton checkboxFemale, @NonNull MaterialRadioButton checkboxMale,
      @NonNull Guideline guidelineh, @NonNull Guideline guidelineh1, @NonNull Guideline guidelinev2,
      @NonNull Guideline guidlinev1, @NonNull MaterialTextView labelGender,
      @NonNull MaterialTextView labelSelectGender,
      @NonNull ConstraintRadioGroup radioButtonGender) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnContinue = btnContinue;
    this.checkboxFemale = checkboxFemale;
    this.checkboxMale = checkboxMale;
    this.guidelineh = guidelineh;
    this.guidelineh1 = guidelineh1;
    this.guidelinev2 = guidelinev2;
    this.guidlinev1 = guidlinev1;
    this.labelGender = labelGender;
    this.labelSelectGender = labelSelectGender;
    this.radioButtonGender = radioButtonGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to resolve
   * against, and nothing is attached.
   */
  @NonNull
  public static FragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it
    // without adding the view. Attaching happens just below, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGenderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each null lookup breaks out of this block to the exception below. Lookups run in field order
    // and stop at the first miss. For example, if app_toolbar is found but btn_continue is not, id
    // is left as R.id.btn_continue and the message ends with that resource's name.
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

      id = R.id.checkbox_female;
      MaterialRadioButton checkboxFemale = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFemale == null) {
        break missingId;
      }

      id = R.id.checkbox_male;
      MaterialRadioButton checkboxMale = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMale == null) {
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

      id = R.id.label_gender;
      MaterialTextView labelGender = ViewBindings.findChildViewById(rootView, id);
      if (labelGender == null) {
        break missingId;
      }

      id = R.id.label_select_gender;
      MaterialTextView labelSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectGender == null) {
        break missingId;
      }

      id = R.id.radio_button_gender;
      ConstraintRadioGroup radioButtonGender = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonGender == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentSelectGenderBinding((ConstraintLayout) rootView, appToolbar, btnContinue,
          checkboxFemale, checkboxMale, guidelineh, guidelineh1, guidelinev2, guidlinev1,
          labelGender, labelSelectGender, radioButtonGender);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
