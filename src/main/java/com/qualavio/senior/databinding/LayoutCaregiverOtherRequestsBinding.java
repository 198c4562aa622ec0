/*
 * Wraps the layout_caregiver_other_requests layout, a LinearLayout root with two required
 * MaterialTextViews. inflate builds the tree and passes its root to bind. bind checks
 * text_medical_help and then text_medical_help_caption, and either returns a new immutable binding
 * or throws, naming the first missing id. The field names and ids match the general-help and
 * medical-help bindings, while the layout resource differs.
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

public final class LayoutCaregiverOtherRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textMedicalHelp;

  @NonNull
  public final MaterialTextView textMedicalHelpCaption;

  /**
   * Private, so the only way to get an instance is bind, after both children were found.
   */
  private LayoutCaregiverOtherRequestsBinding(@NonNull LinearLayout rootView,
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
  public static LayoutCaregiverOtherRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and its XML layout_* attributes have no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaregiverOtherRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_caregiver_other_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaregiverOtherRequestsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.text_medical_help;
      // id is set before each lookup so a break leaves it naming the missing view.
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
      return new LayoutCaregiverOtherRequestsBinding((LinearLayout) rootView, textMedicalHelp,
          textMedicalHelpCaption);
    }
    // If text_medical_help is found but the caption is not, id holds
    // R.id.text_medical_help_caption and the message ends with the package-qualified name ending
    // in id/text_medical_help_caption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
