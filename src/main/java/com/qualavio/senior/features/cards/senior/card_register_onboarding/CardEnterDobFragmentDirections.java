/*
 * Returns the card chain's action from the date-of-birth step to the address step. It is a
 * CardRegisterArgs.UserDirections that stores the record under "user", the key
 * EnterAddressFragmentArgs reads.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData;

/** Safe-Args directions of CardEnterDobFragment (nav_graph_senior_card_register). */
public class CardEnterDobFragmentDirections {
  private CardEnterDobFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCardEnterDobFragmentToEnterAddressFragment(@NonNull CardRegisterData user) {
    // Typed as NavDirections, so a caller needs a cast to reach getUser.
    return new CardRegisterArgs.UserDirections(R.id.action_cardEnterDobFragment_to_enterAddressFragment, user);
  }
}
