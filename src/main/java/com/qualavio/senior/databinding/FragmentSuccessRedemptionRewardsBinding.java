/*
 * Inflates or wraps fragment_success_redemption_rewards and exposes its ConstraintLayout root and
 * one required button, btnCoinHome. Both inflate overloads end in bind. bind finds btn_coin_home
 * below the root and either returns the binding or throws NullPointerException naming the id.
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

import com.google.android.material.button.MaterialButton;
import com.qualavio.senior.R;

/**
 * Binding for fragment_success_redemption_rewards.
 */
public final class FragmentSuccessRedemptionRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCoinHome;

  private FragmentSuccessRedemptionRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCoinHome) {
    this.rootView = rootView;
    this.btnCoinHome = btnCoinHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessRedemptionRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessRedemptionRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_success_redemption_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessRedemptionRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before the lookup, so the code after the block can name the view if it is
      // missing.
      id = R.id.btn_coin_home;
      MaterialButton btnCoinHome = ViewBindings.findChildViewById(rootView, id);
      if (btnCoinHome == null) {
        break missingId;
      }

      return new FragmentSuccessRedemptionRewardsBinding((ConstraintLayout) rootView, btnCoinHome);
    }
    // Converts the id to its resource name, for example one ending in id/btn_coin_home, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
