/*
 * Wraps the layout_caregiver_ongoing_requests_title layout, a RelativeLayout root holding a
 * required MaterialButton and a required MaterialTextView. inflate builds the tree and passes its
 * root to bind. bind checks button_view_all and then text_ongoing_request, and either returns a
 * new immutable binding or throws, naming the first missing id. Callers reach the button through
 * buttonViewAll, for example to attach a click listener.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutCaregiverOngoingRequestsTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonViewAll;

  @NonNull
  public final MaterialTextView textOngoingRequest;

  /**
   * Private, so instances are created only by bind, after both children were found.
   */
  private LayoutCaregiverOngoingRequestsTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonViewAll, @NonNull MaterialTextView textOngoingRequest) {
    this.rootView = rootView;
    this.buttonViewAll = buttonViewAll;
    this.textOngoingRequest = textOngoingRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaregiverOngoingRequestsTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaregiverOngoingRequestsTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true calls addView
    // on it below, so it must not be null then.
    View root = inflater.inflate(R.layout.layout_caregiver_ongoing_requests_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaregiverOngoingRequestsTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.button_view_all;
      // Setting id before the lookup lets a break report the button's id if the button is absent.
      MaterialButton buttonViewAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAll == null) {
        break missingId;
      }

      id = R.id.text_ongoing_request;
      MaterialTextView textOngoingRequest = ViewBindings.findChildViewById(rootView, id);
      if (textOngoingRequest == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other type throws ClassCastException.
      return new LayoutCaregiverOngoingRequestsTitleBinding((RelativeLayout) rootView,
          buttonViewAll, textOngoingRequest);
    }
    // Reached only via a break. If the button is found and text_ongoing_request is not, id holds
    // R.id.text_ongoing_request and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
