/*
 * Wraps the layout_caregiver_general_help layout, a LinearLayout root with two required
 * MaterialTextViews. inflate builds the tree and passes its root to bind. bind checks
 * text_medical_help and then text_medical_help_caption, and either returns a new immutable binding
 * or throws, naming the first id it did not find. The child ids are the same as in the
 * medical-help and other-requests bindings; only the layout resource differs.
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

public final class LayoutCaregiverGeneralHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textMedicalHelp;

  @NonNull
  public final MaterialTextView textMedicalHelpCaption;

  /**
   * Private, so instances are made only by bind, after both children were found.
   */
  private LayoutCaregiverGeneralHelpBinding(@NonNull LinearLayout rootView,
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
  public static LayoutCaregiverGeneralHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaregiverGeneralHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true needs a
    // non-null parent because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_caregiver_general_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaregiverGeneralHelpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.text_medical_help;
      // id is set before each lookup so that, after a break, it names the missing view.
      MaterialTextView textMedicalHelp = ViewBindings.findChildViewById(rootView, id);
      if (textMedicalHelp == null) {
        break missingId;
      }

      id = R.id.text_medical_help_caption;
      MaterialTextView textMedicalHelpCaption = ViewBindings.findChildViewById(rootView, id);
      if (textMedicalHelpCaption == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type throws ClassCastException.
      return new LayoutCaregiverGeneralHelpBinding((LinearLayout) rootView, textMedicalHelp,
          textMedicalHelpCaption);
    }
    // If text_medical_help is found but text_medical_help_caption is not, id holds
    // R.id.text_medical_help_caption and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
