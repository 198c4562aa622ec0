/*
 * Makes three app-wide navigation actions available under this screen's own class. Each method
 * passes its arguments unchanged to NavGraphCoinsDirections and returns the action object built
 * there, so callers on this screen get the same results as calling NavGraphCoinsDirections
 * directly.
 */
package com.qualavio.senior.features.coins.ui.fragment.coin_passbook;

import androidx.annotation.NonNull;

import com.qualavio.senior.NavGraphCoinsDirections;
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse;
import com.qualavio.senior.features.events.data.EventsEntity;

public class CoinAllTabFragmentDirections {
  /**
   * The private constructor means the class is only ever used through its static methods.
   */
  private CoinAllTabFragmentDirections() {
  }

  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(
      String gameType, String viewPagerIndex, @NonNull boolean isFromPreGameList,
      EventsEntity.EventEntityItem data) {
    // The boolean is passed in the same position as received, so the argument order must match
    // NavGraphCoinsDirections.
    return NavGraphCoinsDirections.actionGlobalNavGraphSession(gameType, viewPagerIndex,
        isFromPreGameList, data);
  }

  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(
      String gameType, String viewPagerIndex, @NonNull boolean isFromPreGameList,
      EventsEntity.EventEntityItem data) {
    return NavGraphCoinsDirections.actionGlobalNavGraphGame(gameType, viewPagerIndex,
        isFromPreGameList, data);
  }

  @NonNull
  public static NavGraphCoinsDirections.ActionGlobalToProductSoldOutFragment actionGlobalToProductSoldOutFragment(
      CoinRewardsResponse.Row rowData) {
    return NavGraphCoinsDirections.actionGlobalToProductSoldOutFragment(rowData);
  }
}
