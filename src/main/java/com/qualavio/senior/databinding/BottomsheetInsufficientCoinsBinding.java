/*
 * Binds the insufficient-coins bottom sheet: a ConstraintLayout root with a cancel image, an
 * add-money button, a learn-more text, a guideline, an image and two labels. Inflation passes the
 * new root to bind, which finds the seven children in order and throws naming the first absent id.
 * A returned binding always holds all seven views.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class BottomsheetInsufficientCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeableImageView, not a button: the cancel action relies on click handling attached to
   * this image.
   */
  @NonNull
  public final ShapeableImageView btnCancel;

  @NonNull
  public final MaterialButton buttonAddMoney;

  /**
   * Though named as a button, this is a MaterialTextView, so it has text APIs but no
   * MaterialButton styling methods.
   */
  @NonNull
  public final MaterialTextView buttonLearnMore;

  /**
   * Invisible layout anchor, bound only because it has an id.
   */
  @NonNull
  public final Guideline guidelineVv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialTextView labelNeedCoins;

  @NonNull
  public final MaterialTextView labelRedeemCoins;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded. Several parameters
   * share MaterialTextView, so their order must match the call in bind exactly.
   */
  private BottomsheetInsufficientCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnCancel, @NonNull MaterialButton buttonAddMoney,
      @NonNull MaterialTextView buttonLearnMore, @NonNull Guideline guidelineVv,
      @NonNull ImageView img, @NonNull MaterialTextView labelNeedCoins,
      @NonNull MaterialTextView labelRedeemCoins) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.buttonAddMoney = buttonAddMoney;
    this.buttonLearnMore = buttonLearnMore;
    this.guidelineVv = guidelineVv;
    this.img = img;
    this.labelNeedCoins = labelNeedCoins;
    this.labelRedeemCoins = labelRedeemCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetInsufficientCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, which leaves the root detached and its layout
    // parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetInsufficientCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back directly. Manual attachment
    // follows, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_insufficient_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetInsufficientCoinsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a null result exits with id pointing at the
    // missing view. Later lookups are skipped.
    missingId: {
      id = R.id.btn_cancel;
      ShapeableImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.button_add_money;
      MaterialButton buttonAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMoney == null) {
        break missingId;
      }

      id = R.id.button_learn_more;
      MaterialTextView buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.guidelineVv;
      Guideline guidelineVv = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.label_need_coins;
      MaterialTextView labelNeedCoins = ViewBindings.findChildViewById(rootView, id);
      if (labelNeedCoins == null) {
        break missingId;
      }

      id = R.id.label_redeem_coins;
      MaterialTextView labelRedeemCoins = ViewBindings.findChildViewById(rootView, id);
      if (labelRedeemCoins == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new BottomsheetInsufficientCoinsBinding((ConstraintLayout) rootView, btnCancel,
          buttonAddMoney, buttonLearnMore, guidelineVv, img, labelNeedCoins, labelRedeemCoins);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
