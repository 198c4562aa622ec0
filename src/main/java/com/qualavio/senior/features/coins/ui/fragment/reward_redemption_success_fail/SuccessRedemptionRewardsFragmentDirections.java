/*
 * Supplies navigation directions for the successful-redemption screen: one local action back to
 * the coins home screen, plus the sold-out, game and session actions, which pass their arguments
 * unchanged to NavGraphCoinsDirections and return its objects. The class has only static factories
 * and cannot be instantiated.
 */
package com.qualavio.senior.features.coins.ui.fragment.reward_redemption_success_fail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphCoinsDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse;
import com.qualavio.senior.features.events.data.EventsEntity;

public class SuccessRedemptionRewardsFragmentDirections {
  private SuccessRedemptionRewardsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSuccessRedemptionRewardsFragmentToCoinsHomeFragment() {
    // The local action needs no arguments, so an ActionOnlyNavDirections holding just the action
    // id is enough, and its argument bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_successRedemptionRewardsFragment_to_coinsHomeFragment);
  }

  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalToProductSoldOutFragment actionGlobalToProductSoldOutFragment(
      CoinRewardsResponse.Row row) {
    // Delegates with the row untouched, so the global action defined on the coins graph is the one
    // navigated.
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
    return NavGraphCoinsDirections.actionGlobalNavGraphSession(source, categoryType,
        openRoomsList, eventEntityItem);
  }
}
