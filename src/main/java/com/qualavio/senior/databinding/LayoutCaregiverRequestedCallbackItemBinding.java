/*
 * Wraps the layout_caregiver_requested_callback_item tree: a RelativeLayout root with one text
 * view, text_callback_schedule. The inflate overloads inflate the layout and hand the root to
 * bind, which checks for the child and returns a binding or throws.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutCaregiverRequestedCallbackItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView textCallbackSchedule;

  private LayoutCaregiverRequestedCallbackItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView textCallbackSchedule) {
    this.rootView = rootView;
    this.textCallbackSchedule = textCallbackSchedule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaregiverRequestedCallbackItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and any layout_ attributes on the root are not applied
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaregiverRequestedCallbackItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_caregiver_requested_callback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaregiverRequestedCallbackItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id name also appears in the request-callback layout, but the lookup only searches
      // below this rootView, so it returns this tree's view.
      id = R.id.text_callback_schedule;
      MaterialTextView textCallbackSchedule = ViewBindings.findChildViewById(rootView, id);
      if (textCallbackSchedule == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LayoutCaregiverRequestedCallbackItemBinding((RelativeLayout) rootView,
          textCallbackSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
