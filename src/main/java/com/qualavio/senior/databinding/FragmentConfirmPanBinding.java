/*
 * Holds typed references to the views of the confirm-pan layout. These are a toolbar, a continue
 * button, three text labels, a text input layout with its edit field, and four Guideline helpers.
 * Each inflate overload builds the tree from the layout resource and passes it to bind. bind finds
 * all eleven child ids in a fixed order and fills the holder only if every one is present; the
 * first absent id is reported in an exception. getRoot returns the top ConstraintLayout for the
 * fragment to show.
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

public final class FragmentConfirmPanBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind, so the layout's top view must be a ConstraintLayout.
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
  public final Guideline guidelineh;

  @NonNull
  public final MaterialTextView labelConfirmInfo;

  @NonNull
  public final MaterialTextView labelEnter;

  @NonNull
  public final MaterialTextView labelPan;

  /**
   * Wrapper layout around the edit field; tvPan is looked up on its own by id rather than read
   * from this wrapper.
   */
  @NonNull
  public final TextInputLayout tilPan;

  /**
   * The editable field itself, typed TextInputEditText despite its tv prefix; entered text lives
   * here, not in tilPan.
   */
  @NonNull
  public final TextInputEditText tvPan;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private FragmentConfirmPanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton buttonContinue,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull Guideline guidelineh,
      @NonNull MaterialTextView labelConfirmInfo, @NonNull MaterialTextView labelEnter,
      @NonNull MaterialTextView labelPan, @NonNull TextInputLayout tilPan,
      @NonNull TextInputEditText tvPan) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonContinue = buttonContinue;
    this.guidelineH1 = guidelineH1;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineh = guidelineh;
    this.labelConfirmInfo = labelConfirmInfo;
    this.labelEnter = labelEnter;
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
  public static FragmentConfirmPanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params, because attachToRoot is false.
    // Adding to the parent is done below and only when asked, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_confirm_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPanBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing value. For
    // example, if til_pan is missing, id holds R.id.til_pan and tv_pan is never searched.
    missingId: {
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

      // The lowercase guidelineh is a separate id from guidelineH1 and must exist in the layout on
      // its own.
      id = R.id.guidelineh;
      Guideline guidelineh = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh == null) {
        break missingId;
      }

      id = R.id.label_confirm_info;
      MaterialTextView labelConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelConfirmInfo == null) {
        break missingId;
      }

      id = R.id.label_enter;
      MaterialTextView labelEnter = ViewBindings.findChildViewById(rootView, id);
      if (labelEnter == null) {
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

      // All eleven views were found; only the root cast remains, and it throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentConfirmPanBinding((ConstraintLayout) rootView, appToolbar, buttonContinue,
          guidelineH1, guidelineVv1, guidelineVv2, guidelineh, labelConfirmInfo, labelEnter,
          labelPan, tilPan, tvPan);
    }
    // Replaces the integer id with its package:id/entry resource name so the exception message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
