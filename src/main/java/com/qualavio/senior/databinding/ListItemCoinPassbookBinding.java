/*
 * Binds the list_item_coin_passbook row. inflate builds the views, and bind looks up a card, a
 * divider, three guidelines, an image and four text views under the root, then stores them with
 * the ConstraintLayout root. The lookups run top to bottom in the same order as the constructor
 * parameters. The first absent view ends the search with a NullPointerException that names its ID.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * All fields are final and set once in the private constructor, so a binding can only come from
 * bind or inflate and always refers to the same views.
 */
public final class ListItemCoinPassbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cv1;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvBeneficiaryName;

  @NonNull
  public final MaterialTextView tvDate;

  /**
   * tvNoTransation is a plain TextView while the other text fields are MaterialTextView, so any
   * code that holds it must use the TextView type.
   */
  @NonNull
  public final TextView tvNoTransation;

  private ListItemCoinPassbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cv1, @NonNull MaterialDivider divider,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull Guideline guidelineh1,
      @NonNull ImageView imageItem, @NonNull MaterialTextView tvAmount,
      @NonNull MaterialTextView tvBeneficiaryName, @NonNull MaterialTextView tvDate,
      @NonNull TextView tvNoTransation) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.divider = divider;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineh1 = guidelineh1;
    this.imageItem = imageItem;
    this.tvAmount = tvAmount;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvDate = tvDate;
    this.tvNoTransation = tvNoTransation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCoinPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCoinPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only reads layout params from parent; the attach is
    // done by addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_coin_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCoinPassbookBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cv1;
      MaterialCardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The three guideline lookups use distinct IDs. guidelineV1, guidelineV2 and guidelineh1
      // must each exist in the layout even though guidelines only position other views.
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

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_name;
      MaterialTextView tvBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // This last lookup uses the camel-case ID R.id.tvNoTransation while nearby views use
      // underscore IDs, so each name must match the layout exactly as written.
      id = R.id.tvNoTransation;
      TextView tvNoTransation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTransation == null) {
        break missingId;
      }

      // Reaching this line means all ten child lookups succeeded; the cast then requires the root
      // itself to be a ConstraintLayout.
      return new ListItemCoinPassbookBinding((ConstraintLayout) rootView, cv1, divider, guidelineV1,
          guidelineV2, guidelineh1, imageItem, tvAmount, tvBeneficiaryName, tvDate, tvNoTransation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if image_item is absent, the three text views and tvNoTransation that follow it
    // are never searched, and the message names image_item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
