/*
 * Wraps the set-transaction-limit layout so callers reach each child view through a typed final
 * field instead of repeated lookups. Callers get an instance from either inflate overload, which
 * inflates R.layout.fragment_set_transaction_limit and hands the root to bind, or by calling bind
 * directly on a view inflated elsewhere. bind looks up every required child in a fixed order,
 * wraps the three included switch-card layouts in their own bindings, and passes everything to the
 * private constructor. If any required view is absent, bind throws a NullPointerException naming
 * that view's resource id, so a returned instance has every field set.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Views come in three parallel groups keyed by the suffixes AtmWithdrawal, OnlinePayments and Pos,
 * each with a card, three labels, a switch layout, a seek bar and a text view, plus shared
 * guidelines and a back image. Fields are final and set once, so a binding always points at the
 * tree it was bound to, and a new tree needs a new inflate or bind.
 */
public final class FragmentSetTransactionLimitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One card per group; bind requires all three and, if several are missing, reports the first in
   * the order AtmWithdrawal, OnlinePayments, Pos.
   */
  @NonNull
  public final MaterialCardView clLimitAtmWithdrawal;

  @NonNull
  public final MaterialCardView clLimitOnlinePayments;

  @NonNull
  public final MaterialCardView clLimitPos;

  /**
   * bind requires each of the twelve guidelines just like a visible view, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineHH1;

  @NonNull
  public final Guideline guidelineHH2;

  @NonNull
  public final Guideline guidelineHH3;

  @NonNull
  public final Guideline guidelineHH4;

  @NonNull
  public final Guideline guidelineHH5;

  @NonNull
  public final Guideline guidelineHH6;

  @NonNull
  public final Guideline guidelineHH7;

  @NonNull
  public final Guideline guidelineHH8;

  @NonNull
  public final Guideline guidelineHH9;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineVv3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialTextView labelLimitAtmWithdrawal;

  @NonNull
  public final MaterialTextView labelLimitOnlinePayments;

  @NonNull
  public final MaterialTextView labelLimitPos;

  @NonNull
  public final MaterialTextView labelMaxLimitAtmWithdrawal;

  @NonNull
  public final MaterialTextView labelMaxLimitOnlinePayments;

  @NonNull
  public final MaterialTextView labelMaxLimitPos;

  @NonNull
  public final MaterialTextView labelMinLimitAtmWithdrawal;

  @NonNull
  public final MaterialTextView labelMinLimitOnlinePayments;

  @NonNull
  public final MaterialTextView labelMinLimitPos;

  /**
   * Holds child bindings rather than raw views: bind finds each included layout's root by id and
   * wraps it with LayoutCardWhiteStyleSwitchesBinding.bind, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final LayoutCardWhiteStyleSwitchesBinding layoutAtmWithdrawal;

  @NonNull
  public final LayoutCardWhiteStyleSwitchesBinding layoutOnlinePayments;

  @NonNull
  public final LayoutCardWhiteStyleSwitchesBinding layoutPos;

  /**
   * One seek bar per group; this class sets no range or listener on them.
   */
  @NonNull
  public final AppCompatSeekBar seekBarLimitAtmWithdrawal;

  @NonNull
  public final AppCompatSeekBar seekBarLimitOnlinePayments;

  @NonNull
  public final AppCompatSeekBar seekBarLimitPos;

  @NonNull
  public final MaterialTextView tvLimitAtmWithdrawal;

  @NonNull
  public final MaterialTextView tvLimitOnlinePayments;

  @NonNull
  public final MaterialTextView tvLimitPos;

  private FragmentSetTransactionLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView clLimitAtmWithdrawal,
      @NonNull MaterialCardView clLimitOnlinePayments, @NonNull MaterialCardView clLimitPos,
      @NonNull Guideline guidelineHH1, @NonNull Guideline guidelineHH2,
      @NonNull Guideline guidelineHH3, @NonNull Guideline guidelineHH4,
      @NonNull Guideline guidelineHH5, @NonNull Guideline guidelineHH6,
      @NonNull Guideline guidelineHH7, @NonNull Guideline guidelineHH8,
      @NonNull Guideline guidelineHH9, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull Guideline guidelineVv3, @NonNull ImageView ivBack,
      @NonNull MaterialTextView labelLimitAtmWithdrawal,
      @NonNull MaterialTextView labelLimitOnlinePayments,
      @NonNull MaterialTextView labelLimitPos, @NonNull MaterialTextView labelMaxLimitAtmWithdrawal,
      @NonNull MaterialTextView labelMaxLimitOnlinePayments,
      @NonNull MaterialTextView labelMaxLimitPos,
      @NonNull MaterialTextView labelMinLimitAtmWithdrawal,
      @NonNull MaterialTextView labelMinLimitOnlinePayments,
      @NonNull MaterialTextView labelMinLimitPos,
      @NonNull LayoutCardWhiteStyleSwitchesBinding layoutAtmWithdrawal,
      @NonNull LayoutCardWhiteStyleSwitchesBinding layoutOnlinePayments,
      @NonNull LayoutCardWhiteStyleSwitchesBinding layoutPos,
      @NonNull AppCompatSeekBar seekBarLimitAtmWithdrawal,
      @NonNull AppCompatSeekBar seekBarLimitOnlinePayments,
      @NonNull AppCompatSeekBar seekBarLimitPos,
      @NonNull MaterialTextView tvLimitAtmWithdrawal,
      @NonNull MaterialTextView tvLimitOnlinePayments, @NonNull MaterialTextView tvLimitPos) {
    // Each argument goes into its same-named field. Many parameters share a type, so the call in
    // bind must keep this exact order; a swap would still compile but bind the wrong view.
    this.rootView = rootView;
    this.clLimitAtmWithdrawal = clLimitAtmWithdrawal;
    this.clLimitOnlinePayments = clLimitOnlinePayments;
    this.clLimitPos = clLimitPos;
    this.guidelineHH1 = guidelineHH1;
    this.guidelineHH2 = guidelineHH2;
    this.guidelineHH3 = guidelineHH3;
    this.guidelineHH4 = guidelineHH4;
    this.guidelineHH5 = guidelineHH5;
    this.guidelineHH6 = guidelineHH6;
    this.guidelineHH7 = guidelineHH7;
    this.guidelineHH8 = guidelineHH8;
    this.guidelineHH9 = guidelineHH9;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineVv3 = guidelineVv3;
    this.ivBack = ivBack;
    this.labelLimitAtmWithdrawal = labelLimitAtmWithdrawal;
    this.labelLimitOnlinePayments = labelLimitOnlinePayments;
    this.labelLimitPos = labelLimitPos;
    this.labelMaxLimitAtmWithdrawal = labelMaxLimitAtmWithdrawal;
    this.labelMaxLimitOnlinePayments = labelMaxLimitOnlinePayments;
    this.labelMaxLimitPos = labelMaxLimitPos;
    this.labelMinLimitAtmWithdrawal = labelMinLimitAtmWithdrawal;
    this.labelMinLimitOnlinePayments = labelMinLimitOnlinePayments;
    this.labelMinLimitPos = labelMinLimitPos;
    this.layoutAtmWithdrawal = layoutAtmWithdrawal;
    this.layoutOnlinePayments = layoutOnlinePayments;
    this.layoutPos = layoutPos;
    this.seekBarLimitAtmWithdrawal = seekBarLimitAtmWithdrawal;
    this.seekBarLimitOnlinePayments = seekBarLimitOnlinePayments;
    this.seekBarLimitPos = seekBarLimitPos;
    this.tvLimitAtmWithdrawal = tvLimitAtmWithdrawal;
    this.tvLimitOnlinePayments = tvLimitOnlinePayments;
    this.tvLimitPos = tvLimitPos;
  }

  /**
   * Returns the ConstraintLayout passed to bind, so the caller can place the whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes get no parent to build params from, and the
   * returned tree is attached nowhere.
   */
  @NonNull
  public static FragmentSetTransactionLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetTransactionLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, while parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_set_transaction_limit, parent, false);
    // Attaching is done by hand; parent must be non-null when attachToParent is true, otherwise
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, and its lookups search below the root, so they find the same
    // views whether or not the tree was attached.
    return bind(root);
  }

  /**
   * Works on a root from either inflate overload or one inflated elsewhere; rootView must be a
   * ConstraintLayout with every required id below it, or this throws.
   */
  @NonNull
  public static FragmentSetTransactionLimitBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives a break and identifies the
    // view that was not found.
    int id;
    // Each step sets id, searches rootView's descendants with ViewBindings.findChildViewById and
    // breaks out on null; only a complete run reaches the return inside the block. For example, if
    // iv_back is absent, the fifteen earlier lookups succeed, id is left as R.id.iv_back, and the
    // code after the block reports it.
    missingId: {
      id = R.id.cl_limit_atm_withdrawal;
      MaterialCardView clLimitAtmWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (clLimitAtmWithdrawal == null) {
        break missingId;
      }

      id = R.id.cl_limit_online_payments;
      MaterialCardView clLimitOnlinePayments = ViewBindings.findChildViewById(rootView, id);
      if (clLimitOnlinePayments == null) {
        break missingId;
      }

      id = R.id.cl_limit_pos;
      MaterialCardView clLimitPos = ViewBindings.findChildViewById(rootView, id);
      if (clLimitPos == null) {
        break missingId;
      }

      id = R.id.guidelineHH1;
      Guideline guidelineHH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH1 == null) {
        break missingId;
      }

      id = R.id.guidelineHH2;
      Guideline guidelineHH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH2 == null) {
        break missingId;
      }

      id = R.id.guidelineHH3;
      Guideline guidelineHH3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH3 == null) {
        break missingId;
      }

      id = R.id.guidelineHH4;
      Guideline guidelineHH4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH4 == null) {
        break missingId;
      }

      id = R.id.guidelineHH5;
      Guideline guidelineHH5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH5 == null) {
        break missingId;
      }

      id = R.id.guidelineHH6;
      Guideline guidelineHH6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH6 == null) {
        break missingId;
      }

      id = R.id.guidelineHH7;
      Guideline guidelineHH7 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH7 == null) {
        break missingId;
      }

      id = R.id.guidelineHH8;
      Guideline guidelineHH8 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH8 == null) {
        break missingId;
      }

      id = R.id.guidelineHH9;
      Guideline guidelineHH9 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH9 == null) {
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

      id = R.id.guidelineVv3;
      Guideline guidelineVv3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label_limit_atm_withdrawal;
      MaterialTextView labelLimitAtmWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (labelLimitAtmWithdrawal == null) {
        break missingId;
      }

      id = R.id.label_limit_online_payments;
      MaterialTextView labelLimitOnlinePayments = ViewBindings.findChildViewById(rootView, id);
      if (labelLimitOnlinePayments == null) {
        break missingId;
      }

      id = R.id.label_limit_pos;
      MaterialTextView labelLimitPos = ViewBindings.findChildViewById(rootView, id);
      if (labelLimitPos == null) {
        break missingId;
      }

      id = R.id.label_max_limit_atm_withdrawal;
      MaterialTextView labelMaxLimitAtmWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (labelMaxLimitAtmWithdrawal == null) {
        break missingId;
      }

      id = R.id.label_max_limit_online_payments;
      MaterialTextView labelMaxLimitOnlinePayments = ViewBindings.findChildViewById(rootView, id);
      if (labelMaxLimitOnlinePayments == null) {
        break missingId;
      }

      id = R.id.label_max_limit_pos;
      MaterialTextView labelMaxLimitPos = ViewBindings.findChildViewById(rootView, id);
      if (labelMaxLimitPos == null) {
        break missingId;
      }

      id = R.id.label_min_limit_atm_withdrawal;
      MaterialTextView labelMinLimitAtmWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (labelMinLimitAtmWithdrawal == null) {
        break missingId;
      }

      id = R.id.label_min_limit_online_payments;
      MaterialTextView labelMinLimitOnlinePayments = ViewBindings.findChildViewById(rootView, id);
      if (labelMinLimitOnlinePayments == null) {
        break missingId;
      }

      id = R.id.label_min_limit_pos;
      MaterialTextView labelMinLimitPos = ViewBindings.findChildViewById(rootView, id);
      if (labelMinLimitPos == null) {
        break missingId;
      }

      // Each included layout is first found as a plain View, so a missing one takes the same null
      // path as every other view before its child binding is built.
      id = R.id.layout_atm_withdrawal;
      View layoutAtmWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtmWithdrawal == null) {
        break missingId;
      }
      // Wrapped right after the null check, so any exception from the nested bind surfaces here,
      // before the remaining lookups run.
      LayoutCardWhiteStyleSwitchesBinding binding_layoutAtmWithdrawal = LayoutCardWhiteStyleSwitchesBinding.bind(layoutAtmWithdrawal);

      id = R.id.layout_online_payments;
      View layoutOnlinePayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlinePayments == null) {
        break missingId;
      }
      LayoutCardWhiteStyleSwitchesBinding binding_layoutOnlinePayments = LayoutCardWhiteStyleSwitchesBinding.bind(layoutOnlinePayments);

      id = R.id.layout_pos;
      View layoutPos = ViewBindings.findChildViewById(rootView, id);
      if (layoutPos == null) {
        break missingId;
      }
      LayoutCardWhiteStyleSwitchesBinding binding_layoutPos = LayoutCardWhiteStyleSwitchesBinding.bind(layoutPos);

      // Seek bars are looked up after the three included layouts, so a missing seek bar is
      // reported only when every earlier view exists.
      id = R.id.seekBar_limit_atm_withdrawal;
      AppCompatSeekBar seekBarLimitAtmWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLimitAtmWithdrawal == null) {
        break missingId;
      }

      id = R.id.seekBar_limit_online_payments;
      AppCompatSeekBar seekBarLimitOnlinePayments = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLimitOnlinePayments == null) {
        break missingId;
      }

      id = R.id.seekBar_limit_pos;
      AppCompatSeekBar seekBarLimitPos = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLimitPos == null) {
        break missingId;
      }

      id = R.id.tv_limit_atm_withdrawal;
      MaterialTextView tvLimitAtmWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAtmWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_limit_online_payments;
      MaterialTextView tvLimitOnlinePayments = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitOnlinePayments == null) {
        break missingId;
      }

      id = R.id.tv_limit_pos;
      MaterialTextView tvLimitPos = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPos == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed, so a root of another type passes the
      // missing-view checks and then throws ClassCastException here.
      return new FragmentSetTransactionLimitBinding((ConstraintLayout) rootView, clLimitAtmWithdrawal,
          clLimitOnlinePayments, clLimitPos, guidelineHH1, guidelineHH2, guidelineHH3, guidelineHH4,
          guidelineHH5, guidelineHH6, guidelineHH7, guidelineHH8, guidelineHH9, guidelineVv1,
          guidelineVv2, guidelineVv3, ivBack, labelLimitAtmWithdrawal, labelLimitOnlinePayments,
          labelLimitPos, labelMaxLimitAtmWithdrawal, labelMaxLimitOnlinePayments, labelMaxLimitPos,
          labelMinLimitAtmWithdrawal, labelMinLimitOnlinePayments, labelMinLimitPos,
          binding_layoutAtmWithdrawal, binding_layoutOnlinePayments, binding_layoutPos,
          seekBarLimitAtmWithdrawal, seekBarLimitOnlinePayments, seekBarLimitPos,
          tvLimitAtmWithdrawal, tvLimitOnlinePayments, tvLimitPos);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the layout view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a fully populated binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
