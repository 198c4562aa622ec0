/*
 * Wraps a seven-day row of views. It either inflates R.layout.layout_horizontal_calendar or takes
 * an already inflated root, then looks up fourteen MaterialTextView children (day_1 to day_7 and
 * day_1_date to day_7_date) and seven LinearLayout children (layout_day_1 to layout_day_7),
 * keeping each in a final field. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor, so every instance holds all twenty-one children plus the root. A
 * missing id makes bind throw a NullPointerException naming that id, so a partly filled binding is
 * never returned.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutHorizontalCalendarBinding implements ViewBinding {
/**
 * Top-level view of the layout. bind casts it to ConstraintLayout, so a layout whose root is
 * another type fails there with a ClassCastException.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * day1 through day7Date are the text views with ids day_1 to day_7_date; each dayN and dayNDate
 * pair comes from the ids day_N and day_N_date.
 */
@NonNull
public final MaterialTextView day1;

@NonNull
public final MaterialTextView day1Date;

@NonNull
public final MaterialTextView day2;

@NonNull
public final MaterialTextView day2Date;

@NonNull
public final MaterialTextView day3;

@NonNull
public final MaterialTextView day3Date;

@NonNull
public final MaterialTextView day4;

@NonNull
public final MaterialTextView day4Date;

@NonNull
public final MaterialTextView day5;

@NonNull
public final MaterialTextView day5Date;

@NonNull
public final MaterialTextView day6;

@NonNull
public final MaterialTextView day6Date;

@NonNull
public final MaterialTextView day7;

@NonNull
public final MaterialTextView day7Date;

/**
 * layoutDay1 to layoutDay7 are the LinearLayout views found by ids layout_day_1 to layout_day_7.
 */
@NonNull
public final LinearLayout layoutDay1;

@NonNull
public final LinearLayout layoutDay2;

@NonNull
public final LinearLayout layoutDay3;

@NonNull
public final LinearLayout layoutDay4;

@NonNull
public final LinearLayout layoutDay5;

@NonNull
public final LinearLayout layoutDay6;

@NonNull
public final LinearLayout layoutDay7;

/**
 * Private so that only bind can build an instance, and only after every lookup has succeeded;
 * arguments are stored as given, in field order.
 */
private LayoutHorizontalCalendarBinding(@NonNull ConstraintLayout rootView,
    @NonNull MaterialTextView day1, @NonNull MaterialTextView day1Date,
    @NonNull MaterialTextView day2, @NonNull MaterialTextView day2Date,
    @NonNull MaterialTextView day3, @NonNull MaterialTextView day3Date,
    @NonNull MaterialTextView day4, @NonNull MaterialTextView day4Date,
    @NonNull MaterialTextView day5, @NonNull MaterialTextView day5Date,
    @NonNull MaterialTextView day6, @NonNull MaterialTextView day6Date,
    @NonNull MaterialTextView day7, @NonNull MaterialTextView day7Date,
    @NonNull LinearLayout layoutDay1, @NonNull LinearLayout layoutDay2,
    @NonNull LinearLayout layoutDay3, @NonNull LinearLayout layoutDay4,
    @NonNull LinearLayout layoutDay5, @NonNull LinearLayout layoutDay6,
    @NonNull LinearLayout layoutDay7) {
  this.rootView = rootView;
  this.day1 = day1;
  this.day1Date = day1Date;
  this.day2 = day2;
  this.day2Date = day2Date;
  this.day3 = day3;
  this.day3Date = day3Date;
  this.day4 = day4;
  this.day4Date = day4Date;
  this.day5 = day5;
  this.day5Date = day5Date;
  this.day6 = day6;
  this.day6Date = day6Date;
  this.day7 = day7;
  this.day7Date = day7Date;
  this.layoutDay1 = layoutDay1;
  this.layoutDay2 = layoutDay2;
  this.layoutDay3 = layoutDay3;
  this.layoutDay4 = layoutDay4;
  this.layoutDay5 = layoutDay5;
  this.layoutDay6 = layoutDay6;
  this.layoutDay7 = layoutDay7;
}

/**
 * Returns the same view that bind received, typed as ConstraintLayout.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Inflates with no parent and does not attach, so the caller must place the returned root into a
 * view hierarchy itself.
 */
@NonNull
public static LayoutHorizontalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * When attachToParent is true, parent must be non-null because addView is called on it. The
 * inflater is always told not to attach, so it returns the layout's own root rather than parent;
 * bind needs that root for its cast, while parent still supplies the root's layout params.
 */
