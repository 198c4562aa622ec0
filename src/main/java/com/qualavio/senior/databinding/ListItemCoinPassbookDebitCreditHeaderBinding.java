/*
 * Binds the list_item_coin_passbook_debit_credit_header row. inflate builds the views, and bind
 * finds a guideline, a coin icon and four text views under the ConstraintLayout root and keeps
 * them in final fields. The six lookups run in a fixed order. The first one that finds nothing
 * stops the rest and throws with that view's resource name.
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

public final class ListItemCoinPassbookDebitCreditHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final ImageView ivCoinsMinus;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvMonth;

  @NonNull
  public final MaterialTextView tvSpentReceived;

  private ListItemCoinPassbookDebitCreditHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineh1, @NonNull ImageView ivCoinsMinus,
      @NonNull MaterialTextView tvAmount, @NonNull MaterialTextView tvDesc,
      @NonNull MaterialTextView tvMonth, @NonNull MaterialTextView tvSpentReceived) {
    this.rootView = rootView;
    this.guidelineh1 = guidelineh1;
    this.ivCoinsMinus = ivCoinsMinus;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvSpentReceived = tvSpentReceived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCoinPassbookDebitCreditHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent, so the root's layout attributes have no container to
    // be applied from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCoinPassbookDebitCreditHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; the inflater never
    // attaches, and addView below does so only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_coin_passbook_debit_credit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCoinPassbookDebitCreditHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // guidelineh1 and tv_amount share their ID names with the passbook row layout. Same-named
      // IDs resolve to the same R.id constant, while findChildViewById only searches under this
      // root.
      id = R.id.guidelineh1;
      Guideline guidelineh1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh1 == null) {
        break missingId;
      }

      id = R.id.ivCoinsMinus;
      ImageView ivCoinsMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsMinus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // This row looks up tvDesc, a camel-case ID that is a different constant from the tv_desc
      // used by the club benefits row.
      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_month;
      MaterialTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_spent_received;
      MaterialTextView tvSpentReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentReceived == null) {
        break missingId;
      }

      // All six child views were found; the cast still requires the inflated root to be a
      // ConstraintLayout.
      return new ListItemCoinPassbookDebitCreditHeaderBinding((ConstraintLayout) rootView,
          guidelineh1, ivCoinsMinus, tvAmount, tvDesc, tvMonth, tvSpentReceived);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
