/*
 * Binds the passbook add-money layout, whose ConstraintLayout root carries one button, five
 * guidelines and one text view as required children. inflate builds the tree from
 * R.layout.layout_addmoney_in_passbook and defers to bind. bind resolves the children by id in a
 * fixed order and throws a NullPointerException naming the first missing one. The container field
 * is not looked up: it is the root itself, so getRoot() and container return the same object.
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
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutAddmoneyInPassbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddMoney;

  /**
   * Same object as rootView; set from the root cast in bind, never from a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineh0;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final Guideline guidelineh2;

  @NonNull
  public final MaterialTextView tvPassbookMoneyInfo;

  private LayoutAddmoneyInPassbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddMoney, @NonNull ConstraintLayout container,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull Guideline guidelineh0, @NonNull Guideline guidelineh1, @NonNull Guideline guidelineh2,
      @NonNull MaterialTextView tvPassbookMoneyInfo) {
    this.rootView = rootView;
    this.buttonAddMoney = buttonAddMoney;
    this.container = container;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineh0 = guidelineh0;
    this.guidelineh1 = guidelineh1;
    this.guidelineh2 = guidelineh2;
    this.tvPassbookMoneyInfo = tvPassbookMoneyInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddmoneyInPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddmoneyInPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's top view. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_addmoney_in_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddmoneyInPassbookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order below, so when several views are missing the message names
      // only the earliest. For example, with guidelineh0 and tv_passbook_money_info both absent,
      // the exception cites guidelineh0.
      id = R.id.button_add_money;
      MaterialButton buttonAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMoney == null) {
        break missingId;
      }

      // No lookup and no break here, because the root is always present. A root that is not a
      // ConstraintLayout fails at this cast with ClassCastException before the guideline checks
      // run.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.guidelineh0;
      Guideline guidelineh0 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh0 == null) {
        break missingId;
      }

      id = R.id.guidelineh1;
      Guideline guidelineh1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh1 == null) {
        break missingId;
      }

      id = R.id.guidelineh2;
      Guideline guidelineh2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh2 == null) {
        break missingId;
      }

      id = R.id.tv_passbook_money_info;
      MaterialTextView tvPassbookMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPassbookMoneyInfo == null) {
        break missingId;
      }

      return new LayoutAddmoneyInPassbookBinding((ConstraintLayout) rootView, buttonAddMoney,
          container, guidelineV1, guidelineV2, guidelineh0, guidelineh1, guidelineh2,
          tvPassbookMoneyInfo);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // the resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
