package com.qualavio.senior.features.events.games;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.coins.ui.fragment.coins_product_details.CoinProductDetailsFragmentDirections;

/**
 * The club intro action of the game screen (its web link action is navigated by id).
 */
public class EventGameFragmentDirections {
  private EventGameFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEventGameFragmentToMembershipIntroFragment(
      @NonNull String argsType) {
    return CoinProductDetailsFragmentDirections.Action.membershipIntro(
        R.id.action_eventGameFragment_to_membershipIntroFragment, argsType);
  }
}
