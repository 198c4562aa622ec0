/*
 * Lists where the delivery-address confirmation screen can navigate. The two local actions, to the
 * success and failure redemption screens, take no arguments and wrap only an action id in
 * ActionOnlyNavDirections. The three global actions pass their parameters unchanged to
 * NavGraphCoinsDirections and return its typed direction objects, so any checking of those
 * arguments happens there.
 */
package com.qualavio.senior.features.coins.ui.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphCoinsDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse;
import com.qualavio.senior.features.events.data.EventsEntity;

public class ConfirmDeliveryAddressFragmentDirections {
  private ConfirmDeliveryAddressFragmentDirections() {
  }

  /**
   * Carries only the action id, with no arguments, so the destination gets an empty argument set.
   */
  @NonNull
  public static NavDirections actionConfirmDeliveryAddressFragmentToSuccessRedemptionRewardsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_confirmDeliveryAddressFragment_to_successRedemptionRewardsFragment);
  }

  @NonNull
  public static NavDirections actionConfirmDeliveryAddressFragmentToFailureRedemptionRewardsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_confirmDeliveryAddressFragment_to_failureRedemptionRewardsFragment);
  }

  /**
   * A pure pass-through: the type, the game id, the RTL flag and the event item reach
   * NavGraphCoinsDirections in the same order.
   */
  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(
      @NonNull String type, @NonNull String gameId, boolean isRTL,
      @NonNull EventsEntity.EventEntityItem eventEntity) {
    return NavGraphCoinsDirections.actionGlobalNavGraphSession(type, gameId, isRTL, eventEntity);
  }

  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(
      @NonNull String type, @NonNull String gameId, boolean isRTL,
      @NonNull EventsEntity.EventEntityItem eventEntity) {
    return NavGraphCoinsDirections.actionGlobalNavGraphGame(type, gameId, isRTL, eventEntity);
  }

  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalToProductSoldOutFragment actionGlobalToProductSoldOutFragment(
      @NonNull CoinRewardsResponse.Row product) {
    return NavGraphCoinsDirections.actionGlobalToProductSoldOutFragment(product);
  }
}
