/*
 * Binds fragment_failure_redemption_rewards. inflate builds the tree and hands its root to bind.
 * bind finds the btnGotoRewards button by id and returns a binding of root and button, or throws
 * an exception that names the missing id.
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
 * Binding for fragment_failure_redemption_rewards.
 */
public final class FragmentFailureRedemptionRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null on a returned binding, as bind throws when the button is absent.
   */
  @NonNull
  public final MaterialButton btnGotoRewards;

  private FragmentFailureRedemptionRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGotoRewards) {
    this.rootView = rootView;
    this.btnGotoRewards = btnGotoRewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFailureRedemptionRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFailureRedemptionRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; when the caller asked for attaching, addView below does
    // it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_failure_redemption_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFailureRedemptionRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_goto_rewards;
      // A view with this id that is not a MaterialButton throws ClassCastException at this
      // assignment.
      MaterialButton btnGotoRewards = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoRewards == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new FragmentFailureRedemptionRewardsBinding((ConstraintLayout) rootView,
          btnGotoRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
