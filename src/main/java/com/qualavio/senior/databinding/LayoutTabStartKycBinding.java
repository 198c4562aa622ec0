/*
 * Wraps the layout_tab_start_kyc layout in an object with typed fields for a card, a text view and
 * three guidelines, and also exposes the root as clTabStartKyc. inflate builds the tree and passes
 * its root to bind. bind checks the children in a fixed order and returns the binding only when
 * all five lookups succeed. The first lookup that returns null ends binding with a
 * NullPointerException naming that id.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutTabStartKycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnStartKyc;

  /**
   * The same object as rootView; it is never looked up, so it cannot be reported as missing.
   */
  @NonNull
  public final ConstraintLayout clTabStartKyc;

  @NonNull
  public final MaterialTextView completeYourAadharKyc;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  private LayoutTabStartKycBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnStartKyc, @NonNull ConstraintLayout clTabStartKyc,
      @NonNull MaterialTextView completeYourAadharKyc, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3) {
    this.rootView = rootView;
    this.btnStartKyc = btnStartKyc;
    this.clTabStartKyc = clTabStartKyc;
    this.completeYourAadharKyc = completeYourAadharKyc;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabStartKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabStartKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent reaches the inflater only for layout params, and attaching is done by hand below;
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_tab_start_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabStartKycBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if btn_start_kyc is absent the error names it even when the text view or
      // the guidelines are also missing.
      id = R.id.btn_start_kyc;
      MaterialCardView btnStartKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnStartKyc == null) {
        break missingId;
      }

      // Taken directly from the root because findChildViewById only searches the root's
      // descendants and would not find the root itself.
      ConstraintLayout clTabStartKyc = (ConstraintLayout) rootView;

      id = R.id.complete_your_aadhar_kyc;
      MaterialTextView completeYourAadharKyc = ViewBindings.findChildViewById(rootView, id);
      if (completeYourAadharKyc == null) {
        break missingId;
      }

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

      // A missing guidelineV_3 is reported only after the card, the text view and the first two
      // guidelines have all been found.
      id = R.id.guidelineV_3;
      Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutTabStartKycBinding((ConstraintLayout) rootView, btnStartKyc, clTabStartKyc,
          completeYourAadharKyc, guidelineV1, guidelineV2, guidelineV3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
