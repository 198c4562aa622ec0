/*
 * Binds the passbook header layout, whose root is a ConstraintLayout, to typed references for the
 * nested clSpentReceived container, three guidelines and five text views. Both inflate overloads
 * load R.layout.list_item_passbook_header and pass it to bind, which resolves each id in turn. On
 * success bind builds the holder. On the first missing view it throws, naming that view's
 * resource. Fields are fixed at construction and the holder keeps no other state.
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

/**
 * A holder like this stands for exactly one header view tree. Binding the same root twice gives
 * two holders that point at the same views.
 */
public final class ListItemPassbookHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpentReceived;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineh1;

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

  /**
   * Only bind reaches this constructor, with every argument already checked for null.
   */
  private ListItemPassbookHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpentReceived, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineh1,
      @NonNull MaterialTextView tvMonth, @NonNull MaterialTextView tvReceived,
      @NonNull MaterialTextView tvReceivedAmount, @NonNull MaterialTextView tvSpent,
      @NonNull MaterialTextView tvSpentAmount) {
    this.rootView = rootView;
    this.clSpentReceived = clSpentReceived;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineh1 = guidelineh1;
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
  public static ListItemPassbookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the header comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPassbookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the header's root. The optional
    // attach step below then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.list_item_passbook_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPassbookHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clSpentReceived;
      // clSpentReceived is a ConstraintLayout nested inside the root, found by id. It is a
      // separate object from rootView, which is not looked up here.
      ConstraintLayout clSpentReceived = ViewBindings.findChildViewById(rootView, id);
      if (clSpentReceived == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      // The guideline ids are the same R.id constants used by the passbook row layout. The lookup
      // only searches this root's tree, so there is no clash.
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

      id = R.id.tv_month;
      MaterialTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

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

      id = R.id.tv_spent_amount;
      MaterialTextView tvSpentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentAmount == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, the cast throws a ClassCastException after all nine
      // lookups have succeeded.
      return new ListItemPassbookHeaderBinding((ConstraintLayout) rootView, clSpentReceived,
          guidelineV1, guidelineV2, guidelineh1, tvMonth, tvReceived, tvReceivedAmount, tvSpent,
          tvSpentAmount);
    }
    // id holds the first failed lookup. With tv_received and tv_spent both missing, the message
    // names tv_received because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource in package:type/entry form, for example
    // "com.qualavio.senior:id/tv_month".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
