/*
 * Wraps the layout_caregiver_fulfilled_requests_cancelled_item layout, whose RelativeLayout root
 * holds three required MaterialTextViews. inflate builds the view tree and passes its root to
 * bind. bind checks text_show_older_requests, text_state_and_date and text_title in that order,
 * and either returns a new immutable binding or throws, naming the first id that was missing. This
 * binding uses the same child ids as the success-item binding but a different layout resource.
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

public final class LayoutCaregiverFulfilledRequestsCancelledItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView textShowOlderRequests;

  @NonNull
  public final MaterialTextView textStateAndDate;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so the only way to get an instance is bind, and only after all three children were
   * found.
   */
  private LayoutCaregiverFulfilledRequestsCancelledItemBinding(@NonNull RelativeLayout rootView,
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
    // Returns the view bind received, so it is the same object inflate produced.
    return rootView;
  }

  @NonNull
  public static LayoutCaregiverFulfilledRequestsCancelledItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its XML layout_* attributes get no container
    // to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaregiverFulfilledRequestsCancelledItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, because attaching is done
    // separately below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_caregiver_fulfilled_requests_cancelled_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaregiverFulfilledRequestsCancelledItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.text_show_older_requests;
      // id is set before each lookup, so the value left after a break identifies exactly the view
      // that was not found.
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

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException
      // rather than returning a binding.
      return new LayoutCaregiverFulfilledRequestsCancelledItemBinding((RelativeLayout) rootView,
          textShowOlderRequests, textStateAndDate, textTitle);
    }
    // Reached only by a break. For example, if text_show_older_requests is found but
    // text_state_and_date is not, id holds R.id.text_state_and_date, text_title is never checked,
    // and the message names text_state_and_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
