/*
 * Binds the time slot picker layout. inflate creates the view tree, and bind fetches a radio group
 * and four radio buttons by id, in that fixed order. A holder is returned only when all five views
 * exist, and its fields never change after it is built.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

public final class AlertSelectTimeslotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton slot1;

  @NonNull
  public final RadioButton slot2;

  @NonNull
  public final RadioButton slot3;

  @NonNull
  public final RadioButton slot4;

  private AlertSelectTimeslotBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup group,
      @NonNull RadioButton slot1, @NonNull RadioButton slot2, @NonNull RadioButton slot3,
      @NonNull RadioButton slot4) {
    this.rootView = rootView;
    this.group = group;
    this.slot1 = slot1;
    this.slot2 = slot2;
    this.slot3 = slot3;
    this.slot4 = slot4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout params for the root, so the root's layout_
   * attributes are dropped and the view stays detached.
   */
  @NonNull
  public static AlertSelectTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSelectTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the parent's layout params while the
    // caller chooses attachment. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_select_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSelectTimeslotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run group, then slot_1 to slot_4. For example, if slot_3 is absent, slot_4 is never
    // searched and the message names slot_3.
    missingId: {
      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.slot_1;
      RadioButton slot1 = ViewBindings.findChildViewById(rootView, id);
      if (slot1 == null) {
        break missingId;
      }

      id = R.id.slot_2;
      RadioButton slot2 = ViewBindings.findChildViewById(rootView, id);
      if (slot2 == null) {
        break missingId;
      }

      id = R.id.slot_3;
      RadioButton slot3 = ViewBindings.findChildViewById(rootView, id);
      if (slot3 == null) {
        break missingId;
      }

      id = R.id.slot_4;
      RadioButton slot4 = ViewBindings.findChildViewById(rootView, id);
      if (slot4 == null) {
        break missingId;
      }

      return new AlertSelectTimeslotBinding((ConstraintLayout) rootView, group, slot1, slot2, slot3,
          slot4);
    }
    // getResourceName turns the int id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
