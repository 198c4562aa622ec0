/*
 * Wraps the layout_caregiver_ongoing_request_item layout, a RelativeLayout root with two required
 * MaterialTextViews. inflate builds the tree and passes its root to bind. bind checks
 * text_callback_schedule and then text_title, and either returns a new immutable binding or
 * throws, naming the first id it could not find. Callers fill the title and callback-schedule
 * texts through the public fields.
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

public final class LayoutCaregiverOngoingRequestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView textCallbackSchedule;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so instances come only from bind, after both children were found.
   */
  private LayoutCaregiverOngoingRequestItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView textCallbackSchedule, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textCallbackSchedule = textCallbackSchedule;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaregiverOngoingRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and its XML layout_* attributes get no container to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaregiverOngoingRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is separate below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_caregiver_ongoing_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaregiverOngoingRequestItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.text_callback_schedule;
      // id is assigned before the lookup so that a break reports this view's id.
      MaterialTextView textCallbackSchedule = ViewBindings.findChildViewById(rootView, id);
      if (textCallbackSchedule == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other type throws ClassCastException.
      return new LayoutCaregiverOngoingRequestItemBinding((RelativeLayout) rootView,
          textCallbackSchedule, textTitle);
    }
    // If text_callback_schedule is found and text_title is not, id holds R.id.text_title, so the
    // message ends with the package-qualified name ending in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
