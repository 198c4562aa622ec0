/*
 * Binds the 38 required child views of the fragment_view_card_limits layout, plus its
 * ConstraintLayout root, to final typed fields. Either inflate overload builds the tree and hands
 * its root to bind. bind looks the views up by id one after another and calls the private
 * constructor only after every lookup has succeeded, so a returned binding never holds a null
 * field. The first id that cannot be found ends the lookup and is reported by resource name in a
 * NullPointerException. The fields are set once and the class holds no other state, so each call
 * to bind or inflate yields a separate binding over the views it was given.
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

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach this layout through
 * getRoot without knowing its fields.
 */
public final class FragmentViewCardLimitsBinding implements ViewBinding {
  /**
   * The tree's root is kept private and exposed only through getRoot, and bind's cast means it is
   * always a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  /**
   * This ConstraintLayout is found by id below the root and bound as a container in its own right.
   * Which of the text views sit inside it is decided by the layout, not by this class.
   */
  @NonNull
  public final ConstraintLayout fullKyc;

  /**
   * The sixteen Guideline fields expose the layout's ConstraintLayout guidelines, so code can move
   * them, for example with setGuidelinePercent, as well as reach the text views.
   */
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
  public final Guideline guidelineHh3;

  @NonNull
  public final Guideline guidelineHh4;

  @NonNull
  public final Guideline guidelineHh5;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final Guideline guidelineV6;

  @NonNull
  public final Guideline guidelineVv3;

  @NonNull
  public final Guideline guidelineVv5;

  @NonNull
  public final Guideline guidelineVv6;

  /**
   * The label and minLabel fields are MaterialTextView handles. This class only binds them and
   * sets no text, so their content comes from the layout or from callers.
   */
  @NonNull
  public final MaterialTextView labelAmountFive;

  @NonNull
  public final MaterialTextView labelAmountFourty;

  @NonNull
  public final MaterialTextView labelAmountTen;

  @NonNull
  public final MaterialTextView labelAmountTwo;

  @NonNull
  public final MaterialTextView labelAmountTwofour;

  @NonNull
  public final MaterialTextView labelAtmWithdrawal;

  @NonNull
  public final MaterialTextView labelCard;

  @NonNull
  public final MaterialTextView labelDailyLimit;

  @NonNull
  public final MaterialTextView labelMaxLimit;

  @NonNull
  public final MaterialTextView labelMonthlyWithdrawal;

  @NonNull
  public final MaterialTextView labelTapPay;

  @NonNull
  public final MaterialTextView labelTransactionLimit;

  @NonNull
  public final MaterialTextView labelYearLimit;

  /**
   * This is a second container bound as a whole and looked up after all thirteen label fields.
   * Like fullKyc, its contents are set by the layout.
   */
  @NonNull
  public final ConstraintLayout minKyc;

  @NonNull
  public final MaterialTextView minLabelAmountFive;

  @NonNull
  public final MaterialTextView minLabelAmountTen;

  @NonNull
  public final MaterialTextView minLabelCard;

  @NonNull
  public final MaterialTextView minLabelMonthLimit;

  @NonNull
  public final MaterialTextView minLabelTapPay;

  @NonNull
  public final MaterialTextView minLabelTransactionLimit;

