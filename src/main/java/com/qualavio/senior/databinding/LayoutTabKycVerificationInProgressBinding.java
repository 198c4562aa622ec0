/*
 * Wraps the layout_tab_kyc_verification_in_progress layout in an object with typed references to
 * three guidelines and two text labels. inflate creates the view tree from that resource and
 * passes the root to bind. bind resolves the five children in a fixed order and builds the binding
 * only when each is found. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutTabKycVerificationInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final MaterialTextView labelKycVerificationInProgress;

  @NonNull
  public final MaterialTextView labelTimeKycVerificationInProgress;

  private LayoutTabKycVerificationInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull MaterialTextView labelKycVerificationInProgress,
      @NonNull MaterialTextView labelTimeKycVerificationInProgress) {
    this.rootView = rootView;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.labelKycVerificationInProgress = labelKycVerificationInProgress;
    this.labelTimeKycVerificationInProgress = labelTimeKycVerificationInProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabKycVerificationInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and the caller has to add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabKycVerificationInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params, and attaching happens in the
    // next step; with attachToParent true, a null parent makes addView fail.
    View root = inflater.inflate(R.layout.layout_tab_kyc_verification_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabKycVerificationInProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it holding the failing id; if
      // guidelineV_1 is absent, the block exits at once with id = R.id.guidelineV_1 and none of
      // the four later views is searched.
      id = R.id.guidelineV_1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV_2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guidelineV_3;
      Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      id = R.id.label_kyc_verification_in_progress;
      MaterialTextView labelKycVerificationInProgress = ViewBindings.findChildViewById(rootView, id);
      if (labelKycVerificationInProgress == null) {
        break missingId;
      }

      // The last lookup, so a missing time label is reported only when all four earlier views are
      // present.
      id = R.id.label_time_kyc_verification_in_progress;
      MaterialTextView labelTimeKycVerificationInProgress = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeKycVerificationInProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutTabKycVerificationInProgressBinding((ConstraintLayout) rootView, guidelineV1,
          guidelineV2, guidelineV3, labelKycVerificationInProgress,
          labelTimeKycVerificationInProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
