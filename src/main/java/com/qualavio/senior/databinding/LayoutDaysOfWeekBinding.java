/*
 * Binds the days-of-week layout by inflating R.layout.layout_days_of_week, or taking a view
 * already inflated from it, and finding seven MaterialCheckBox children and one Flow helper by id.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor. So
 * every instance holds all eight child views plus the root, none of them null. Callers read the
 * public final fields directly; nothing in the class changes after construction.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.qualavio.senior.R;

public final class LayoutDaysOfWeekBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox friday;

  @NonNull
  public final MaterialCheckBox monday;

  /**
   * Flow is a ConstraintLayout helper; it is looked up and null-checked exactly like the check
   * boxes.
   */
  @NonNull
  public final Flow radio;

  @NonNull
  public final MaterialCheckBox saturday;

  @NonNull
  public final MaterialCheckBox sunday;

  @NonNull
  public final MaterialCheckBox thursday;

  @NonNull
  public final MaterialCheckBox tuesday;

  @NonNull
  public final MaterialCheckBox wednesday;

  private LayoutDaysOfWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox friday, @NonNull MaterialCheckBox monday, @NonNull Flow radio,
      @NonNull MaterialCheckBox saturday, @NonNull MaterialCheckBox sunday,
      @NonNull MaterialCheckBox thursday, @NonNull MaterialCheckBox tuesday,
      @NonNull MaterialCheckBox wednesday) {
    this.rootView = rootView;
    this.friday = friday;
    this.monday = monday;
    this.radio = radio;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDaysOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDaysOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops the inflater
    // from attaching. With true, inflate would return the parent instead of the layout root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_days_of_week, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDaysOfWeekBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Ids are checked in a fixed order, friday first. If both friday and monday are absent, the
    // exception names friday.
    missingId: {
      id = R.id.friday;
      MaterialCheckBox friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.monday;
      MaterialCheckBox monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.radio;
      Flow radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.saturday;
      MaterialCheckBox saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.sunday;
      MaterialCheckBox sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      MaterialCheckBox thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.tuesday;
      MaterialCheckBox tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.wednesday;
      MaterialCheckBox wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view's own class is not ConstraintLayout, even when
      // all eight children were found.
      return new LayoutDaysOfWeekBinding((ConstraintLayout) rootView, friday, monday, radio,
          saturday, sunday, thursday, tuesday, wednesday);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
