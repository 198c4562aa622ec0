/*
 * Binds the views of the fragment_load_money_in_card layout to typed final fields, so callers can
 * reach them without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required child by id in a fixed order, stops at the first one it
 * cannot find, and throws with that id's resource name, so a binding object exists only once all
 * views are present. The root must be a ConstraintLayout, and getRoot hands back that same object.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentLoadMoneyInCardBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout there; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that already passed its null
   * check, so none of them is null in a binding returned by bind.
   */
  @NonNull
  public final ChipGroup amountChipGroup;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton buttonConfirmAdd;

  @NonNull
  public final Chip chipAmount1000;

  @NonNull
  public final Chip chipAmount2000;

  @NonNull
  public final Chip chipAmount20000;

  @NonNull
  public final Chip chipAmount5000;

  @NonNull
  public final TextInputEditText etAmount;

  /**
   * Guidelines are bound like any other required view: a layout without one of these ids makes
   * bind throw, even if the screen code never reads that field.
   */
  @NonNull
  public final Guideline guidelineH10;

  @NonNull
  public final Guideline guidelineH11;

  @NonNull
  public final Guideline guidelineH12;

  @NonNull
  public final Guideline guidelineH13;

  @NonNull
  public final Guideline guidelineH14;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineH6;

  @NonNull
  public final Guideline guidelineH7;

  @NonNull
  public final Guideline guidelineH8;

  @NonNull
  public final Guideline guidelineH9;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final Guideline guidelineV6;

  @NonNull
  public final TextView labelAmountToAdd;

  @NonNull
  public final TextView labelCurrentBalance;

  @NonNull
  public final TextView labelToPay;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrentBalance;

  /**
   * Typed as a plain View, so a view of any type carrying the view2 id satisfies the lookup.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which passes views already checked for null; the
   * constructor stores them and does no checking of its own.
   */
  private FragmentLoadMoneyInCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup amountChipGroup, @NonNull AppToolbar appToolbar,
      @NonNull MaterialButton buttonConfirmAdd, @NonNull Chip chipAmount1000,
      @NonNull Chip chipAmount2000, @NonNull Chip chipAmount20000, @NonNull Chip chipAmount5000,
      @NonNull TextInputEditText etAmount, @NonNull Guideline guidelineH10,
      @NonNull Guideline guidelineH11, @NonNull Guideline guidelineH12, @NonNull Guideline guidelineH13,
      @NonNull Guideline guidelineH14, @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH5,
      @NonNull Guideline guidelineH6, @NonNull Guideline guidelineH7, @NonNull Guideline guidelineH8,
      @NonNull Guideline guidelineH9, @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull Guideline guidelineV3, @NonNull Guideline guidelineV4, @NonNull Guideline guidelineV5,
      @NonNull Guideline guidelineV6, @NonNull TextView labelAmountToAdd,
      @NonNull TextView labelCurrentBalance, @NonNull TextView labelToPay,
      @NonNull TextInputLayout tilAmount, @NonNull TextView tvAmount,
      @NonNull TextView tvCurrentBalance, @NonNull View view2) {
    this.rootView = rootView;
    this.amountChipGroup = amountChipGroup;
    this.appToolbar = appToolbar;
    this.buttonConfirmAdd = buttonConfirmAdd;
    this.chipAmount1000 = chipAmount1000;
    this.chipAmount2000 = chipAmount2000;
    this.chipAmount20000 = chipAmount20000;
    this.chipAmount5000 = chipAmount5000;
    this.etAmount = etAmount;
    this.guidelineH10 = guidelineH10;
    this.guidelineH11 = guidelineH11;
    this.guidelineH12 = guidelineH12;
    this.guidelineH13 = guidelineH13;
    this.guidelineH14 = guidelineH14;
    this.guidelineH2 = guidelineH2;
    this.guidelineH5 = guidelineH5;
    this.guidelineH6 = guidelineH6;
    this.guidelineH7 = guidelineH7;
    this.guidelineH8 = guidelineH8;
    this.guidelineH9 = guidelineH9;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.guidelineV5 = guidelineV5;
    this.guidelineV6 = guidelineV6;
    this.labelAmountToAdd = labelAmountToAdd;
    this.labelCurrentBalance = labelCurrentBalance;
    this.labelToPay = labelToPay;
    this.tilAmount = tilAmount;
    this.tvAmount = tvAmount;
    this.tvCurrentBalance = tvCurrentBalance;
    this.view2 = view2;
  }

  /**
   * Returns the same root object bind received, not a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentLoadMoneyInCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, so the parent only supplies layout
   * params; attaching, if asked for, happens afterwards through addView, and a true flag with a
   * null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentLoadMoneyInCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_load_money_in_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well; every lookup searches under rootView.
   */
  @NonNull
  public static FragmentLoadMoneyInCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets every failed null check jump straight to the error path below with id
    // still holding the id that failed; only the successful path returns from inside the block.
    missingId: {
      // Lookups run in this order, so when several views are missing the one reported is the first
      // in this sequence; for example, if both et_amount and tv_amount are absent, the message
      // names et_amount.
      id = R.id.amount_chip_group;
      ChipGroup amountChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (amountChipGroup == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.button_confirm_add;
      MaterialButton buttonConfirmAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmAdd == null) {
        break missingId;
      }

      id = R.id.chip_amount_1000;
      Chip chipAmount1000 = ViewBindings.findChildViewById(rootView, id);
      if (chipAmount1000 == null) {
        break missingId;
      }

      id = R.id.chip_amount_2000;
      Chip chipAmount2000 = ViewBindings.findChildViewById(rootView, id);
      if (chipAmount2000 == null) {
        break missingId;
      }

      id = R.id.chip_amount_20000;
      Chip chipAmount20000 = ViewBindings.findChildViewById(rootView, id);
      if (chipAmount20000 == null) {
        break missingId;
      }

      id = R.id.chip_amount_5000;
      Chip chipAmount5000 = ViewBindings.findChildViewById(rootView, id);
      if (chipAmount5000 == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // The guideline ids are camel case while most others use underscores; each must match the
      // layout's id exactly or bind throws here.
      id = R.id.guidelineH10;
      Guideline guidelineH10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH10 == null) {
        break missingId;
      }

      id = R.id.guidelineH11;
      Guideline guidelineH11 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH11 == null) {
        break missingId;
      }

      id = R.id.guidelineH12;
      Guideline guidelineH12 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH12 == null) {
        break missingId;
      }

      id = R.id.guidelineH13;
      Guideline guidelineH13 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH13 == null) {
        break missingId;
      }

      id = R.id.guidelineH14;
      Guideline guidelineH14 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH14 == null) {
        break missingId;
      }

      id = R.id.guidelineH2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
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

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guidelineV3;
      Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      id = R.id.guidelineV4;
      Guideline guidelineV4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV4 == null) {
        break missingId;
      }

      id = R.id.guidelineV5;
      Guideline guidelineV5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV5 == null) {
        break missingId;
      }

      id = R.id.guidelineV6;
      Guideline guidelineV6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV6 == null) {
        break missingId;
      }

      id = R.id.label_amount_to_add;
      TextView labelAmountToAdd = ViewBindings.findChildViewById(rootView, id);
      if (labelAmountToAdd == null) {
        break missingId;
      }

      id = R.id.label_current_balance;
      TextView labelCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (labelCurrentBalance == null) {
        break missingId;
      }

      id = R.id.label_to_pay;
      TextView labelToPay = ViewBindings.findChildViewById(rootView, id);
      if (labelToPay == null) {
        break missingId;
      }

      id = R.id.til_amount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_current_balance;
      TextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      // Last check: reaching the return below means all 32 child lookups succeeded.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a root of the wrong type is reported as
      // ClassCastException only when all views were found; if a view is missing, the missing-view
      // error comes first.
      return new FragmentLoadMoneyInCardBinding((ConstraintLayout) rootView, amountChipGroup,
          appToolbar, buttonConfirmAdd, chipAmount1000, chipAmount2000, chipAmount20000,
          chipAmount5000, etAmount, guidelineH10, guidelineH11, guidelineH12, guidelineH13,
          guidelineH14, guidelineH2, guidelineH5, guidelineH6, guidelineH7, guidelineH8, guidelineH9,
          guidelineV1, guidelineV2, guidelineV3, guidelineV4, guidelineV5, guidelineV6,
          labelAmountToAdd, labelCurrentBalance, labelToPay, tilAmount, tvAmount, tvCurrentBalance,
          view2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and itself throws Resources.NotFoundException if rootView's resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here instead of yielding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
