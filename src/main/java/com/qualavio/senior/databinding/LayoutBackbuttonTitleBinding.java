/*
 * Binds the back-button-with-title layout, whose ConstraintLayout root contains three guidelines
 * and two text views. inflate builds the tree from R.layout.layout_backbutton_title and passes it
 * to bind. bind looks up the five children by id in a fixed order and builds the binding only if
 * all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

public final class LayoutBackbuttonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final TextView labelBack;

  @NonNull
  public final TextView labelTitle;

  private LayoutBackbuttonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV4,
      @NonNull TextView labelBack, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV4 = guidelineV4;
    this.labelBack = labelBack;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackbuttonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackbuttonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view; a true attachToParent then adds it below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_backbutton_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackbuttonTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Guidelines are checked before the labels, so a layout missing both guidelineV4 and
      // label_title reports guidelineV4.
      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guidelineV4;
      Guideline guidelineV4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV4 == null) {
        break missingId;
      }

      id = R.id.label_back;
      TextView labelBack = ViewBindings.findChildViewById(rootView, id);
      if (labelBack == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LayoutBackbuttonTitleBinding((ConstraintLayout) rootView, guidelineV1, guidelineV2,
          guidelineV4, labelBack, labelTitle);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
