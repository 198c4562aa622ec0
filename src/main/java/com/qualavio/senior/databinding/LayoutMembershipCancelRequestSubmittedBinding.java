/*
 * Wraps R.layout.layout_membership_cancel_request_submitted, whose root is a MaterialCardView. The
 * layout has no child ids to look up, so bind only checks the root and casts it.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.qualavio.senior.R;

public final class LayoutMembershipCancelRequestSubmittedBinding implements ViewBinding {
@NonNull
private final MaterialCardView rootView;

/**
 * Holds the same object as rootView, because bind assigns both from the one root view.
 */
@NonNull
public final MaterialCardView requestLayout;

private LayoutMembershipCancelRequestSubmittedBinding(@NonNull MaterialCardView rootView,
    @NonNull MaterialCardView requestLayout) {
  this.rootView = rootView;
  this.requestLayout = requestLayout;
}

@Override
@NonNull
public MaterialCardView getRoot() {
  return rootView;
}

@NonNull
public static LayoutMembershipCancelRequestSubmittedBinding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * attachToParent true requires a non-null parent. Inflating unattached returns the card itself,
 * which bind then casts.
 */
@NonNull
public static LayoutMembershipCancelRequestSubmittedBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.layout_membership_cancel_request_submitted, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutMembershipCancelRequestSubmittedBinding bind(@NonNull View rootView) {
  // The null check is explicit because no child lookup runs that could fail first. A root of any
  // type other than MaterialCardView throws ClassCastException on the next line.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  MaterialCardView requestLayout = (MaterialCardView) rootView;

  return new LayoutMembershipCancelRequestSubmittedBinding((MaterialCardView) rootView,
      requestLayout);
}
}
