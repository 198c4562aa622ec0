/*
 * Binds the views of the R.layout.fragment_enter_email layout to typed final fields. Both inflate
 * methods inflate the layout and pass its root to bind, which is also public for a view inflated
 * elsewhere. bind looks up every required child by id in turn, and it either builds the binding
 * through the private constructor or, at the first null, throws a NullPointerException that names
 * the missing resource. Every public field of a returned binding is therefore non-null, and the
 * root is always a ConstraintLayout.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * Holds the root plus 18 views: a toolbar, a continue button, a skip text view, a nested
 * ConstraintLayout, a LinearLayout, two TextInputEditText fields with their two TextInputLayout
 * fields, five guidelines and four labels.
 */
public final class FragmentEnterEmailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and come only from lookups that passed bind's null checks, so
   * each is non-null for the life of the binding.
   */
  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialTextView btnSkip;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final LinearLayout enterText;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etNumber;

  @NonNull
  public final Guideline guidelineh;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final Guideline guidlinev1;

  @NonNull
  public final Guideline guidlinev11;

  @NonNull
  public final Guideline guidlinev2;

  @NonNull
  public final MaterialTextView labelEmail;

  @NonNull
  public final MaterialTextView labelEnterYour;

  @NonNull
  public final MaterialTextView labelInfoEmail;

  @NonNull
  public final MaterialTextView labelNumber;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilNumber;

  /**
   * Reachable only from bind. The parameter order must match that call, since neighbours of the
   * same type, such as the guidelines or the two edit texts, would compile if swapped.
   */
  private FragmentEnterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton btnContinue,
      @NonNull MaterialTextView btnSkip, @NonNull ConstraintLayout c1,
      @NonNull LinearLayout enterText, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etNumber, @NonNull Guideline guidelineh,
      @NonNull Guideline guidelineh1, @NonNull Guideline guidlinev1, @NonNull Guideline guidlinev11,
      @NonNull Guideline guidlinev2, @NonNull MaterialTextView labelEmail,
      @NonNull MaterialTextView labelEnterYour, @NonNull MaterialTextView labelInfoEmail,
      @NonNull MaterialTextView labelNumber, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilNumber) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.c1 = c1;
    this.enterText = enterText;
    this.etEmail = etEmail;
    this.etNumber = etNumber;
    this.guidelineh = guidelineh;
    this.guidelineh1 = guidelineh1;
    this.guidlinev1 = guidlinev1;
    this.guidlinev11 = guidlinev11;
    this.guidlinev2 = guidlinev2;
    this.labelEmail = labelEmail;
    this.labelEnterYour = labelEnterYour;
    this.labelInfoEmail = labelInfoEmail;
    this.labelNumber = labelNumber;
    this.tilEmail = tilEmail;
    this.tilNumber = tilNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is the inflated layout when an inflate method built
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, with attach kept false. Attaching happens
    // below, so setting attachToParent to true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The checks follow alphabetical field order and stop at the first miss. For example, if both
    // guidlinev11 and label_email are absent, the error names guidlinev11.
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

      id = R.id.btn_skip;
      // btn_skip is looked up as a MaterialTextView, so the view under that id must be one; a view
      // of another class throws ClassCastException on this assignment.
      MaterialTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.c1;
      ConstraintLayout c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.enter_text;
      LinearLayout enterText = ViewBindings.findChildViewById(rootView, id);
      if (enterText == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_number;
      TextInputEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.guidelineh;
      Guideline guidelineh = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh == null) {
        break missingId;
      }

      id = R.id.guidelineh1;
      Guideline guidelineh1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh1 == null) {
        break missingId;
      }

      id = R.id.guidlinev1;
      Guideline guidlinev1 = ViewBindings.findChildViewById(rootView, id);
      if (guidlinev1 == null) {
        break missingId;
      }

      id = R.id.guidlinev11;
      Guideline guidlinev11 = ViewBindings.findChildViewById(rootView, id);
      if (guidlinev11 == null) {
        break missingId;
      }

      id = R.id.guidlinev2;
      Guideline guidlinev2 = ViewBindings.findChildViewById(rootView, id);
      if (guidlinev2 == null) {
        break missingId;
      }

      id = R.id.label_email;
      MaterialTextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_enter_your;
      MaterialTextView labelEnterYour = ViewBindings.findChildViewById(rootView, id);
      if (labelEnterYour == null) {
        break missingId;
      }

      id = R.id.label_info_email;
      MaterialTextView labelInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelInfoEmail == null) {
        break missingId;
      }

      id = R.id.label_number;
      MaterialTextView labelNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelNumber == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_number;
      TextInputLayout tilNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilNumber == null) {
        break missingId;
      }

      // Casting here means bind on a root that is not a ConstraintLayout throws ClassCastException
      // even when every child was found.
      return new FragmentEnterEmailBinding((ConstraintLayout) rootView, appToolbar, btnContinue,
          btnSkip, c1, enterText, etEmail, etNumber, guidelineh, guidelineh1, guidlinev1,
          guidlinev11, guidlinev2, labelEmail, labelEnterYour, labelInfoEmail, labelNumber, tilEmail,
          tilNumber);
    }
    // id still holds the failed lookup. For example, a missing R.id.til_number gives "Missing
    // required view with ID: com.qualavio.senior:id/til_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
