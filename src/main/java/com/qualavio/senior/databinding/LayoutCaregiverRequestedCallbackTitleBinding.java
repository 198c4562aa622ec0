/*
 * Wraps the layout_caregiver_requested_callback_title tree: a RelativeLayout root with one text
 * view, text_callback_scheduled. Inflation goes through the inflate overloads into bind, which
 * finds that child once and keeps it in a final field.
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

public final class LayoutCaregiverRequestedCallbackTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView textCallbackScheduled;

  private LayoutCaregiverRequestedCallbackTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView textCallbackScheduled) {
    this.rootView = rootView;
    this.textCallbackScheduled = textCallbackScheduled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaregiverRequestedCallbackTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller decides where and how the root is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaregiverRequestedCallbackTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params that match parent; the
    // optional addView below then attaches it.
    View root = inflater.inflate(R.layout.layout_caregiver_requested_callback_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaregiverRequestedCallbackTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_callback_scheduled;
      // The search covers views below rootView, not rootView itself, so the root cannot provide
      // this id.
      MaterialTextView textCallbackScheduled = ViewBindings.findChildViewById(rootView, id);
      if (textCallbackScheduled == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's top element has that type; any other type
      // throws ClassCastException.
      return new LayoutCaregiverRequestedCallbackTitleBinding((RelativeLayout) rootView,
          textCallbackScheduled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
