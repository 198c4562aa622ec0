package com.qualavio.senior.features.cards.senior.card_register_onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData;

/** Safe-Args directions of CardSelectGenderFragment (nav_graph_senior_card_register). */
public class CardSelectGenderFragmentDirections {
  private CardSelectGenderFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCardSelectGenderFragmentToEnterAddressFragment(@NonNull CardRegisterData user) {
    return new CardRegisterArgs.UserDirections(R.id.action_cardSelectGenderFragment_to_enterAddressFragment, user);
  }
}
