/*
 * Binds the coin animation dialog layout to final fields: a RelativeLayout root holding one
 * button, two images, five text views and three guidelines. Both inflate methods end in bind,
 * which finds each view by id in a set order and only then builds the instance through the private
 * constructor. A missing view stops the lookups and raises a NullPointerException naming its
 * resource id.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Every field is final and non-null once built, and instances exist only through bind.
 */
public final class DialogCoinAnimationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Arguments arrive in the order bind passes them; guidelineV1 and guidelineV2, like the two
   * ImageViews, share a type, so a swap would compile and bind the wrong view.
   */
  private DialogCoinAnimationBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the RelativeLayout root, narrowed so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the attach step calls addView on
   * it.
   */
  @NonNull
  public static DialogCoinAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself, which is what bind
    // expects; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_coin_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root; any other type makes the cast at the end
   * throw ClassCastException once every lookup has passed.
   */
  @NonNull
  public static DialogCoinAnimationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block and falls through to the throw with id set to the failing id; the
    // return inside means a full pass never reaches it.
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

      // The id iv_gif is also looked up by the two event dialog bindings, and since each search
      // stays inside the given rootView, a binding cannot pick up a view from another dialog.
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

      // All eleven child views are non-null here, matching the constructor's contract.
      return new DialogCoinAnimationBinding((RelativeLayout) rootView, btnGoHome, guidelineH,
          guidelineV1, guidelineV2, ivCoin, ivGif, labelCongratulations, labelEarnCoin,
          labelQualavioCoin, labelUseQualavioCoin, tvEarnCoin);
    }
    // Produces a name such as com.qualavio.senior:id/iv_gif for the exception message. The exception
    // is thrown rather than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
