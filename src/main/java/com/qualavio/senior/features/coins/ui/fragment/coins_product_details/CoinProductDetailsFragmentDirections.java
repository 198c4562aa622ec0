/*
 * Pairs a navigation action id with a Bundle of arguments, checking each non-null argument first
 * and throwing IllegalArgumentException before anything is built. Action and its membershipIntro
 * helper are also used by the rewards-list and sold-out directions, so every route to the club
 * intro packs argsType the same way. The sold-out action is handed to NavGraphCoinsDirections.
 */
package com.qualavio.senior.features.coins.ui.fragment.coins_product_details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphCoinsDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse;

/**
 * Actions leaving the product details screen: the delivery address, the club intro, and the
 * global sold-out page.
 */
public class CoinProductDetailsFragmentDirections {
  private CoinProductDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCoinProductDetailsFragmentToConfirmDeliveryAddressFragment(
      int coin, @NonNull String rewardId, @NonNull CoinRewardsResponse.Row product) {
    // Both references are checked before the bundle exists. coin is a primitive int and needs no
    // check.
    if (rewardId == null || product == null) {
      throw new IllegalArgumentException("Arguments \"reward_id\" and \"product\" are marked as non-null but were passed a null value.");
    }
    Bundle bundle = new Bundle();
    // The keys "coin", "reward_id" and "product" are the names the destination must use to read
    // the values back.
    bundle.putInt("coin", coin);
    bundle.putString("reward_id", rewardId);
    bundle.putParcelable("product", product);
    return new Action(R.id.action_coinProductDetailsFragment_to_confirmDeliveryAddressFragment, bundle);
  }

  @NonNull
  public static NavDirections actionCoinProductDetailsFragmentToMembershipIntroFragment(
      @NonNull String argsType) {
    return Action.membershipIntro(R.id.action_coinProductDetailsFragment_to_membershipIntroFragment, argsType);
  }

  /**
   * Uses the graph-wide global action, which the rewards list also uses for sold-out rows, so both
   * screens reach the same destination.
   */
  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalToProductSoldOutFragment actionGlobalToProductSoldOutFragment(
      @NonNull CoinRewardsResponse.Row product) {
    return NavGraphCoinsDirections.actionGlobalToProductSoldOutFragment(product);
  }

  /** An action id with its arguments. */
  public static class Action implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    /**
     * The bundle is kept as given, without a copy; every caller here passes a freshly built
     * bundle.
     */
    public Action(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    /** The club intro takes one non-null string, argsType. */
    public static Action membershipIntro(int actionId, String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      Bundle bundle = new Bundle();
      bundle.putString("argsType", argsType);
      return new Action(actionId, bundle);
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Each call returns a new copy, so a caller that edits the result cannot change the
      // arguments stored in this action.
      return new Bundle(arguments);
    }
  }
}
