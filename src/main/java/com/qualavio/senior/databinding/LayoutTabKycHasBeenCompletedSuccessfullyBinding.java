/*
 * Wraps the layout_tab_kyc_has_been_completed_successfully layout in an object with one typed
 * field for each required child view. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up the two guidelines and the label by id in a fixed order, and returns
 * a binding only when all three are found. Otherwise it throws, naming the first absent view. The
 * object holds only final references into a single view tree, so it stays valid as long as that
 * tree does.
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

public final class LayoutTabKycHasBeenCompletedSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final MaterialTextView labelKycHasBeenCompletedSuccessfully;

  private LayoutTabKycHasBeenCompletedSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull MaterialTextView labelKycHasBeenCompletedSuccessfully) {
    this.rootView = rootView;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.labelKycHasBeenCompletedSuccessfully = labelKycHasBeenCompletedSuccessfully;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabKycHasBeenCompletedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabKycHasBeenCompletedSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can derive the root's layout params, and
    // attaching is left to the next step; with attachToParent true the parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.layout_tab_kyc_has_been_completed_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabKycHasBeenCompletedSuccessfullyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so it still holds the failing id at a break; if guidelineV_2
      // is absent, the block exits with id = R.id.guidelineV_2 and the label is never searched.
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

      id = R.id.label_kyc_has_been_completed_successfully;
      MaterialTextView labelKycHasBeenCompletedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (labelKycHasBeenCompletedSuccessfully == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, and it throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LayoutTabKycHasBeenCompletedSuccessfullyBinding((ConstraintLayout) rootView,
          guidelineV1, guidelineV2, labelKycHasBeenCompletedSuccessfully);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
