/*
 * Wraps the layout_caregiver_fulfilled_requests_success_item layout, whose RelativeLayout root
 * holds three required MaterialTextViews. inflate builds the view tree and passes its root to
 * bind. bind checks text_show_older_requests, text_state_and_date and text_title in that order,
 * and either returns a new immutable binding or throws, naming the first missing id. The child ids
 * match the cancelled-item binding, but the layout resource differs.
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

public final class LayoutCaregiverFulfilledRequestsSuccessItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView textShowOlderRequests;

  @NonNull
  public final MaterialTextView textStateAndDate;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so instances are created only by bind, once all three children were found.
   */
  private LayoutCaregiverFulfilledRequestsSuccessItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView textShowOlderRequests, @NonNull MaterialTextView textStateAndDate,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textShowOlderRequests = textShowOlderRequests;
    this.textStateAndDate = textStateAndDate;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, which is the root inflate created.
    return rootView;
  }

  @NonNull
  public static LayoutCaregiverFulfilledRequestsSuccessItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and its XML layout_* attributes have no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaregiverFulfilledRequestsSuccessItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; attaching happens separately below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_caregiver_fulfilled_requests_success_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaregiverFulfilledRequestsSuccessItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.text_show_older_requests;
      // Assigning id before each lookup makes the value left after a break identify the missing
      // view.
      MaterialTextView textShowOlderRequests = ViewBindings.findChildViewById(rootView, id);
      if (textShowOlderRequests == null) {
        break missingId;
      }

      id = R.id.text_state_and_date;
      MaterialTextView textStateAndDate = ViewBindings.findChildViewById(rootView, id);
      if (textStateAndDate == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new LayoutCaregiverFulfilledRequestsSuccessItemBinding((RelativeLayout) rootView,
          textShowOlderRequests, textStateAndDate, textTitle);
    }
    // Only reached by a break. If the first two views are found and text_title is not, id holds
    // R.id.text_title, so the message ends with the package-qualified name ending in
    // id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
