/*
 * Binds the item_list_coin_passbook_tab layout to twenty-two typed final fields: two nested
 * ConstraintLayouts, three ImageViews, six Guidelines, nine MaterialTextViews and two plain
 * TextViews. bind finds each one under the root in a fixed order and aborts at the first gap with
 * a NullPointerException naming its id; it calls the private constructor only when all are
 * present. Several ids here, such as all_tab, tv_month and tvNoTransation, are also used by
 * ItemListCoinEarnedandspentTabBinding, but each binding searches only the root it is given, so
 * the shared ids do not mix them up.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class ItemListCoinPassbookTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView, which getRoot returns; both are ConstraintLayouts, so mixing them up
   * compiles but targets a different view.
   */
  @NonNull
  public final ConstraintLayout allTab;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final ImageView coinImg02;

  @NonNull
  public final ImageView coinImg1;

  /**
   * The views with earned_spent in their ids are looked up from the root like the rest, not from
   * inside this header, so the binding does not depend on which container holds them.
   */
  @NonNull
  public final ConstraintLayout earnedSpentHeader;

  /**
   * All six Guidelines are required like every other field; deleting one from the XML makes bind
   * throw even if no code reads it.
   */
  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final Guideline guidelinehh1;

  @NonNull
  public final MaterialTextView tvAmountEarned;

  @NonNull
  public final MaterialTextView tvAmountEarnedSpent;

  @NonNull
  public final MaterialTextView tvAmountSpent;

  @NonNull
  public final MaterialTextView tvEarnedSpent;

  @NonNull
  public final MaterialTextView tvMonth;

  @NonNull
  public final MaterialTextView tvMonthEarnedSpent;

  /**
   * A plain TextView, unlike the MaterialTextView fields, so any TextView subclass in the layout
   * fits here; a MaterialTextView field bound to a view of another class makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final TextView tvNoTransation;

  @NonNull
  public final TextView tvNoTransationEarnedSpent;

  @NonNull
  public final MaterialTextView tvSpent;

  @NonNull
  public final MaterialTextView tvTransType;

  @NonNull
  public final MaterialTextView tvTransactionInfo;

  /**
   * Takes all twenty-three views by position, and many neighbours share a type, so a reordered
   * argument list in bind still compiles but wires fields to the wrong views.
   */
  private ItemListCoinPassbookTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allTab, @NonNull ImageView coinImg, @NonNull ImageView coinImg02,
      @NonNull ImageView coinImg1, @NonNull ConstraintLayout earnedSpentHeader,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2,
      @NonNull Guideline guidelineh1, @NonNull Guideline guidelinehh1,
      @NonNull MaterialTextView tvAmountEarned, @NonNull MaterialTextView tvAmountEarnedSpent,
      @NonNull MaterialTextView tvAmountSpent, @NonNull MaterialTextView tvEarnedSpent,
      @NonNull MaterialTextView tvMonth, @NonNull MaterialTextView tvMonthEarnedSpent,
      @NonNull TextView tvNoTransation, @NonNull TextView tvNoTransationEarnedSpent,
      @NonNull MaterialTextView tvSpent, @NonNull MaterialTextView tvTransType,
      @NonNull MaterialTextView tvTransactionInfo) {
    // The constructor only assigns and does no checks of its own; bind is what guarantees that
    // none of the arguments is null.
    this.rootView = rootView;
    this.allTab = allTab;
    this.coinImg = coinImg;
    this.coinImg02 = coinImg02;
    this.coinImg1 = coinImg1;
    this.earnedSpentHeader = earnedSpentHeader;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineh1 = guidelineh1;
    this.guidelinehh1 = guidelinehh1;
    this.tvAmountEarned = tvAmountEarned;
    this.tvAmountEarnedSpent = tvAmountEarnedSpent;
    this.tvAmountSpent = tvAmountSpent;
    this.tvEarnedSpent = tvEarnedSpent;
    this.tvMonth = tvMonth;
    this.tvMonthEarnedSpent = tvMonthEarnedSpent;
    this.tvNoTransation = tvNoTransation;
    this.tvNoTransationEarnedSpent = tvNoTransationEarnedSpent;
    this.tvSpent = tvSpent;
    this.tvTransType = tvTransType;
    this.tvTransactionInfo = tvTransactionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, which is a different view from both allTab and
    // earnedSpentHeader.
    return rootView;
  }

  @NonNull
  public static ItemListCoinPassbookTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinPassbookTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the real parent with attach false yields layout params of that parent's
    // type; attaching follows only on request, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_coin_passbook_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinPassbookTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so whichever lookup breaks out leaves its own id
    // behind for the message.
    missingId: {
      id = R.id.all_tab;
      ConstraintLayout allTab = ViewBindings.findChildViewById(rootView, id);
      if (allTab == null) {
        break missingId;
      }

      // coin_img, coin_img_02 and coin_img_1 are three separate ids, each required; the field
      // names differ only in their suffix, so check which one a change targets.
      id = R.id.coin_img;
      ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.coin_img_02;
      ImageView coinImg02 = ViewBindings.findChildViewById(rootView, id);
      if (coinImg02 == null) {
        break missingId;
      }

      id = R.id.coin_img_1;
      ImageView coinImg1 = ViewBindings.findChildViewById(rootView, id);
      if (coinImg1 == null) {
        break missingId;
      }

      id = R.id.earned_spent_header;
      ConstraintLayout earnedSpentHeader = ViewBindings.findChildViewById(rootView, id);
      if (earnedSpentHeader == null) {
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

      id = R.id.guidelineh1;
      Guideline guidelineh1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh1 == null) {
        break missingId;
      }

      // guidelineh1 and guidelinehh1 are separate ids bound to separate fields.
      id = R.id.guidelinehh1;
      Guideline guidelinehh1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehh1 == null) {
        break missingId;
      }

      id = R.id.tv_amount_earned;
      MaterialTextView tvAmountEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountEarned == null) {
        break missingId;
      }

      id = R.id.tv_amount_earned_spent;
      MaterialTextView tvAmountEarnedSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountEarnedSpent == null) {
        break missingId;
      }

      id = R.id.tv_amount_spent;
      MaterialTextView tvAmountSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSpent == null) {
        break missingId;
      }

      id = R.id.tv_earned_spent;
      MaterialTextView tvEarnedSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedSpent == null) {
        break missingId;
      }

      id = R.id.tv_month;
      MaterialTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_earned_spent;
      MaterialTextView tvMonthEarnedSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthEarnedSpent == null) {
        break missingId;
      }

      id = R.id.tvNoTransation;
      TextView tvNoTransation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTransation == null) {
        break missingId;
      }

      id = R.id.tvNoTransation_earned_spent;
      TextView tvNoTransationEarnedSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTransationEarnedSpent == null) {
        break missingId;
      }

      id = R.id.tv_spent;
      MaterialTextView tvSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpent == null) {
        break missingId;
      }

      id = R.id.tv_trans_type;
      MaterialTextView tvTransType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransType == null) {
        break missingId;
      }

      id = R.id.tv_transaction_info;
      MaterialTextView tvTransactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionInfo == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-two lookups pass, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ItemListCoinPassbookTabBinding((ConstraintLayout) rootView, allTab, coinImg,
          coinImg02, coinImg1, earnedSpentHeader, guidelineV1, guidelineV2, guidelineVv1,
          guidelineVv2, guidelineh1, guidelinehh1, tvAmountEarned, tvAmountEarnedSpent, tvAmountSpent,
          tvEarnedSpent, tvMonth, tvMonthEarnedSpent, tvNoTransation, tvNoTransationEarnedSpent,
          tvSpent, tvTransType, tvTransactionInfo);
    }
    // id still holds the lookup that failed, so for a missing tv_trans_type the message reads
    // com.qualavio.senior:id/tv_trans_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; callers get either all
    // twenty-two views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
