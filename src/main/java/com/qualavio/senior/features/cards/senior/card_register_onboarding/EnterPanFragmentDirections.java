/*
 * Gives EnterPanFragment one way forward: a static factory that pairs the action id for the
 * confirm-PAN step with the CardRegisterData being built, wrapped in
 * CardRegisterArgs.UserDirections.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData;

/** Safe-Args directions of EnterPanFragment (nav_graph_senior_card_register). */
public class EnterPanFragmentDirections {
  private EnterPanFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEnterPanFragmentToConfirmPanFragment(@NonNull CardRegisterData user) {
    return new CardRegisterArgs.UserDirections(R.id.action_enterPanFragment_to_confirmPanFragment, user);
  }
}
