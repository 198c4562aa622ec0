/*
 * Wraps R.layout.layout_membership_details_topbar: a ConstraintLayout root with one ImageView and
 * three MaterialTextView children. inflate builds the tree and passes the root to bind. bind finds
 * the four children in order and builds the binding only if all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutMembershipDetailsTopbarBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView ivClubBanner;

/**
 * Text view with id label_1. The same id also appears in LayoutRequestSubmittedBinding, but each
 * binding searches only under its own root.
 */
@NonNull
public final MaterialTextView label1;

@NonNull
public final MaterialTextView labelExclusiveMembershipForSeniors;

@NonNull
public final MaterialTextView tvMembershipStatus;

/**
 * Private, so instances come only from bind after all four children are found.
 */
private LayoutMembershipDetailsTopbarBinding(@NonNull ConstraintLayout rootView,
    @NonNull ImageView ivClubBanner, @NonNull MaterialTextView label1,
    @NonNull MaterialTextView labelExclusiveMembershipForSeniors,
    @NonNull MaterialTextView tvMembershipStatus) {
  this.rootView = rootView;
  this.ivClubBanner = ivClubBanner;
  this.label1 = label1;
  this.labelExclusiveMembershipForSeniors = labelExclusiveMembershipForSeniors;
  this.tvMembershipStatus = tvMembershipStatus;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static LayoutMembershipDetailsTopbarBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * With attachToParent true, parent must be non-null. The inflater itself never attaches, so bind
 * receives the layout root.
 */
@NonNull
public static LayoutMembershipDetailsTopbarBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.layout_membership_details_topbar, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutMembershipDetailsTopbarBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // id is assigned before each lookup, so the message after the block names the view that was
  // missing. For example, if only tv_membership_status is absent, three lookups succeed and the
  // fourth breaks out.
  missingId: {
    id = R.id.iv_club_banner;
    ImageView ivClubBanner = ViewBindings.findChildViewById(rootView, id);
    if (ivClubBanner == null) {
      break missingId;
    }

    id = R.id.label_1;
    MaterialTextView label1 = ViewBindings.findChildViewById(rootView, id);
    if (label1 == null) {
      break missingId;
    }

    id = R.id.label_exclusive_membership_for_seniors;
    MaterialTextView labelExclusiveMembershipForSeniors = ViewBindings.findChildViewById(rootView, id);
    if (labelExclusiveMembershipForSeniors == null) {
      break missingId;
    }

    id = R.id.tv_membership_status;
    MaterialTextView tvMembershipStatus = ViewBindings.findChildViewById(rootView, id);
    if (tvMembershipStatus == null) {
      break missingId;
    }

    // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
    return new LayoutMembershipDetailsTopbarBinding((ConstraintLayout) rootView, ivClubBanner,
        label1, labelExclusiveMembershipForSeniors, tvMembershipStatus);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
