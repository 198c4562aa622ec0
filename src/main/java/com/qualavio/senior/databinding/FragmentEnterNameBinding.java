/*
 * Binds the views of the R.layout.fragment_enter_name layout to typed final fields. The inflate
 * methods inflate the layout and pass its root to bind. bind fetches each required child by id,
 * then calls the private constructor only when none is null. Otherwise it throws a
 * NullPointerException naming the first missing resource, so a binding object always holds a full
 * set of non-null views on a ConstraintLayout root.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * Holds the root plus 11 views: a toolbar, a continue button, a card, one TextInputEditText inside
 * a form field, three guidelines, an image and two labels.
 */
public final class FragmentEnterNameBinding implements ViewBinding {
  /**
   * Private and exposed by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set only from a lookup that bind checked for null.
   */
  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final Guideline guidelineh2;

  @NonNull
  public final Guideline guidelineh3;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final MaterialTextView labelEnterName;

  @NonNull
  public final MaterialTextView labelNamePan;

  @NonNull
  public final TextInputLayout tilName;

  /**
   * Only bind calls this. The argument order must match that call, as the three guideline
   * parameters share a type and a swap would still compile.
   */
  private FragmentEnterNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton btnContinue,
      @NonNull MaterialCardView container, @NonNull TextInputEditText etName,
      @NonNull Guideline guidelineh1, @NonNull Guideline guidelineh2, @NonNull Guideline guidelineh3,
      @NonNull ImageView imageLogo, @NonNull MaterialTextView labelEnterName,
      @NonNull MaterialTextView labelNamePan, @NonNull TextInputLayout tilName) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnContinue = btnContinue;
    this.container = container;
    this.etName = etName;
    this.guidelineh1 = guidelineh1;
    this.guidelineh2 = guidelineh2;
    this.guidelineh3 = guidelineh3;
    this.imageLogo = imageLogo;
    this.labelEnterName = labelEnterName;
    this.labelNamePan = labelNamePan;
    this.tilName = tilName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // below, and a null parent then throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_enter_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow alphabetical field order and stop at the first miss. For example, with both
    // image_logo and til_name absent, the error names image_logo.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.label_enter_name;
      MaterialTextView labelEnterName = ViewBindings.findChildViewById(rootView, id);
      if (labelEnterName == null) {
        break missingId;
      }

      id = R.id.label_name_pan;
      MaterialTextView labelNamePan = ViewBindings.findChildViewById(rootView, id);
      if (labelNamePan == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all lookups have succeeded.
      return new FragmentEnterNameBinding((ConstraintLayout) rootView, appToolbar, btnContinue,
          container, etName, guidelineh1, guidelineh2, guidelineh3, imageLogo, labelEnterName,
          labelNamePan, tilName);
    }
    // id is the lookup that failed. For example, a missing R.id.et_name gives "Missing required
    // view with ID: com.qualavio.senior:id/et_name", thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
