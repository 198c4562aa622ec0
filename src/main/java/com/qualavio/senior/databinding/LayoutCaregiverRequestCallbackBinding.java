/*
 * Binds the layout_caregiver_request_callback tree, which has a LinearLayoutCompat root and three
 * text views with the ids text_callback_schedule, text_callback_scheduled and
 * text_request_callback. The inflate overloads feed bind, which resolves each child once into a
 * final field. A binding therefore stays tied to the one view tree it was built from, and a new
 * tree needs a new bind call.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutCaregiverRequestCallbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView textCallbackSchedule;

  @NonNull
  public final MaterialTextView textCallbackScheduled;

  @NonNull
  public final MaterialTextView textRequestCallback;

  private LayoutCaregiverRequestCallbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView textCallbackSchedule,
      @NonNull MaterialTextView textCallbackScheduled,
      @NonNull MaterialTextView textRequestCallback) {
    this.rootView = rootView;
    this.textCallbackSchedule = textCallbackSchedule;
    this.textCallbackScheduled = textCallbackScheduled;
    this.textRequestCallback = textRequestCallback;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaregiverRequestCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaregiverRequestCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_caregiver_request_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaregiverRequestCallbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one, so after a break it
      // holds the id of the first child not found and later children go unchecked.
      id = R.id.text_callback_schedule;
      MaterialTextView textCallbackSchedule = ViewBindings.findChildViewById(rootView, id);
      if (textCallbackSchedule == null) {
        break missingId;
      }

      id = R.id.text_callback_scheduled;
      MaterialTextView textCallbackScheduled = ViewBindings.findChildViewById(rootView, id);
      if (textCallbackScheduled == null) {
        break missingId;
      }

      id = R.id.text_request_callback;
      MaterialTextView textRequestCallback = ViewBindings.findChildViewById(rootView, id);
      if (textRequestCallback == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed, so every field of the binding is
      // non-null.
      return new LayoutCaregiverRequestCallbackBinding((LinearLayoutCompat) rootView,
          textCallbackSchedule, textCallbackScheduled, textRequestCallback);
    }
    // Turns the int id into its resource name for the message. For example, if
    // text_callback_schedule is found but text_callback_scheduled is not, id still equals
    // R.id.text_callback_scheduled here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
