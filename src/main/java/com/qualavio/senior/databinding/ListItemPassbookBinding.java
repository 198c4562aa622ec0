/*
 * Binds the passbook row layout to typed view references. inflate loads
 * R.layout.list_item_passbook and passes the root to bind, which looks up nine child views by id
 * and stores them, with the root, in a holder that cannot change. Callers can either inflate a new
 * row or call bind on a view they already have. Both paths end in bind, so a missing view fails
 * the same way either way, and every field is non-null once an instance exists.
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

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * The constructor is private, so the only way to get an instance is through bind, directly or
 * through inflate. Each instance holds the views of one inflated row.
 */
public final class ListItemPassbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvBeneficiaryName;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final TextView tvNoTransation;

  @NonNull
  public final MaterialTextView tvTransId;

  /**
   * Only bind calls this, and only after all nine lookups have returned a view, so none of the
   * arguments can be null.
   */
  private ListItemPassbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineh1,
      @NonNull MaterialTextView tvAmount, @NonNull MaterialTextView tvBeneficiaryName,
      @NonNull MaterialTextView tvDate, @NonNull TextView tvNoTransation,
      @NonNull MaterialTextView tvTransId) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineh1 = guidelineh1;
    this.tvAmount = tvAmount;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvDate = tvDate;
    this.tvNoTransation = tvNoTransation;
    this.tvTransId = tvTransId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and the inflater
    // returns the row's own root rather than the parent, which bind needs as its input.
    View root = inflater.inflate(R.layout.list_item_passbook, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here, so a
      // caller asking to attach must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPassbookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById infers its return type from the variable. A view that has this id but a
      // different class fails with a ClassCastException at this assignment, not with the
      // missing-view error below.
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.tvNoTransation;
      TextView tvNoTransation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTransation == null) {
        break missingId;
      }

      id = R.id.tv_trans_id;
      MaterialTextView tvTransId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Calling bind on any other kind
      // of view throws a ClassCastException even when all the children were found.
      return new ListItemPassbookBinding((ConstraintLayout) rootView, divider, guidelineV1,
          guidelineV2, guidelineh1, tvAmount, tvBeneficiaryName, tvDate, tvNoTransation, tvTransId);
    }
    // Lookups run in a fixed order, so only the first gap is reported. If tv_date and tv_trans_id
    // are both absent, id still holds R.id.tv_date when the block exits, and only tv_date appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException carrying the full resource name, such as
    // "com.qualavio.senior:id/tv_amount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
