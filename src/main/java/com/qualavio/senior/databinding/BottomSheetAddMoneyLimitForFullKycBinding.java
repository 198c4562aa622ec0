/*
 * Binds the add money limit sheet layout, holding its OK button and its limit text. inflate
 * creates the tree and defers to bind. bind throws unless both views are present under the root
 * and the root is a ConstraintLayout.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qualavio.senior.R;

public final class BottomSheetAddMoneyLimitForFullKycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final TextView tvLimit;

  private BottomSheetAddMoneyLimitForFullKycBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOk, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddMoneyLimitForFullKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddMoneyLimitForFullKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately, so the inflater
    // and the flag never both add the view.
    View root = inflater.inflate(R.layout.bottom_sheet_add_money_limit_for_full_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddMoneyLimitForFullKycBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The button is looked up before the limit text, so when both are missing only button_ok is
    // reported.
    missingId: {
      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of any other type throws ClassCastException instead of
      // the missing view error.
      return new BottomSheetAddMoneyLimitForFullKycBinding((ConstraintLayout) rootView, buttonOk,
          tvLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For example, the name ends in
    // id/tvLimit when only the text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
