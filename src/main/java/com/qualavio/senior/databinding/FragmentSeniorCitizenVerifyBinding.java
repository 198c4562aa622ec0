/*
 * Exposes the views of the fragment_senior_citizen_verify layout as final fields: a toolbar, a
 * continue button, a ChipGroup with six relation chips, a mobile-number TextInputLayout and its
 * TextInputEditText, nine guidelines and four text views. Both inflate methods inflate the layout
 * and hand the tree to bind. bind looks up all twenty-four child views in a fixed order and
 * constructs the binding only when every one is present. A missing view ends the lookup at once
 * with a NullPointerException whose message carries that view's resource name. Beyond these
 * references the object keeps no state.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentSeniorCitizenVerifyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view passed to bind after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final Chip chipAunt;

  @NonNull
  public final Chip chipDad;

  @NonNull
  public final Chip chipGrandma;

  @NonNull
  public final Chip chipGrandpa;

  @NonNull
  public final Chip chipMom;

  @NonNull
  public final Chip chipUncle;

  /**
   * Looked up by its own ID, separately from tilMobNumber, so both IDs must exist in the layout.
   */
  @NonNull
  public final TextInputEditText etMobNumber;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineH4;

  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineH6;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineVv3;

  @NonNull
  public final MaterialTextView label1;

  @NonNull
  public final MaterialTextView label2;

  @NonNull
  public final MaterialTextView label3;

  @NonNull
  public final MaterialTextView label4;

  /**
   * Held alongside the six chips. bind checks each chip by its own ID and the group by its ID, as
   * separate lookups.
   */
  @NonNull
  public final ChipGroup relationChipGroup;

  @NonNull
  public final TextInputLayout tilMobNumber;

  /**
   * Private. Only bind calls it, with all twenty-five references already non-null, and it just
   * stores them.
   */
  private FragmentSeniorCitizenVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton buttonContinue,
      @NonNull Chip chipAunt, @NonNull Chip chipDad, @NonNull Chip chipGrandma,
      @NonNull Chip chipGrandpa, @NonNull Chip chipMom, @NonNull Chip chipUncle,
      @NonNull TextInputEditText etMobNumber, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3, @NonNull Guideline guidelineH4,
      @NonNull Guideline guidelineH5, @NonNull Guideline guidelineH6,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2,
      @NonNull Guideline guidelineVv3, @NonNull MaterialTextView label1,
      @NonNull MaterialTextView label2, @NonNull MaterialTextView label3,
      @NonNull MaterialTextView label4, @NonNull ChipGroup relationChipGroup,
      @NonNull TextInputLayout tilMobNumber) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonContinue = buttonContinue;
    this.chipAunt = chipAunt;
    this.chipDad = chipDad;
    this.chipGrandma = chipGrandma;
    this.chipGrandpa = chipGrandpa;
    this.chipMom = chipMom;
    this.chipUncle = chipUncle;
    this.etMobNumber = etMobNumber;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineH5 = guidelineH5;
    this.guidelineH6 = guidelineH6;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineVv3 = guidelineVv3;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.relationChipGroup = relationChipGroup;
    this.tilMobNumber = tilMobNumber;
  }

  /**
   * Returns the same ConstraintLayout on every call, the one bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and never attaches the result.
   */
  @NonNull
  public static FragmentSeniorCitizenVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeniorCitizenVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached first so that parent, when given, still supplies layout params. The
    // addView below is then the only attach, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_senior_citizen_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so a layout missing any required view fails here rather than
    // at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentSeniorCitizenVerifyBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. After a break it still holds the first ID whose view was
    // absent.
    int id;
    // Every lookup below breaks to the throw on null, and the order matters only for which missing
    // view is reported. For instance, if chip_dad and label_3 were both absent, the search stops
    // at chip_dad, the fourth lookup, and label_3 is never checked.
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

      id = R.id.chip_aunt;
      Chip chipAunt = ViewBindings.findChildViewById(rootView, id);
      if (chipAunt == null) {
        break missingId;
      }

      id = R.id.chip_dad;
      Chip chipDad = ViewBindings.findChildViewById(rootView, id);
      if (chipDad == null) {
        break missingId;
      }

      id = R.id.chip_grandma;
      Chip chipGrandma = ViewBindings.findChildViewById(rootView, id);
      if (chipGrandma == null) {
        break missingId;
      }

      id = R.id.chip_grandpa;
      Chip chipGrandpa = ViewBindings.findChildViewById(rootView, id);
      if (chipGrandpa == null) {
        break missingId;
      }

      id = R.id.chip_mom;
      Chip chipMom = ViewBindings.findChildViewById(rootView, id);
      if (chipMom == null) {
        break missingId;
      }

      id = R.id.chip_uncle;
      Chip chipUncle = ViewBindings.findChildViewById(rootView, id);
      if (chipUncle == null) {
        break missingId;
      }

      id = R.id.et_mob_number;
      TextInputEditText etMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobNumber == null) {
        break missingId;
      }

      // The nine guideline lookups follow. Each is required like any other view, so removing one
      // from the layout makes bind throw.
      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guidelineH2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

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

      id = R.id.guidelineH6;
      Guideline guidelineH6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH6 == null) {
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

      // The ChipGroup is checked after all its chips, so a layout lacking both a chip and the
      // group reports the chip.
      id = R.id.relation_chip_group;
      ChipGroup relationChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (relationChipGroup == null) {
        break missingId;
      }

      id = R.id.til_mob_number;
      TextInputLayout tilMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobNumber == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast to ConstraintLayout throws
      // ClassCastException if the layout's root is some other view type.
      return new FragmentSeniorCitizenVerifyBinding((ConstraintLayout) rootView, appToolbar,
          buttonContinue, chipAunt, chipDad, chipGrandma, chipGrandpa, chipMom, chipUncle,
          etMobNumber, guidelineH1, guidelineH2, guidelineH3, guidelineH4, guidelineH5, guidelineH6,
          guidelineVv1, guidelineVv2, guidelineVv3, label1, label2, label3, label4,
          relationChipGroup, tilMobNumber);
    }
    // getResourceName turns the integer ID into its resource name so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
