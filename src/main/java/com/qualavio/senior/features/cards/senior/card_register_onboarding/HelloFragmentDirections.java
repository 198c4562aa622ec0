/*
 * Gives HelloFragment its single exit: a static factory that hands the same CardRegisterData on to
 * the name-entry step, paired with that action's id inside CardRegisterArgs.UserDirections.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData;

/** Safe-Args directions of HelloFragment (nav_graph_senior_card_register). */
public class HelloFragmentDirections {
  private HelloFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHelloFragmentToCardEnterNameFragment(@NonNull CardRegisterData user) {
    return new CardRegisterArgs.UserDirections(R.id.action_helloFragment_to_cardEnterNameFragment, user);
  }
}
