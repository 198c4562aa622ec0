/*
 * Gives typed access to the views of the fragment_passbook_received layout. Both inflate overloads
 * create the view tree, optionally add it to a parent, and hand the root to bind. bind looks up
 * every required child by id in a fixed order and, if all are present, builds the binding through
 * the private constructor, wrapping the add-money area in its own LayoutAddmoneyInPassbookBinding.
 * The first id not found ends the search and becomes a NullPointerException naming it. The root
 * view must be a ConstraintLayout, because bind casts it.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class FragmentPassbookReceivedBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineh0;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final Guideline guidelineh2;

  @NonNull
  public final MaterialTextView labelTotalSpent;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's own children are
   * reached through this field's fields.
   */
  @NonNull
  public final LayoutAddmoneyInPassbookBinding layoutAddMoney;

  @NonNull
  public final RecyclerView rvPassbook;

  @NonNull
  public final MaterialTextView tvCurrentBalance;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentPassbookReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull Guideline guidelineV3, @NonNull Guideline guidelineh0,
      @NonNull Guideline guidelineh1, @NonNull Guideline guidelineh2,
      @NonNull MaterialTextView labelTotalSpent,
      @NonNull LayoutAddmoneyInPassbookBinding layoutAddMoney, @NonNull RecyclerView rvPassbook,
      @NonNull MaterialTextView tvCurrentBalance, @NonNull View view1) {
    this.rootView = rootView;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineh0 = guidelineh0;
    this.guidelineh1 = guidelineh1;
    this.guidelineh2 = guidelineh2;
    this.labelTotalSpent = labelTotalSpent;
    this.layoutAddMoney = layoutAddMoney;
    this.rvPassbook = rvPassbook;
    this.tvCurrentBalance = tvCurrentBalance;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassbookReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassbookReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with true the inflater would return the parent
    // instead of the layout root that bind needs. A given parent still supplies layout params, and
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_passbook_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassbookReceivedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block without reaching the return and falls through to the throw
    // below, with id still holding the lookup that failed.
    missingId: {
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

      id = R.id.label_total_spent;
      MaterialTextView labelTotalSpent = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalSpent == null) {
        break missingId;
      }

      id = R.id.layout_add_money;
      View layoutAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddMoney == null) {
        break missingId;
      }
      // Binding the included layout here means a child missing from it throws before rv_passbook
      // and the later ids are checked.
      LayoutAddmoneyInPassbookBinding binding_layoutAddMoney = LayoutAddmoneyInPassbookBinding.bind(layoutAddMoney);

      id = R.id.rv_passbook;
      RecyclerView rvPassbook = ViewBindings.findChildViewById(rootView, id);
      if (rvPassbook == null) {
        break missingId;
      }

      id = R.id.tv_current_balance;
      MaterialTextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // every child exists.
      return new FragmentPassbookReceivedBinding((ConstraintLayout) rootView, guidelineV1,
          guidelineV2, guidelineV3, guidelineh0, guidelineh1, guidelineh2, labelTotalSpent,
          binding_layoutAddMoney, rvPassbook, tvCurrentBalance, view1);
    }
    // Turns the numeric id into its full resource name, so a missing rv_passbook gives a message
    // ending in id/rv_passbook.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
