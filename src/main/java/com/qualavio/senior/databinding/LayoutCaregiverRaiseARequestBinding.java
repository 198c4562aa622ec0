/*
 * Wraps the inflated layout_caregiver_raise_a_request tree in an object that holds its
 * LinearLayoutCompat root and one text view, text_raise_a_request. Both inflate overloads lead to
 * bind, which finds the child once and casts the root, so callers read fields instead of repeating
 * view lookups.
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

public final class LayoutCaregiverRaiseARequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView textRaiseARequest;

  private LayoutCaregiverRaiseARequestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView textRaiseARequest) {
    this.rootView = rootView;
    this.textRaiseARequest = textRaiseARequest;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaregiverRaiseARequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaregiverRaiseARequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params for it; attaching is
    // left to the next step, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_caregiver_raise_a_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaregiverRaiseARequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_raise_a_request;
      MaterialTextView textRaiseARequest = ViewBindings.findChildViewById(rootView, id);
      if (textRaiseARequest == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, which is a
      // separate error from the missing-view exception.
      return new LayoutCaregiverRaiseARequestBinding((LinearLayoutCompat) rootView,
          textRaiseARequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
