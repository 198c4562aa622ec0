/*
 * Wraps the layout_caregiver_medical_help layout, a LinearLayout root with two required
 * MaterialTextViews. inflate builds the tree and passes its root to bind. bind checks
 * text_medical_help and then text_medical_help_caption, and either returns a new immutable binding
 * or throws, naming the first missing id. The structure matches the general-help binding; only the
 * layout resource passed to the inflater differs.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutCaregiverMedicalHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textMedicalHelp;

  @NonNull
  public final MaterialTextView textMedicalHelpCaption;

  /**
   * Private, so instances exist only through bind, once both children were found.
   */
  private LayoutCaregiverMedicalHelpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textMedicalHelp,
      @NonNull MaterialTextView textMedicalHelpCaption) {
    this.rootView = rootView;
    this.textMedicalHelp = textMedicalHelp;
    this.textMedicalHelpCaption = textMedicalHelpCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaregiverMedicalHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaregiverMedicalHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_caregiver_medical_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaregiverMedicalHelpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.text_medical_help;
      // Each lookup first assigns id, so a break leaves id naming the view that was not found.
      MaterialTextView textMedicalHelp = ViewBindings.findChildViewById(rootView, id);
      if (textMedicalHelp == null) {
        break missingId;
      }

      id = R.id.text_medical_help_caption;
      MaterialTextView textMedicalHelpCaption = ViewBindings.findChildViewById(rootView, id);
      if (textMedicalHelpCaption == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a root of another type throws ClassCastException.
      return new LayoutCaregiverMedicalHelpBinding((LinearLayout) rootView, textMedicalHelp,
          textMedicalHelpCaption);
    }
    // Reached only by a break. If text_medical_help itself is missing, the caption lookup never
    // runs and the message names text_medical_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
