/*
 * Gives typed field access to the eleven required views of the received-coin layout. The inflate
 * overloads inflate R.layout.fragment_received_coin and pass its root to bind, which looks up each
 * view by id in a fixed order. bind either constructs the binding or throws a NullPointerException
 * naming the first id it could not find. Fields are final and set once by the private constructor,
 * so each binding refers to exactly one view tree.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class FragmentReceivedCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoHome;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final MaterialTextView labelCongratulations;

  @NonNull
  public final MaterialTextView labelEarnCoin;

  @NonNull
  public final MaterialTextView labelQualavioCoin;

  @NonNull
  public final MaterialTextView labelUseQualavioCoin;

  @NonNull
  public final MaterialTextView tvEarnCoin;

  /**
   * Private so that only bind, after its null checks, can create an instance; it stores the views
   * without checking them again.
   */
  private FragmentReceivedCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoHome, @NonNull Guideline guidelineH,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull ImageView ivCoin,
      @NonNull ImageView ivGif, @NonNull MaterialTextView labelCongratulations,
      @NonNull MaterialTextView labelEarnCoin, @NonNull MaterialTextView labelQualavioCoin,
      @NonNull MaterialTextView labelUseQualavioCoin, @NonNull MaterialTextView tvEarnCoin) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.guidelineH = guidelineH;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.ivCoin = ivCoin;
    this.ivGif = ivGif;
    this.labelCongratulations = labelCongratulations;
    this.labelEarnCoin = labelEarnCoin;
    this.labelQualavioCoin = labelQualavioCoin;
    this.labelUseQualavioCoin = labelUseQualavioCoin;
    this.tvEarnCoin = tvEarnCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent-based layout params nor
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root; with true
    // the inflater would return parent instead. Attaching by hand afterwards keeps bind working on
    // that root rather than on parent.
    View root = inflater.inflate(R.layout.fragment_received_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven views in declaration order on every call; any inflated tree with a
   * ConstraintLayout top view and these ids can be bound.
   */
  @NonNull
  public static FragmentReceivedCoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's resource id.
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view, skipping the
    // return. For example, if iv_gif is absent, the label and tv_earn_coin lookups after it are
    // never tried and the message names iv_gif.
    missingId: {
      id = R.id.btn_go_home;
      MaterialButton btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.guidelineH;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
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

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.label_congratulations;
      MaterialTextView labelCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (labelCongratulations == null) {
        break missingId;
      }

      id = R.id.label_earn_coin;
      MaterialTextView labelEarnCoin = ViewBindings.findChildViewById(rootView, id);
      if (labelEarnCoin == null) {
        break missingId;
      }

      id = R.id.label_qualavio_coin;
      MaterialTextView labelQualavioCoin = ViewBindings.findChildViewById(rootView, id);
      if (labelQualavioCoin == null) {
        break missingId;
      }

      id = R.id.label_use_qualavio_coin;
      MaterialTextView labelUseQualavioCoin = ViewBindings.findChildViewById(rootView, id);
      if (labelUseQualavioCoin == null) {
        break missingId;
      }

      id = R.id.tv_earn_coin;
      MaterialTextView tvEarnCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCoin == null) {
        break missingId;
      }

      // Casting rootView requires a ConstraintLayout top view; otherwise ClassCastException is
      // thrown after all eleven lookups have passed.
      return new FragmentReceivedCoinBinding((ConstraintLayout) rootView, btnGoHome, guidelineH,
          guidelineV1, guidelineV2, ivCoin, ivGif, labelCongratulations, labelEarnCoin,
          labelQualavioCoin, labelUseQualavioCoin, tvEarnCoin);
    }
    // Resolves the numeric id to its resource name for the message, so the error states which
    // layout id is missing rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
