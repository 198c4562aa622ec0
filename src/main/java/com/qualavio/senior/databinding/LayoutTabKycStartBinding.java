/*
 * Wraps the layout_tab_kyc_start layout: inflate creates the tree and hands its root to bind,
 * which resolves the single required child and returns the binding or throws naming that child.
 * The root is published twice, through getRoot and through clTabContinueVideoVerification.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qualavio.senior.R;

public final class LayoutTabKycStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnStartKyc;

  /**
   * The same object as rootView; it is never looked up, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout clTabContinueVideoVerification;

  private LayoutTabKycStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnStartKyc,
      @NonNull ConstraintLayout clTabContinueVideoVerification) {
    this.rootView = rootView;
    this.btnStartKyc = btnStartKyc;
    this.clTabContinueVideoVerification = clTabContinueVideoVerification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabKycStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabKycStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it; with
    // attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.layout_tab_kyc_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabKycStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_start_kyc;
      MaterialCardView btnStartKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnStartKyc == null) {
        break missingId;
      }

      // Taken straight from the root because findChildViewById searches only below the root, never
      // the root itself.
      ConstraintLayout clTabContinueVideoVerification = (ConstraintLayout) rootView;

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutTabKycStartBinding((ConstraintLayout) rootView, btnStartKyc,
          clTabContinueVideoVerification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
