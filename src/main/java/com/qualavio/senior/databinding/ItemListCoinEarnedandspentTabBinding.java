/*
 * Binds the item_list_coin_earnedandspent_tab layout to ten typed final fields: a nested
 * ConstraintLayout, an ImageView, three Guidelines, four MaterialTextViews and one plain TextView.
 * bind looks them up one after another under the root and stops at the first one missing, naming
 * it in the thrown exception; inflate only creates the view tree and then defers to bind. Because
 * construction needs all ten, a binding either exists with every field set or does not exist at
 * all.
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

public final class ItemListCoinEarnedandspentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout under the root, separate from rootView; getRoot returns the outer layout,
   * not this one.
   */
  @NonNull
  public final ConstraintLayout allTab;

  @NonNull
  public final ImageView coinImg1;

  /**
   * Guidelines are views in the tree like any other, so removing one from the XML makes bind throw
   * even if nothing reads this field.
   */
  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvCoinInfo;

  @NonNull
  public final MaterialTextView tvMonth;

  /**
   * Declared as a plain TextView, so any TextView subclass in the layout fits here, while the
   * MaterialTextView fields need that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView tvNoTransation;

  @NonNull
  public final MaterialTextView tvType;

  /**
   * Only bind calls this, and only after all ten lookups have returned non-null.
   */
  private ItemListCoinEarnedandspentTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allTab, @NonNull ImageView coinImg1,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull Guideline guidelineh1, @NonNull MaterialTextView tvAmount,
      @NonNull MaterialTextView tvCoinInfo, @NonNull MaterialTextView tvMonth,
      @NonNull TextView tvNoTransation, @NonNull MaterialTextView tvType) {
    this.rootView = rootView;
    this.allTab = allTab;
    this.coinImg1 = coinImg1;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineh1 = guidelineh1;
    this.tvAmount = tvAmount;
    this.tvCoinInfo = tvCoinInfo;
    this.tvMonth = tvMonth;
    this.tvNoTransation = tvNoTransation;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinEarnedandspentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent; attaching the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinEarnedandspentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_coin_earnedandspent_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinEarnedandspentTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first one here
    // is reported.
    missingId: {
      id = R.id.all_tab;
      ConstraintLayout allTab = ViewBindings.findChildViewById(rootView, id);
      if (allTab == null) {
        break missingId;
      }

      id = R.id.coin_img_1;
      ImageView coinImg1 = ViewBindings.findChildViewById(rootView, id);
      if (coinImg1 == null) {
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

      id = R.id.tv_amount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coin_info;
      MaterialTextView tvCoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinInfo == null) {
        break missingId;
      }

      id = R.id.tv_month;
      MaterialTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvNoTransation;
      TextView tvNoTransation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTransation == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root itself is cast only now, so a root of another type throws ClassCastException
      // after all lookups have passed.
      return new ItemListCoinEarnedandspentTabBinding((ConstraintLayout) rootView, allTab, coinImg1,
          guidelineV1, guidelineV2, guidelineh1, tvAmount, tvCoinInfo, tvMonth, tvNoTransation,
          tvType);
    }
    // For a layout lacking the guidelineh1 view, id holds that lookup here and the message ends in
    // id/guidelineh1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
