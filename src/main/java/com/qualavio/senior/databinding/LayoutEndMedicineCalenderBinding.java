/*
 * Holds typed references to the calendar and six text views of the end-medicine calendar layout,
 * so callers can reach them without repeated id lookups. Both inflate overloads end in bind, and a
 * caller that already has the view tree can call bind directly. bind resolves each child in a
 * fixed order. It either returns a binding whose fields are all non-null or throws, naming the
 * first id it could not find.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutEndMedicineCalenderBinding implements ViewBinding {
  /**
   * The layout's root view, kept private. getRoot returns it typed as ConstraintLayout, narrowing
   * the interface's View return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final MaterialTextView textForever;

  @NonNull
  public final MaterialTextView textLabel;

  @NonNull
  public final MaterialTextView textOneMonth;

  @NonNull
  public final MaterialTextView textOneWeek;

  @NonNull
  public final MaterialTextView textOneYear;

  @NonNull
  public final MaterialTextView textSelectedDate;

  private LayoutEndMedicineCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull MaterialTextView textForever,
      @NonNull MaterialTextView textLabel, @NonNull MaterialTextView textOneMonth,
      @NonNull MaterialTextView textOneWeek, @NonNull MaterialTextView textOneYear,
      @NonNull MaterialTextView textSelectedDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.textForever = textForever;
    this.textLabel = textLabel;
    this.textOneMonth = textOneMonth;
    this.textOneWeek = textOneWeek;
    this.textOneYear = textOneYear;
    this.textSelectedDate = textSelectedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEndMedicineCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEndMedicineCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false even when the caller asks for attachment. The parent
    // is still used to build layout params, and attachment happens in the step below. Passing true
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.layout__end_medicine_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEndMedicineCalenderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Only a run
    // in which every lookup succeeds reaches the return at its end.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, if text_label and text_one_week are both absent, the message names text_label,
      // because it is checked first.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.text_forever;
      MaterialTextView textForever = ViewBindings.findChildViewById(rootView, id);
      if (textForever == null) {
        break missingId;
      }

      id = R.id.text_label;
      MaterialTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_one_month;
      MaterialTextView textOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (textOneMonth == null) {
        break missingId;
      }

      id = R.id.text_one_week;
      MaterialTextView textOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (textOneWeek == null) {
        break missingId;
      }

      id = R.id.text_one_year;
      MaterialTextView textOneYear = ViewBindings.findChildViewById(rootView, id);
      if (textOneYear == null) {
        break missingId;
      }

      id = R.id.text_selected_date;
      MaterialTextView textSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutEndMedicineCalenderBinding((ConstraintLayout) rootView, calendarView,
          textForever, textLabel, textOneMonth, textOneWeek, textOneYear, textSelectedDate);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name, so the message shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
