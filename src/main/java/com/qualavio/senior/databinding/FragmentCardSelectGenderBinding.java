/*
 * Gives typed access to the eleven required children of R.layout.fragment_card_select_gender and
 * to its ConstraintLayout root, among them two MaterialRadioButtons and a ConstraintRadioGroup.
 * Both inflate overloads inflate the layout and call bind. bind checks every id in field order and
 * passes a complete set to the private constructor; otherwise it throws with the first missing id.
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

public final class FragmentCardSelectGenderBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Both checkbox fields are typed MaterialRadioButton despite their prefix, so they offer
   * RadioButton behaviour, not CheckBox behaviour.
   */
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

  /**
   * Looked up by id like the rest, so bind succeeds only if the view with id radio_button_gender
   * really is a ConstraintRadioGroup; any other type fails at the assignment with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintRadioGroup radioButtonGender;

  /**
   * Private; only bind calls it, after all eleven children have passed their null checks.
   */
  private FragmentCardSelectGenderBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentCardSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_card_select_gender, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws when root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardSelectGenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Ids are checked in field order; if checkbox_male and radio_button_gender were both absent,
    // the break at checkbox_male comes first and only that id is reported.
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

      // Reached once all eleven lookups have succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCardSelectGenderBinding((ConstraintLayout) rootView, appToolbar,
          btnContinue, checkboxFemale, checkboxMale, guidelineh, guidelineh1, guidelinev2,
          guidlinev1, labelGender, labelSelectGender, radioButtonGender);
    }
    // The message has the "package:type/entry" form, e.g. "com.qualavio.senior:id/label_gender".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id naming the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
