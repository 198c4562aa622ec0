/*
 * Returns the action from the address step to EnterPanFragment as a
 * CardRegisterArgs.UserDirections. The record is stored under "user", the key that
 * EnterPanFragmentArgs requires.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData;

/** Safe-Args directions of EnterAddressFragment (nav_graph_senior_card_register). */
public class EnterAddressFragmentDirections {
  /**
   * No instances; only the static factory is used.
   */
  private EnterAddressFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEnterAddressFragmentToEnterPanFragment(@NonNull CardRegisterData user) {
    return new CardRegisterArgs.UserDirections(R.id.action_enterAddressFragment_to_enterPanFragment, user);
  }
}
