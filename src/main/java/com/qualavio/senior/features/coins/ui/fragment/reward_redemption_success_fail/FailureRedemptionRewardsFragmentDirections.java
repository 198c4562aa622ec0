/*
 * Builds navigation directions for the failed-redemption screen by handing each call straight to
 * the matching NavGraphCoinsDirections factory, so this screen reaches the coins graph's sold-out
 * screen and the game and session graphs with the same argument lists and return types. The
 * private constructor leaves the class as a holder of static factories only.
 */
package com.qualavio.senior.features.coins.ui.fragment.reward_redemption_success_fail;

import androidx.annotation.NonNull;

import com.qualavio.senior.NavGraphCoinsDirections;
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse;
import com.qualavio.senior.features.events.data.EventsEntity;

public class FailureRedemptionRewardsFragmentDirections {
  private FailureRedemptionRewardsFragmentDirections() {
  }

  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalToProductSoldOutFragment actionGlobalToProductSoldOutFragment(
      CoinRewardsResponse.Row row) {
    return NavGraphCoinsDirections.actionGlobalToProductSoldOutFragment(row);
  }

  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(String source,
      String categoryType, boolean openRoomsList, EventsEntity.EventEntityItem eventEntityItem) {
    return NavGraphCoinsDirections.actionGlobalNavGraphGame(source, categoryType,
        openRoomsList, eventEntityItem);
  }

  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(String source,
      String categoryType, boolean openRoomsList, EventsEntity.EventEntityItem eventEntityItem) {
    // Takes the same four arguments as the game action; only the target graph and the returned
    // action type differ.
    return NavGraphCoinsDirections.actionGlobalNavGraphSession(source, categoryType,
        openRoomsList, eventEntityItem);
  }
}
