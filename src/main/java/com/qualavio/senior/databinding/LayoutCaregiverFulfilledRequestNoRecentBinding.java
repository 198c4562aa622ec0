/*
 * Wraps the layout_caregiver_fulfilled_request_no_recent layout, whose ConstraintLayout root holds
 * two required MaterialTextViews. inflate builds the view tree and passes its root to bind. bind
 * checks text_show_older_requests and then text_title, and either returns a new immutable binding
 * holding all three views or throws, naming the first id it could not find.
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

public final class LayoutCaregiverFulfilledRequestNoRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textShowOlderRequests;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so instances exist only through bind, after both children were found.
   */
  private LayoutCaregiverFulfilledRequestNoRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textShowOlderRequests, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textShowOlderRequests = textShowOlderRequests;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, which is the root that inflate produced.
    return rootView;
  }

  @NonNull
  public static LayoutCaregiverFulfilledRequestNoRecentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaregiverFulfilledRequestNoRecentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_caregiver_fulfilled_request_no_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaregiverFulfilledRequestNoRecentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.text_show_older_requests;
      // id is set before each lookup so that a break leaves it naming the view that was missing.
      MaterialTextView textShowOlderRequests = ViewBindings.findChildViewById(rootView, id);
      if (textShowOlderRequests == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutCaregiverFulfilledRequestNoRecentBinding((ConstraintLayout) rootView,
          textShowOlderRequests, textTitle);
    }
    // If text_show_older_requests is present but text_title is absent, id still holds
    // R.id.text_title, so the message names that id and not the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
