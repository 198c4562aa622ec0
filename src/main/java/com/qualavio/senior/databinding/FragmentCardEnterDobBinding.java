/*
 * Binds the date-of-birth entry layout. inflate builds R.layout.fragment_card_enter_dob and hands
 * the root to bind. bind resolves twenty child views by ID: the toolbar, a button, three
 * TextInputLayout views, three AutoCompleteTextView views, four guidelines, seven text labels and
 * a LinearLayout. All of them are stored in final fields of one holder. The first view that cannot
 * be found ends binding with a NullPointerException that names its ID.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentCardEnterDobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Typed as TextInputLayout despite its name. The AutoCompleteTextView fields below are separate
   * lookups, each needing its own ID in the layout.
   */
  @NonNull
  public final TextInputLayout dateSpinner;

  /**
   * The result of findChildViewById is cast to AutoCompleteTextView on assignment in bind, so a
   * layout element of another class fails there with a ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView dropDownDate;

  @NonNull
  public final AutoCompleteTextView dropDownMonth;

  @NonNull
  public final AutoCompleteTextView dropDownYear;

  @NonNull
  public final Guideline guidelineh;

  @NonNull
  public final Guideline guidelineh1;

  /**
   * The field name follows the resource ID R.id.guidlinev1 used in bind, spelling included.
   */
  @NonNull
  public final Guideline guidlinev1;

  @NonNull
  public final Guideline guidlinev2;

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

  /**
   * Bound as a LinearLayout, so the layout element with this ID must be a LinearLayout or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextInputLayout monthSpinner;

  @NonNull
  public final TextInputLayout yearSpinner;

  /**
   * Private, so bind is the only caller, and it passes only views already found non-null.
   */
  private FragmentCardEnterDobBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton btnContinue,
      @NonNull TextInputLayout dateSpinner, @NonNull AutoCompleteTextView dropDownDate,
      @NonNull AutoCompleteTextView dropDownMonth, @NonNull AutoCompleteTextView dropDownYear,
      @NonNull Guideline guidelineh, @NonNull Guideline guidelineh1, @NonNull Guideline guidlinev1,
      @NonNull Guideline guidlinev2, @NonNull MaterialTextView labelAgeInfo,
      @NonNull MaterialTextView labelChooseDate, @NonNull MaterialTextView labelChooseYour,
      @NonNull MaterialTextView labelDate, @NonNull MaterialTextView labelDobPan,
      @NonNull MaterialTextView labelMonth, @NonNull MaterialTextView labelYear,
      @NonNull LinearLayout layout1, @NonNull TextInputLayout monthSpinner,
      @NonNull TextInputLayout yearSpinner) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnContinue = btnContinue;
    this.dateSpinner = dateSpinner;
    this.dropDownDate = dropDownDate;
    this.dropDownMonth = dropDownMonth;
    this.dropDownYear = dropDownYear;
    this.guidelineh = guidelineh;
    this.guidelineh1 = guidelineh1;
    this.guidlinev1 = guidlinev1;
    this.guidlinev2 = guidlinev2;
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
    return rootView;
  }

  @NonNull
  public static FragmentCardEnterDobBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardEnterDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. The addView below
    // attaches the root, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_enter_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twenty views in field order and rewrites id before each one. After a break, id holds
   * the first ID not found; for example, R.id.layout1 if every earlier view exists but that one
   * does not.
   */
  @NonNull
  public static FragmentCardEnterDobBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed check breaks to the end of this block, skipping the return and reaching the
    // throw with id still set.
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

      id = R.id.date_spinner;
      TextInputLayout dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      // IDs mix case, as in dropDown_date, and the R.id name must match the layout's ID exactly
      // for the lookup to find the view.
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

      id = R.id.guidlinev1;
      Guideline guidlinev1 = ViewBindings.findChildViewById(rootView, id);
      if (guidlinev1 == null) {
        break missingId;
      }

      id = R.id.guidlinev2;
      Guideline guidlinev2 = ViewBindings.findChildViewById(rootView, id);
      if (guidlinev2 == null) {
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

      // Reached only when all twenty lookups return non-null. rootView is cast to ConstraintLayout
      // here, so a layout with another root type fails at this point.
      return new FragmentCardEnterDobBinding((ConstraintLayout) rootView, appToolbar, btnContinue,
          dateSpinner, dropDownDate, dropDownMonth, dropDownYear, guidelineh, guidelineh1,
          guidlinev1, guidlinev2, labelAgeInfo, labelChooseDate, labelChooseYour, labelDate,
          labelDobPan, labelMonth, labelYear, layout1, monthSpinner, yearSpinner);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
