/*
 * Binds the layout R.layout.layout_do_kyc, whose root is a ScrollView. It inflates the layout or
 * accepts a view inflated from it, and looks up twenty-five children by id: two buttons, a
 * ConstraintLayout, fourteen Guidelines, two image views, five text views and a WebView. bind
 * fetches them one at a time in a fixed order and stops at the first absent id with a
 * NullPointerException naming it. Otherwise it passes them all to the private constructor, so
 * every public field of a returned instance is non-null. Both inflate overloads finish by calling
 * bind.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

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

public final class LayoutDoKycBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton buttonStartKyc;

  /**
   * A nested ConstraintLayout that is itself found by id under the root, unlike the root, which is
   * the ScrollView.
   */
  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Typed as MaterialTextView, so callers get text display methods rather than EditText ones,
   * whatever the name suggests.
   */
  @NonNull
  public final MaterialTextView etName;

  /**
   * The fourteen Guideline fields hold views that bind requires like any other child. Removing one
   * from the layout makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineH4;

  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineH7;

  @NonNull
  public final Guideline guidelineH8;

  @NonNull
  public final Guideline guidelineH9;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineVv3;

  @NonNull
  public final Guideline guidelineVv4;

  @NonNull
  public final Guideline guidelineh;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final Guideline guidelinev1;

  @NonNull
  public final Guideline guidelinev2;

  @NonNull
  public final ShapeableImageView ivCard;

  /**
   * Plain ImageView, while ivCard is a ShapeableImageView; each field's type must match the view
   * class in the layout or the lookup's generic return fails with ClassCastException on
   * assignment.
   */
  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final MaterialTextView label1;

  @NonNull
  public final MaterialTextView labelCongratulations;

  @NonNull
  public final MaterialTextView labelInstruction;

  @NonNull
  public final MaterialTextView labelLexendReglur40014;

  /**
   * The WebView is required like the other children, so a layout variant without it cannot be
   * bound.
   */
  @NonNull
  public final WebView webViewCard;

  /**
   * Parameter order follows the field order and must match the argument order at the call in bind.
   * Many parameters share a type, so a swap would still compile but store the wrong view in a
   * field.
   */
  private LayoutDoKycBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnContinue,
      @NonNull MaterialButton buttonStartKyc, @NonNull ConstraintLayout clCard,
      @NonNull MaterialTextView etName, @NonNull Guideline guidelineH3,
      @NonNull Guideline guidelineH4, @NonNull Guideline guidelineH5,
      @NonNull Guideline guidelineH7, @NonNull Guideline guidelineH8,
      @NonNull Guideline guidelineH9, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull Guideline guidelineVv3,
      @NonNull Guideline guidelineVv4, @NonNull Guideline guidelineh, @NonNull Guideline guidelineh1,
      @NonNull Guideline guidelinev1, @NonNull Guideline guidelinev2,
      @NonNull ShapeableImageView ivCard, @NonNull ImageView ivGif, @NonNull MaterialTextView label1,
      @NonNull MaterialTextView labelCongratulations,
      @NonNull MaterialTextView labelInstruction,
      @NonNull MaterialTextView labelLexendReglur40014, @NonNull WebView webViewCard) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.buttonStartKyc = buttonStartKyc;
    this.clCard = clCard;
    this.etName = etName;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineH5 = guidelineH5;
    this.guidelineH7 = guidelineH7;
    this.guidelineH8 = guidelineH8;
    this.guidelineH9 = guidelineH9;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineVv3 = guidelineVv3;
    this.guidelineVv4 = guidelineVv4;
    this.guidelineh = guidelineh;
    this.guidelineh1 = guidelineh1;
    this.guidelinev1 = guidelinev1;
    this.guidelinev2 = guidelinev2;
    this.ivCard = ivCard;
    this.ivGif = ivGif;
    this.label1 = label1;
    this.labelCongratulations = labelCongratulations;
    this.labelInstruction = labelInstruction;
    this.labelLexendReglur40014 = labelLexendReglur40014;
    this.webViewCard = webViewCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is the ScrollView root that
    // bind expects. Passing parent still lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.layout_do_kyc, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoKycBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Lookups run in the order listed below, so when several views are missing only the first,
    // starting from btn_continue, appears in the message. For example, if label_1 and
    // web_view_card are both absent, the error names label_1.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.button_start_kyc;
      MaterialButton buttonStartKyc = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartKyc == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      MaterialTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Guidelines are fetched through the same generic lookup; the assignment casts the found
      // view to Guideline.
      id = R.id.guidelineH3;
      Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guidelineH4;
      Guideline guidelineH4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH4 == null) {
        break missingId;
      }

      id = R.id.guidelineH5;
      Guideline guidelineH5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH5 == null) {
        break missingId;
      }

      id = R.id.guidelineH7;
      Guideline guidelineH7 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH7 == null) {
        break missingId;
      }

      id = R.id.guidelineH8;
      Guideline guidelineH8 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH8 == null) {
        break missingId;
      }

      id = R.id.guidelineH9;
      Guideline guidelineH9 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH9 == null) {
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

      id = R.id.guidelineVv4;
      Guideline guidelineVv4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv4 == null) {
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

      id = R.id.guidelinev1;
      Guideline guidelinev1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev1 == null) {
        break missingId;
      }

      id = R.id.guidelinev2;
      Guideline guidelinev2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev2 == null) {
        break missingId;
      }

      // A ShapeableImageView is expected here; a plain ImageView under this id would fail the cast
      // on assignment.
      id = R.id.iv_card;
      ShapeableImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.label_1;
      MaterialTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_congratulations;
      MaterialTextView labelCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (labelCongratulations == null) {
        break missingId;
      }

      id = R.id.label_instruction;
      MaterialTextView labelInstruction = ViewBindings.findChildViewById(rootView, id);
      if (labelInstruction == null) {
        break missingId;
      }

      id = R.id.label_lexend_reglur_400_14;
      MaterialTextView labelLexendReglur40014 = ViewBindings.findChildViewById(rootView, id);
      if (labelLexendReglur40014 == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all twenty-five ids resolved.
      id = R.id.web_view_card;
      WebView webViewCard = ViewBindings.findChildViewById(rootView, id);
      if (webViewCard == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if bind is given a view whose root type
      // differs, even when every child was found.
      return new LayoutDoKycBinding((ScrollView) rootView, btnContinue, buttonStartKyc, clCard,
          etName, guidelineH3, guidelineH4, guidelineH5, guidelineH7, guidelineH8, guidelineH9,
          guidelineVv1, guidelineVv2, guidelineVv3, guidelineVv4, guidelineh, guidelineh1,
          guidelinev1, guidelinev2, ivCard, ivGif, label1, labelCongratulations, labelInstruction,
          labelLexendReglur40014, webViewCard);
    }
    // id still holds the value set just before the failed lookup, so the name reported matches the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
