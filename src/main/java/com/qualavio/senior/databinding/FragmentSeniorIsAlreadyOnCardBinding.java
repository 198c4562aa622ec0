/*
 * Wraps one inflated layout and exposes its required child views as typed, final fields. Both
 * `inflate` overloads inflate the layout without attaching it, optionally add it to the given
 * parent, and then hand the root to `bind`. `bind` looks up each required child by resource id in
 * a fixed order and stops at the first lookup that returns null. It then throws, naming that id;
 * otherwise it builds the binding through the private constructor, casting the root to
 * `ConstraintLayout`. After a successful `bind`, every field refers to a view inside the tree
 * returned by `getRoot`.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * Instances come only from `bind`, so a caller holding one can rely on every public view field
 * being non-null.
 */
public final class FragmentSeniorIsAlreadyOnCardBinding implements ViewBinding {
  /**
   * Kept private and returned only through `getRoot`, which satisfies the `ViewBinding` contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineVv3;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final Guideline guidelineh2;

  @NonNull
  public final Guideline guidelineh3;

  @NonNull
  public final Guideline guidelineh4;

  @NonNull
  public final Guideline guidelineh5;

  @NonNull
  public final Guideline guidelineh6;

  @NonNull
  public final Guideline guidelineh7;

  @NonNull
  public final Guideline guidelineh8;

  @NonNull
  public final Guideline guidelineh9;

  @NonNull
  public final ShapeableImageView iv2;

  @NonNull
  public final ShapeableImageView iv3;

  @NonNull
  public final ShapeableImageView iv4;

  @NonNull
  public final ShapeableImageView iv5;

  @NonNull
  public final MaterialTextView label1;

  @NonNull
  public final MaterialTextView label2;

  @NonNull
  public final MaterialTextView label3;

  @NonNull
  public final MaterialTextView label4;

  @NonNull
  public final MaterialTextView label5;

  @NonNull
  public final MaterialTextView label6;

  private FragmentSeniorIsAlreadyOnCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton buttonContinue,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull Guideline guidelineVv3,
      @NonNull Guideline guidelineh1, @NonNull Guideline guidelineh2,
      @NonNull Guideline guidelineh3, @NonNull Guideline guidelineh4,
      @NonNull Guideline guidelineh5, @NonNull Guideline guidelineh6,
      @NonNull Guideline guidelineh7, @NonNull Guideline guidelineh8,
      @NonNull Guideline guidelineh9, @NonNull ShapeableImageView iv2,
      @NonNull ShapeableImageView iv3, @NonNull ShapeableImageView iv4,
      @NonNull ShapeableImageView iv5, @NonNull MaterialTextView label1,
      @NonNull MaterialTextView label2, @NonNull MaterialTextView label3,
      @NonNull MaterialTextView label4, @NonNull MaterialTextView label5,
      @NonNull MaterialTextView label6) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonContinue = buttonContinue;
    this.guidelineH1 = guidelineH1;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineVv3 = guidelineVv3;
    this.guidelineh1 = guidelineh1;
    this.guidelineh2 = guidelineh2;
    this.guidelineh3 = guidelineh3;
    this.guidelineh4 = guidelineh4;
    this.guidelineh5 = guidelineh5;
    this.guidelineh6 = guidelineh6;
    this.guidelineh7 = guidelineh7;
    this.guidelineh8 = guidelineh8;
    this.guidelineh9 = guidelineh9;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; fragments typically hand this view back as
    // their content view.
    return rootView;
  }

  @NonNull
  public static FragmentSeniorIsAlreadyOnCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, `LayoutInflater` has no parent to build `LayoutParams` from, so the
    // root's `layout_` attributes are not applied until something else adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeniorIsAlreadyOnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is always false here, even when attaching is requested. With true,
    // `LayoutInflater` would return the parent rather than the inflated root, and `bind` would
    // then search and cast the wrong view. The parent is still passed so the root gets matching
    // `LayoutParams`.
    View root = inflater.inflate(R.layout.fragment_senior_is_already_on_card, parent, false);
    // Precondition: passing `attachToParent` as true with a null parent makes `addView` throw
    // `NullPointerException` before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeniorIsAlreadyOnCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and control leaves the block,
    // it still names the view that was not found.
    int id;
    // Each null lookup breaks out of this labeled block to the throw below; the block otherwise
    // always ends in a `return`, so the throw runs only on a missing view.
    missingId: {
      id = R.id.app_toolbar;
      // The search runs through `rootView`'s children and their subtrees rather than calling
      // `rootView.findViewById`. The result is assigned straight to the expected type, so a view
      // with this id but another class throws `ClassCastException` here.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guidelineVv1;
      Guideline guidelineVv1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv1 == null) {
        break missingId;
      }

      id = R.id.guidelineVv2;
      Guideline guidelineVv2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv2 == null) {
        break missingId;
      }

      id = R.id.guidelineVv3;
      Guideline guidelineVv3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv3 == null) {
        break missingId;
      }

      id = R.id.guidelineh1;
      Guideline guidelineh1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh1 == null) {
        break missingId;
      }

      id = R.id.guidelineh2;
      Guideline guidelineh2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh2 == null) {
        break missingId;
      }

      id = R.id.guidelineh3;
      Guideline guidelineh3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh3 == null) {
        break missingId;
      }

      id = R.id.guidelineh4;
      Guideline guidelineh4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh4 == null) {
        break missingId;
      }

      id = R.id.guidelineh5;
      Guideline guidelineh5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh5 == null) {
        break missingId;
      }

      id = R.id.guidelineh6;
      Guideline guidelineh6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh6 == null) {
        break missingId;
      }

      id = R.id.guidelineh7;
      Guideline guidelineh7 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh7 == null) {
        break missingId;
      }

      id = R.id.guidelineh8;
      Guideline guidelineh8 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh8 == null) {
        break missingId;
      }

      id = R.id.guidelineh9;
      Guideline guidelineh9 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh9 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ShapeableImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ShapeableImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ShapeableImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ShapeableImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.label_1;
      MaterialTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      MaterialTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      MaterialTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label_4;
      MaterialTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label_5;
      MaterialTextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label_6;
      MaterialTextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      // The cast happens only after all 25 child lookups succeed; a layout whose root is not a
      // `ConstraintLayout` fails here with `ClassCastException`, not with the missing-view error.
      return new FragmentSeniorIsAlreadyOnCardBinding((ConstraintLayout) rootView, appToolbar,
          buttonContinue, guidelineH1, guidelineVv1, guidelineVv2, guidelineVv3, guidelineh1,
          guidelineh2, guidelineh3, guidelineh4, guidelineh5, guidelineh6, guidelineh7, guidelineh8,
          guidelineh9, iv2, iv3, iv4, iv5, label1, label2, label3, label4, label5, label6);
    }
    // `getResourceName` gives the full `package:type/entry` form. For example, if every view up to
    // `label_2` is found but `label_3` is absent, `id` still equals `R.id.label_3` and the message
    // ends in `id/label_3`. Only the first missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
