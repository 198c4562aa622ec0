/*
 * Binds the views of the R.layout.fragment_enter_dob layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order and, when all are found,
 * passes them with the root to the private constructor. If any lookup returns null, bind stops at
 * that one and throws a NullPointerException naming its resource, so a binding never holds a null
 * view. The root must be a ConstraintLayout, since bind casts it to one.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * Holds the root plus 21 views: a toolbar, a continue button, a card, three TextInputLayout and
 * three AutoCompleteTextView fields, three guidelines, an image, seven text labels and a
 * LinearLayout.
 */
public final class FragmentEnterDobBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor from a lookup that bind has already
   * checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextInputLayout dateSpinner;

  @NonNull
  public final AutoCompleteTextView dropDownDate;

  @NonNull
  public final AutoCompleteTextView dropDownMonth;

  @NonNull
  public final AutoCompleteTextView dropDownYear;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final Guideline guidelineh2;

  @NonNull
  public final Guideline guidelineh3;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final MaterialTextView labelAgeInfo;

  @NonNull
  public final MaterialTextView labelChooseDate;

  @NonNull
  public final MaterialTextView labelChooseYour;

  @NonNull
  public final MaterialTextView labelDate;

  @NonNull
  public final MaterialTextView labelDobPan;

  @NonNull
  public final MaterialTextView labelMonth;

  @NonNull
  public final MaterialTextView labelYear;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextInputLayout monthSpinner;

  @NonNull
  public final TextInputLayout yearSpinner;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind, because fields of the same type, such as the three guidelines or the seven labels,
   * could be swapped without a compile error.
   */
  private FragmentEnterDobBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton btnContinue,
      @NonNull MaterialCardView container, @NonNull TextInputLayout dateSpinner,
      @NonNull AutoCompleteTextView dropDownDate, @NonNull AutoCompleteTextView dropDownMonth,
      @NonNull AutoCompleteTextView dropDownYear, @NonNull Guideline guidelineh1,
      @NonNull Guideline guidelineh2, @NonNull Guideline guidelineh3, @NonNull ImageView imageLogo,
      @NonNull MaterialTextView labelAgeInfo, @NonNull MaterialTextView labelChooseDate,
      @NonNull MaterialTextView labelChooseYour, @NonNull MaterialTextView labelDate,
      @NonNull MaterialTextView labelDobPan, @NonNull MaterialTextView labelMonth,
      @NonNull MaterialTextView labelYear, @NonNull LinearLayout layout1,
      @NonNull TextInputLayout monthSpinner, @NonNull TextInputLayout yearSpinner) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnContinue = btnContinue;
    this.container = container;
    this.dateSpinner = dateSpinner;
    this.dropDownDate = dropDownDate;
    this.dropDownMonth = dropDownMonth;
    this.dropDownYear = dropDownYear;
    this.guidelineh1 = guidelineh1;
    this.guidelineh2 = guidelineh2;
    this.guidelineh3 = guidelineh3;
    this.imageLogo = imageLogo;
    this.labelAgeInfo = labelAgeInfo;
    this.labelChooseDate = labelChooseDate;
    this.labelChooseYour = labelChooseYour;
    this.labelDate = labelDate;
    this.labelDobPan = labelDobPan;
    this.labelMonth = labelMonth;
    this.labelYear = labelYear;
    this.layout1 = layout1;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which for the inflate methods is the newly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static FragmentEnterDobBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built without layout params from any
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params
    // for the root and leaves attaching to the next step. attachToParent set to true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_enter_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so attaching does not change which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentEnterDobBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in alphabetical order of field name, so when several views are missing the error
    // names only the first. For example, with both label_month and year_spinner absent, it reports
    // label_month.
    missingId: {
      id = R.id.app_toolbar;
      // findChildViewById returns a generic type that is checked on assignment, so a view of
      // another class under this id throws ClassCastException here rather than taking the null
      // branch.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_spinner;
      TextInputLayout dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.dropDown_date;
      AutoCompleteTextView dropDownDate = ViewBindings.findChildViewById(rootView, id);
      if (dropDownDate == null) {
        break missingId;
      }

      id = R.id.dropDown_month;
      AutoCompleteTextView dropDownMonth = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMonth == null) {
        break missingId;
      }

      id = R.id.dropDown_year;
      AutoCompleteTextView dropDownYear = ViewBindings.findChildViewById(rootView, id);
      if (dropDownYear == null) {
        break missingId;
      }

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

      id = R.id.label_age_info;
      MaterialTextView labelAgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelAgeInfo == null) {
        break missingId;
      }

      id = R.id.label_choose_date;
      MaterialTextView labelChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (labelChooseDate == null) {
        break missingId;
      }

      id = R.id.label_choose_your;
      MaterialTextView labelChooseYour = ViewBindings.findChildViewById(rootView, id);
      if (labelChooseYour == null) {
        break missingId;
      }

      id = R.id.label_date;
      MaterialTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_dob_pan;
      MaterialTextView labelDobPan = ViewBindings.findChildViewById(rootView, id);
      if (labelDobPan == null) {
        break missingId;
      }

      id = R.id.label_month;
      MaterialTextView labelMonth = ViewBindings.findChildViewById(rootView, id);
      if (labelMonth == null) {
        break missingId;
      }

      id = R.id.label_year;
      MaterialTextView labelYear = ViewBindings.findChildViewById(rootView, id);
      if (labelYear == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.month_spinner;
      TextInputLayout monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.year_spinner;
      TextInputLayout yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; calling bind on any other view
      // that holds all these ids throws ClassCastException here.
      return new FragmentEnterDobBinding((ConstraintLayout) rootView, appToolbar, btnContinue,
          container, dateSpinner, dropDownDate, dropDownMonth, dropDownYear, guidelineh1,
          guidelineh2, guidelineh3, imageLogo, labelAgeInfo, labelChooseDate, labelChooseYour,
          labelDate, labelDobPan, labelMonth, labelYear, layout1, monthSpinner, yearSpinner);
    }
    // Reached only through a break, so id holds the lookup that failed. For example,
    // R.id.btn_continue yields "Missing required view with ID: com.qualavio.senior:id/btn_continue".
    // Callers see a NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
