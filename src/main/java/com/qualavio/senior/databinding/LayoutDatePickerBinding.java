/*
 * Holds the inflated layout_date_picker tree: a ConstraintLayout root containing a DatePicker, the
 * clSelectedDate container and four text views. bind resolves all six children in a fixed order
 * and builds the binding only if every one is present; otherwise it throws a NullPointerException
 * naming the first id that is missing. The inflate overloads build the tree, attach it if asked,
 * and delegate to bind.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike cl1 in the carousel item binding, this container is a child looked up by id, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout clSelectedDate;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvDayMonth;

  @NonNull
  public final MaterialTextView tvOK;

  @NonNull
  public final MaterialTextView tvYear;

  private LayoutDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectedDate, @NonNull DatePicker datePicker,
      @NonNull MaterialTextView tvCancel, @NonNull MaterialTextView tvDayMonth,
      @NonNull MaterialTextView tvOK, @NonNull MaterialTextView tvYear) {
    this.rootView = rootView;
    this.clSelectedDate = clSelectedDate;
    this.datePicker = datePicker;
    this.tvCancel = tvCancel;
    this.tvDayMonth = tvDayMonth;
    this.tvOK = tvOK;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These ids use camelCase names in the layout, but the field names match them unchanged.
      id = R.id.clSelectedDate;
      ConstraintLayout clSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedDate == null) {
        break missingId;
      }

      // The DatePicker is checked second, so if both it and clSelectedDate are missing, the
      // message names clSelectedDate.
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDayMonth;
      MaterialTextView tvDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMonth == null) {
        break missingId;
      }

      // For example, if tvOK is the only missing child, the first four lookups succeed, id becomes
      // R.id.tvOK, and the break reports tvOK while tvYear is never looked up.
      id = R.id.tvOK;
      MaterialTextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvYear;
      MaterialTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // All six children are non-null from here on, and the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new LayoutDatePickerBinding((ConstraintLayout) rootView, clSelectedDate, datePicker,
          tvCancel, tvDayMonth, tvOK, tvYear);
    }
    // The message gives the resource name, not the raw int, so it stays readable when ids are
    // renumbered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
