/*
 * Binds the PAN entry layout, which has a toolbar, a labelled text input, a continue button and
 * guidelines, to typed fields. The inflate overloads create the view tree and hand it to bind.
 * bind resolves ten ids in a fixed order under the root. The first id that is missing stops the
 * process and raises a NullPointerException carrying that id's resource name. A returned instance
 * always has all of its fields set, and they never change.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * The constructor is private, so bind is the only way to get an instance. That makes the non-null
 * fields an invariant of every object of this class.
 */
public final class FragmentEnterPanBinding implements ViewBinding {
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
  public final Guideline guidelineh;

  @NonNull
  public final MaterialTextView labelEnter;

  @NonNull
  public final MaterialTextView labelEnterInfo;

  @NonNull
  public final MaterialTextView labelPan;

  @NonNull
  public final TextInputLayout tilPan;

  @NonNull
  public final TextInputEditText tvPan;

  private FragmentEnterPanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton buttonContinue,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull Guideline guidelineh,
      @NonNull MaterialTextView labelEnter, @NonNull MaterialTextView labelEnterInfo,
      @NonNull MaterialTextView labelPan, @NonNull TextInputLayout tilPan,
      @NonNull TextInputEditText tvPan) {
    // The constructor assigns the arguments exactly as given and checks nothing. Null safety
    // depends entirely on bind.
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonContinue = buttonContinue;
    this.guidelineH1 = guidelineH1;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineh = guidelineh;
    this.labelEnter = labelEnter;
    this.labelEnterInfo = labelEnterInfo;
    this.labelPan = labelPan;
    this.tilPan = tilPan;
    this.tvPan = tvPan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPanBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. attachToParent is handled in the next step,
    // so the returned binding always wraps the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_enter_pan, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent calls addView on null. Callers must supply a
      // parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break from any failed lookup jumps past this block to the error report. Falling through
    // every check reaches the return statement instead.
    missingId: {
      // id must be updated before each lookup so that the error message names the view that
      // failed, not an earlier one.
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // The ids are matched exactly as declared in the layout, with their mixed casing, such as
      // guidelineH1 and guidelineh. Renaming one in the layout without updating it here makes that
      // lookup return null.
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

      id = R.id.guidelineh;
      Guideline guidelineh = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh == null) {
        break missingId;
      }

      id = R.id.label_enter;
      MaterialTextView labelEnter = ViewBindings.findChildViewById(rootView, id);
      if (labelEnter == null) {
        break missingId;
      }

      id = R.id.label_enter_info;
      MaterialTextView labelEnterInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelEnterInfo == null) {
        break missingId;
      }

      id = R.id.label_pan;
      MaterialTextView labelPan = ViewBindings.findChildViewById(rootView, id);
      if (labelPan == null) {
        break missingId;
      }

      id = R.id.til_pan;
      TextInputLayout tilPan = ViewBindings.findChildViewById(rootView, id);
      if (tilPan == null) {
        break missingId;
      }

      id = R.id.tv_pan;
      TextInputEditText tvPan = ViewBindings.findChildViewById(rootView, id);
      if (tvPan == null) {
        break missingId;
      }

      // The code reaches this point only after all ten lookups succeed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentEnterPanBinding((ConstraintLayout) rootView, appToolbar, buttonContinue,
          guidelineH1, guidelineVv1, guidelineVv2, guidelineh, labelEnter, labelEnterInfo,
          labelPan, tilPan, tvPan);
    }
    // For example, if til_pan is missing, id holds R.id.til_pan, and the message reports its
    // resource name in "package:id/til_pan" form. Later missing views such as tv_pan go unreported
    // until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
