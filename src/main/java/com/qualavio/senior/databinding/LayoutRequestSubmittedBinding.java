/*
 * Wraps R.layout.layout_request_submitted, whose MaterialCardView root holds an ImageView img and
 * a MaterialTextView label_1. bind exposes the root twice, as rootView and as
 * assistanceRequestLayout. It then looks up the two children and throws a NullPointerException
 * naming the first missing id.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutRequestSubmittedBinding implements ViewBinding {
@NonNull
private final MaterialCardView rootView;

/**
 * This is the root card itself, not a child, and the same object as rootView.
 */
@NonNull
public final MaterialCardView assistanceRequestLayout;

@NonNull
public final ImageView img;

@NonNull
public final MaterialTextView label1;

private LayoutRequestSubmittedBinding(@NonNull MaterialCardView rootView,
    @NonNull MaterialCardView assistanceRequestLayout, @NonNull ImageView img,
    @NonNull MaterialTextView label1) {
  this.rootView = rootView;
  this.assistanceRequestLayout = assistanceRequestLayout;
  this.img = img;
  this.label1 = label1;
}

@Override
@NonNull
public MaterialCardView getRoot() {
  return rootView;
}

@NonNull
public static LayoutRequestSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * parent must be non-null when attachToParent is true. The inflater never attaches, so bind gets
 * the card root.
 */
@NonNull
public static LayoutRequestSubmittedBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.layout_request_submitted, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutRequestSubmittedBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  missingId: {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // when img and label_1 are also missing; it leaves id unassigned.
    MaterialCardView assistanceRequestLayout = (MaterialCardView) rootView;

    // If img is missing, label_1 is never checked and the message names img.
    id = R.id.img;
    ImageView img = ViewBindings.findChildViewById(rootView, id);
    if (img == null) {
      break missingId;
    }

    id = R.id.label_1;
    MaterialTextView label1 = ViewBindings.findChildViewById(rootView, id);
    if (label1 == null) {
      break missingId;
    }

    return new LayoutRequestSubmittedBinding((MaterialCardView) rootView, assistanceRequestLayout,
        img, label1);
  }
  // Reached only through a break, with id holding either img or label_1.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
