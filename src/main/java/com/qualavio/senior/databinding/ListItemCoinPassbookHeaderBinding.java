/*
 * Binds the list_item_coin_passbook_header row. inflate builds the views, and bind then finds a
 * nested ConstraintLayout, three guidelines, two coin icons and five text views under the root. It
 * keeps them in final fields beside the ConstraintLayout root. The eleven lookups run in a fixed
 * order, and the first missing view stops the search and raises a NullPointerException naming that
 * ID. bind can also wrap a view tree inflated elsewhere if all those IDs are present.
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

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class ListItemCoinPassbookHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clSpentReceived is a nested ConstraintLayout found by ID under the root, separate from
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout clSpentReceived;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final ImageView ivCoinsMinus;

  @NonNull
  public final ImageView ivCoinsPlus;

  @NonNull
  public final MaterialTextView tvMonth;

  @NonNull
  public final MaterialTextView tvReceived;

  @NonNull
  public final MaterialTextView tvReceivedAmount;

  @NonNull
  public final MaterialTextView tvSpent;

  @NonNull
  public final MaterialTextView tvSpentAmount;

  private ListItemCoinPassbookHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpentReceived, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineh1,
      @NonNull ImageView ivCoinsMinus, @NonNull ImageView ivCoinsPlus,
      @NonNull MaterialTextView tvMonth, @NonNull MaterialTextView tvReceived,
      @NonNull MaterialTextView tvReceivedAmount, @NonNull MaterialTextView tvSpent,
      @NonNull MaterialTextView tvSpentAmount) {
    this.rootView = rootView;
    this.clSpentReceived = clSpentReceived;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineh1 = guidelineh1;
    this.ivCoinsMinus = ivCoinsMinus;
    this.ivCoinsPlus = ivCoinsPlus;
    this.tvMonth = tvMonth;
    this.tvReceived = tvReceived;
    this.tvReceivedAmount = tvReceivedAmount;
    this.tvSpent = tvSpent;
    this.tvSpentAmount = tvSpentAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCoinPassbookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach give a detached header row whose root layout attributes have no
    // container to be applied from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCoinPassbookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes layout params from parent; addView below
    // attaches when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_coin_passbook_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCoinPassbookHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The nested container is checked first, so if it is missing the message names
      // clSpentReceived even when later views are also absent.
      id = R.id.clSpentReceived;
      ConstraintLayout clSpentReceived = ViewBindings.findChildViewById(rootView, id);
      if (clSpentReceived == null) {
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

      id = R.id.guidelineh1;
      Guideline guidelineh1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh1 == null) {
        break missingId;
      }

      // Both coin icons are required here: this header binds ivCoinsMinus and ivCoinsPlus
      // together, while the debit/credit header binds only ivCoinsMinus.
      id = R.id.ivCoinsMinus;
      ImageView ivCoinsMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsMinus == null) {
        break missingId;
      }

      id = R.id.ivCoinsPlus;
      ImageView ivCoinsPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsPlus == null) {
        break missingId;
      }

      id = R.id.tv_month;
      MaterialTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The received label and amount, then the spent label and amount, are four separate lookups,
      // and each must be present for bind to succeed.
      id = R.id.tv_received;
      MaterialTextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tv_received_amount;
      MaterialTextView tvReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedAmount == null) {
        break missingId;
      }

      id = R.id.tv_spent;
      MaterialTextView tvSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpent == null) {
        break missingId;
      }

      // For example, a layout that lacks only tv_spent_amount passes the first ten checks and
      // fails on this eleventh one.
      id = R.id.tv_spent_amount;
      MaterialTextView tvSpentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentAmount == null) {
        break missingId;
      }

      // All eleven child lookups succeeded; the cast still requires the inflated root to be a
      // ConstraintLayout.
      return new ListItemCoinPassbookHeaderBinding((ConstraintLayout) rootView, clSpentReceived,
          guidelineV1, guidelineV2, guidelineh1, ivCoinsMinus, ivCoinsPlus, tvMonth, tvReceived,
          tvReceivedAmount, tvSpent, tvSpentAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, for example the tv_spent_amount entry, instead
    // of the bare integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