  /**
   * The constructor takes the root first, then each child in the order bind looks them up. With 39
   * parameters of only four types, swapping two of the same type still compiles, so this list, the
   * field list and the call in bind must stay aligned.
   */
  private FragmentViewCardLimitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull ConstraintLayout fullKyc,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3,
      @NonNull Guideline guidelineH4, @NonNull Guideline guidelineH5, @NonNull Guideline guidelineHh3,
      @NonNull Guideline guidelineHh4, @NonNull Guideline guidelineHh5,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull Guideline guidelineV5, @NonNull Guideline guidelineV6, @NonNull Guideline guidelineVv3,
      @NonNull Guideline guidelineVv5, @NonNull Guideline guidelineVv6,
      @NonNull MaterialTextView labelAmountFive, @NonNull MaterialTextView labelAmountFourty,
      @NonNull MaterialTextView labelAmountTen, @NonNull MaterialTextView labelAmountTwo,
      @NonNull MaterialTextView labelAmountTwofour, @NonNull MaterialTextView labelAtmWithdrawal,
      @NonNull MaterialTextView labelCard, @NonNull MaterialTextView labelDailyLimit,
      @NonNull MaterialTextView labelMaxLimit, @NonNull MaterialTextView labelMonthlyWithdrawal,
      @NonNull MaterialTextView labelTapPay, @NonNull MaterialTextView labelTransactionLimit,
      @NonNull MaterialTextView labelYearLimit, @NonNull ConstraintLayout minKyc,
      @NonNull MaterialTextView minLabelAmountFive, @NonNull MaterialTextView minLabelAmountTen,
      @NonNull MaterialTextView minLabelCard, @NonNull MaterialTextView minLabelMonthLimit,
      @NonNull MaterialTextView minLabelTapPay, @NonNull MaterialTextView minLabelTransactionLimit) {
    // These are plain assignments with no checks, so the non-null guarantee rests entirely on
    // bind's lookups.
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.fullKyc = fullKyc;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineH5 = guidelineH5;
    this.guidelineHh3 = guidelineHh3;
    this.guidelineHh4 = guidelineHh4;
    this.guidelineHh5 = guidelineHh5;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV5 = guidelineV5;
    this.guidelineV6 = guidelineV6;
    this.guidelineVv3 = guidelineVv3;
    this.guidelineVv5 = guidelineVv5;
    this.guidelineVv6 = guidelineVv6;
    this.labelAmountFive = labelAmountFive;
    this.labelAmountFourty = labelAmountFourty;
    this.labelAmountTen = labelAmountTen;
    this.labelAmountTwo = labelAmountTwo;
    this.labelAmountTwofour = labelAmountTwofour;
    this.labelAtmWithdrawal = labelAtmWithdrawal;
    this.labelCard = labelCard;
    this.labelDailyLimit = labelDailyLimit;
    this.labelMaxLimit = labelMaxLimit;
    this.labelMonthlyWithdrawal = labelMonthlyWithdrawal;
    this.labelTapPay = labelTapPay;
    this.labelTransactionLimit = labelTransactionLimit;
    this.labelYearLimit = labelYearLimit;
    this.minKyc = minKyc;
    this.minLabelAmountFive = minLabelAmountFive;
    this.minLabelAmountTen = minLabelAmountTen;
    this.minLabelCard = minLabelCard;
    this.minLabelMonthLimit = minLabelMonthLimit;
    this.minLabelTapPay = minLabelTapPay;
    this.minLabelTransactionLimit = minLabelTransactionLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same root that was handed to bind, so after inflate it is the freshly
    // inflated layout, not the parent.
    return rootView;
  }

  /**
   * This convenience form has no parent, so the root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentViewCardLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewCardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind must
    // receive, instead of the parent. The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_view_card_limits, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the parent's last child, and parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewCardLimitsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each step writes id before its lookup, so a break leaves the block with id naming the view
    // just not found. For example, if the layout lacked min_label_card, the 34 lookups before it
    // succeed, id holds R.id.min_label_card at the break, and no later lookup runs.
    missingId: {
      id = R.id.app_toolbar;
      // findChildViewById searches the views below rootView for the id. Its result is cast to the
      // variable's type, so a view with this id but another class fails with a ClassCastException
      // rather than reaching the null check.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.full_kyc;
      ConstraintLayout fullKyc = ViewBindings.findChildViewById(rootView, id);
      if (fullKyc == null) {
        break missingId;
      }

      // Guideline lookups run through the H, Hh, V and Vv groups in the order the fields are
      // declared. A missing Guideline is reported the same way as a missing text view.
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

      id = R.id.guidelineHh3;
      Guideline guidelineHh3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHh3 == null) {
        break missingId;
      }

      id = R.id.guidelineHh4;
      Guideline guidelineHh4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHh4 == null) {
        break missingId;
      }

      id = R.id.guidelineHh5;
      Guideline guidelineHh5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHh5 == null) {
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

      id = R.id.guidelineVv3;
      Guideline guidelineVv3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv3 == null) {
        break missingId;
      }

      id = R.id.guidelineVv5;
      Guideline guidelineVv5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv5 == null) {
        break missingId;
      }

      id = R.id.guidelineVv6;
      Guideline guidelineVv6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv6 == null) {
        break missingId;
      }

      // The text-view lookups come after the guidelines, and the check stops at the first gap. A
      // layout missing both a guideline and a label therefore reports only the guideline.
      id = R.id.label_amount_five;
      MaterialTextView labelAmountFive = ViewBindings.findChildViewById(rootView, id);
      if (labelAmountFive == null) {
        break missingId;
      }

      id = R.id.label_amount_fourty;
      MaterialTextView labelAmountFourty = ViewBindings.findChildViewById(rootView, id);
      if (labelAmountFourty == null) {
        break missingId;
      }

      id = R.id.label_amount_ten;
      MaterialTextView labelAmountTen = ViewBindings.findChildViewById(rootView, id);
      if (labelAmountTen == null) {
        break missingId;
      }

      id = R.id.label_amount_two;
      MaterialTextView labelAmountTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelAmountTwo == null) {
        break missingId;
      }

      id = R.id.label_amount_twofour;
      MaterialTextView labelAmountTwofour = ViewBindings.findChildViewById(rootView, id);
      if (labelAmountTwofour == null) {
        break missingId;
      }

      id = R.id.label_atm_withdrawal;
      MaterialTextView labelAtmWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (labelAtmWithdrawal == null) {
        break missingId;
      }

      id = R.id.label_card;
      MaterialTextView labelCard = ViewBindings.findChildViewById(rootView, id);
      if (labelCard == null) {
        break missingId;
      }

      id = R.id.label_daily_limit;
      MaterialTextView labelDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (labelDailyLimit == null) {
        break missingId;
      }

      id = R.id.label_max_limit;
      MaterialTextView labelMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (labelMaxLimit == null) {
        break missingId;
      }

      id = R.id.label_monthly_withdrawal;
      MaterialTextView labelMonthlyWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (labelMonthlyWithdrawal == null) {
        break missingId;
      }

      id = R.id.label_tap_pay;
      MaterialTextView labelTapPay = ViewBindings.findChildViewById(rootView, id);
      if (labelTapPay == null) {
        break missingId;
      }

      id = R.id.label_transaction_limit;
      MaterialTextView labelTransactionLimit = ViewBindings.findChildViewById(rootView, id);
      if (labelTransactionLimit == null) {
        break missingId;
      }

      id = R.id.label_year_limit;
      MaterialTextView labelYearLimit = ViewBindings.findChildViewById(rootView, id);
      if (labelYearLimit == null) {
        break missingId;
      }

      // min_kyc is checked after every label lookup, so a layout lacking both it and a label
      // reports the label instead.
      id = R.id.min_kyc;
      ConstraintLayout minKyc = ViewBindings.findChildViewById(rootView, id);
      if (minKyc == null) {
        break missingId;
      }

      // The six minLabel lookups come last, so their absence is reported only once every earlier
      // view has been found.
      id = R.id.min_label_amount_five;
      MaterialTextView minLabelAmountFive = ViewBindings.findChildViewById(rootView, id);
      if (minLabelAmountFive == null) {
        break missingId;
      }

      id = R.id.min_label_amount_ten;
      MaterialTextView minLabelAmountTen = ViewBindings.findChildViewById(rootView, id);
      if (minLabelAmountTen == null) {
        break missingId;
      }

      id = R.id.min_label_card;
      MaterialTextView minLabelCard = ViewBindings.findChildViewById(rootView, id);
      if (minLabelCard == null) {
        break missingId;
      }

      id = R.id.min_label_month_limit;
      MaterialTextView minLabelMonthLimit = ViewBindings.findChildViewById(rootView, id);
      if (minLabelMonthLimit == null) {
        break missingId;
      }

      id = R.id.min_label_tap_pay;
      MaterialTextView minLabelTapPay = ViewBindings.findChildViewById(rootView, id);
      if (minLabelTapPay == null) {
        break missingId;
      }

      id = R.id.min_label_transaction_limit;
      MaterialTextView minLabelTransactionLimit = ViewBindings.findChildViewById(rootView, id);
      if (minLabelTransactionLimit == null) {
        break missingId;
      }

      // This is reached only when all 38 lookups returned views. The cast requires the root itself
      // to be a ConstraintLayout, and any other root type fails here with a ClassCastException.
      return new FragmentViewCardLimitsBinding((ConstraintLayout) rootView, appToolbar, fullKyc,
          guidelineH1, guidelineH2, guidelineH3, guidelineH4, guidelineH5, guidelineHh3,
          guidelineHh4, guidelineHh5, guidelineV1, guidelineV2, guidelineV3, guidelineV5,
          guidelineV6, guidelineVv3, guidelineVv5, guidelineVv6, labelAmountFive, labelAmountFourty,
          labelAmountTen, labelAmountTwo, labelAmountTwofour, labelAtmWithdrawal, labelCard,
          labelDailyLimit, labelMaxLimit, labelMonthlyWithdrawal, labelTapPay, labelTransactionLimit,
          labelYearLimit, minKyc, minLabelAmountFive, minLabelAmountTen, minLabelCard,
          minLabelMonthLimit, minLabelTapPay, minLabelTransactionLimit);
    }
    // Only the break path gets here, and getResourceName turns the numeric id into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as com.qualavio.senior:id/label_card, so the
    // failure shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
