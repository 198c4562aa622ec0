/*
 * Binds the layout_session_box view tree, exposing its ConstraintLayout root and four text views
 * as final fields set once in the private constructor. Instances come only from bind, which is
 * reached directly or through either inflate overload. bind looks up each child in a fixed order
 * and throws before construction if any is missing, so every field is non-null once an object
 * exists.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutSessionBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textCalendar;

  @NonNull
  public final MaterialTextView textTicket;

  @NonNull
  public final MaterialTextView textTiming;

  @NonNull
  public final MaterialTextView textZoom;

  private LayoutSessionBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textCalendar, @NonNull MaterialTextView textTicket,
      @NonNull MaterialTextView textTiming, @NonNull MaterialTextView textZoom) {
    this.rootView = rootView;
    this.textCalendar = textCalendar;
    this.textTicket = textTicket;
    this.textTiming = textTiming;
    this.textZoom = textZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here resolves the root's layout parameters against it without attaching. The
    // explicit addView below does the attaching, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_session_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break the error names the first
    // absent view. For example, if text_calendar is present and text_ticket is absent, the message
    // ends with the resource name of text_ticket, and text_timing and text_zoom are never
    // searched.
    missingId: {
      id = R.id.text_calendar;
      MaterialTextView textCalendar = ViewBindings.findChildViewById(rootView, id);
      if (textCalendar == null) {
        break missingId;
      }

      id = R.id.text_ticket;
      MaterialTextView textTicket = ViewBindings.findChildViewById(rootView, id);
      if (textTicket == null) {
        break missingId;
      }

      id = R.id.text_timing;
      MaterialTextView textTiming = ViewBindings.findChildViewById(rootView, id);
      if (textTiming == null) {
        break missingId;
      }

      id = R.id.text_zoom;
      MaterialTextView textZoom = ViewBindings.findChildViewById(rootView, id);
      if (textZoom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, after all four children have been found.
      return new LayoutSessionBoxBinding((ConstraintLayout) rootView, textCalendar, textTicket,
          textTiming, textZoom);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
