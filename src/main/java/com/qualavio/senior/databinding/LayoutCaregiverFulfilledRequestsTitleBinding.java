/*
 * Wraps the layout_caregiver_fulfilled_requests_title layout, a RelativeLayout root with one
 * required MaterialTextView, text_title. inflate builds the tree and passes its root to bind. bind
 * either returns a new immutable binding or throws, naming text_title.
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

public final class LayoutCaregiverFulfilledRequestsTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so instances come only from bind, after text_title was found.
   */
  private LayoutCaregiverFulfilledRequestsTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaregiverFulfilledRequestsTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaregiverFulfilledRequestsTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true makes the step below call
    // addView on it, so a null parent is not allowed then.
    View root = inflater.inflate(R.layout.layout_caregiver_fulfilled_requests_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaregiverFulfilledRequestsTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other type throws ClassCastException.
      return new LayoutCaregiverFulfilledRequestsTitleBinding((RelativeLayout) rootView,
          textTitle);
    }
    // With a single lookup, a break here always means text_title was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