@NonNull
public static LayoutHorizontalCalendarBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.layout_horizontal_calendar, parent, false);
  // Adding the view here, after inflation, keeps root as the value passed to bind while still
  // placing it in parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutHorizontalCalendarBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
  // still names the first missing view. Example: if day_1 through day_4_date exist but day_5 does
  // not, the block stops at the ninth lookup, the message names day_5, and later ids are never
  // checked.
  missingId: {
    id = R.id.day_1;
    MaterialTextView day1 = ViewBindings.findChildViewById(rootView, id);
    if (day1 == null) {
      break missingId;
    }

    id = R.id.day_1_date;
    MaterialTextView day1Date = ViewBindings.findChildViewById(rootView, id);
    if (day1Date == null) {
      break missingId;
    }

    id = R.id.day_2;
    MaterialTextView day2 = ViewBindings.findChildViewById(rootView, id);
    if (day2 == null) {
      break missingId;
    }

    id = R.id.day_2_date;
    MaterialTextView day2Date = ViewBindings.findChildViewById(rootView, id);
    if (day2Date == null) {
      break missingId;
    }

    id = R.id.day_3;
    MaterialTextView day3 = ViewBindings.findChildViewById(rootView, id);
    if (day3 == null) {
      break missingId;
    }

    id = R.id.day_3_date;
    MaterialTextView day3Date = ViewBindings.findChildViewById(rootView, id);
    if (day3Date == null) {
      break missingId;
    }

    id = R.id.day_4;
    MaterialTextView day4 = ViewBindings.findChildViewById(rootView, id);
    if (day4 == null) {
      break missingId;
    }

    id = R.id.day_4_date;
    MaterialTextView day4Date = ViewBindings.findChildViewById(rootView, id);
    if (day4Date == null) {
      break missingId;
    }

    id = R.id.day_5;
    MaterialTextView day5 = ViewBindings.findChildViewById(rootView, id);
    if (day5 == null) {
      break missingId;
    }

    id = R.id.day_5_date;
    MaterialTextView day5Date = ViewBindings.findChildViewById(rootView, id);
    if (day5Date == null) {
      break missingId;
    }

    id = R.id.day_6;
    MaterialTextView day6 = ViewBindings.findChildViewById(rootView, id);
    if (day6 == null) {
      break missingId;
    }

    id = R.id.day_6_date;
    MaterialTextView day6Date = ViewBindings.findChildViewById(rootView, id);
    if (day6Date == null) {
      break missingId;
    }

    id = R.id.day_7;
    MaterialTextView day7 = ViewBindings.findChildViewById(rootView, id);
    if (day7 == null) {
      break missingId;
    }

    id = R.id.day_7_date;
    MaterialTextView day7Date = ViewBindings.findChildViewById(rootView, id);
    if (day7Date == null) {
      break missingId;
    }

    // The LinearLayout lookups run only after all fourteen text views are found, so a layout
    // missing both a text view and a container reports the text view.
    id = R.id.layout_day_1;
    LinearLayout layoutDay1 = ViewBindings.findChildViewById(rootView, id);
    if (layoutDay1 == null) {
      break missingId;
    }

    id = R.id.layout_day_2;
    LinearLayout layoutDay2 = ViewBindings.findChildViewById(rootView, id);
    if (layoutDay2 == null) {
      break missingId;
    }

    id = R.id.layout_day_3;
    LinearLayout layoutDay3 = ViewBindings.findChildViewById(rootView, id);
    if (layoutDay3 == null) {
      break missingId;
    }

    id = R.id.layout_day_4;
    LinearLayout layoutDay4 = ViewBindings.findChildViewById(rootView, id);
    if (layoutDay4 == null) {
      break missingId;
    }

    id = R.id.layout_day_5;
    LinearLayout layoutDay5 = ViewBindings.findChildViewById(rootView, id);
    if (layoutDay5 == null) {
      break missingId;
    }

    id = R.id.layout_day_6;
    LinearLayout layoutDay6 = ViewBindings.findChildViewById(rootView, id);
    if (layoutDay6 == null) {
      break missingId;
    }

    id = R.id.layout_day_7;
    LinearLayout layoutDay7 = ViewBindings.findChildViewById(rootView, id);
    if (layoutDay7 == null) {
      break missingId;
    }

    // Reached only when all twenty-one lookups returned non-null; the cast throws
    // ClassCastException if the root is not a ConstraintLayout.
    return new LayoutHorizontalCalendarBinding((ConstraintLayout) rootView, day1, day1Date, day2,
        day2Date, day3, day3Date, day4, day4Date, day5, day5Date, day6, day6Date, day7, day7Date,
        layoutDay1, layoutDay2, layoutDay3, layoutDay4, layoutDay5, layoutDay6, layoutDay7);
  }
  // Reached only through a break. getResourceName turns the numeric id into its full resource name
  // for the message, and the unchecked NullPointerException does not force callers to handle it.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
