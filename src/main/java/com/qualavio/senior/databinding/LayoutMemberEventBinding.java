/*
 * Wraps R.layout.layout_member_event: a ConstraintLayout root with one MaterialButton, one
 * ImageView and five MaterialTextView children, each looked up by id. inflate creates the view
 * tree and hands its root to bind. bind finds each child in a fixed order and calls the private
 * constructor only when all seven are present; otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutMemberEventBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Button found by id button_join_session; this class sets no listener on it.
 */
@NonNull
public final MaterialButton buttonJoinSession;

@NonNull
public final ImageView imageEventBanner;

@NonNull
public final MaterialTextView textDate;

@NonNull
public final MaterialTextView textDescription;

/**
 * textTimer (text_timer) and textTiming (text_timing) are distinct views despite their similar
 * names.
 */
@NonNull
public final MaterialTextView textTimer;

@NonNull
public final MaterialTextView textTiming;

@NonNull
public final MaterialTextView textZoom;

/**
 * Private: bind is the only caller, so every field is set from a successful lookup.
 */
private LayoutMemberEventBinding(@NonNull ConstraintLayout rootView,
    @NonNull MaterialButton buttonJoinSession, @NonNull ImageView imageEventBanner,
    @NonNull MaterialTextView textDate, @NonNull MaterialTextView textDescription,
    @NonNull MaterialTextView textTimer, @NonNull MaterialTextView textTiming,
    @NonNull MaterialTextView textZoom) {
  this.rootView = rootView;
  this.buttonJoinSession = buttonJoinSession;
  this.imageEventBanner = imageEventBanner;
  this.textDate = textDate;
  this.textDescription = textDescription;
  this.textTimer = textTimer;
  this.textTiming = textTiming;
  this.textZoom = textZoom;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static LayoutMemberEventBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * The inflater is told not to attach, so it returns the layout root. When attachToParent is true,
 * that root is then added to parent, which must be non-null.
 */
@NonNull
public static LayoutMemberEventBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.layout_member_event, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutMemberEventBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // The seven lookups run in field order, and id is set before each one, so a break leaves it
  // naming the first missing view. For example, with image_event_banner absent the message names
  // it, and text_date onward are never looked up.
  missingId: {
    id = R.id.button_join_session;
    MaterialButton buttonJoinSession = ViewBindings.findChildViewById(rootView, id);
    if (buttonJoinSession == null) {
      break missingId;
    }

    id = R.id.image_event_banner;
    ImageView imageEventBanner = ViewBindings.findChildViewById(rootView, id);
    if (imageEventBanner == null) {
      break missingId;
    }

    id = R.id.text_date;
    MaterialTextView textDate = ViewBindings.findChildViewById(rootView, id);
    if (textDate == null) {
      break missingId;
    }

    id = R.id.text_description;
    MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
    if (textDescription == null) {
      break missingId;
    }

    id = R.id.text_timer;
    MaterialTextView textTimer = ViewBindings.findChildViewById(rootView, id);
    if (textTimer == null) {
      break missingId;
    }

    id = R.id.text_timing;
    MaterialTextView textTiming = ViewBindings.findChildViewById(rootView, id);
    if (textTiming == null) {
      break missingId;
    }

    id = R.id.text_zoom;
    MaterialTextView textZoom = ViewBindings.findChildViewById(rootView, id);
    if (textZoom == null) {
      break missingId;
    }

    // Reached only when all lookups succeed; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new LayoutMemberEventBinding((ConstraintLayout) rootView, buttonJoinSession,
        imageEventBanner, textDate, textDescription, textTimer, textTiming, textZoom);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
