/*
 * Holds the CardRegisterData record that the gender step of the card registration chain receives.
 * fromBundle asks CardRegisterArgs.user for a required record, so a bundle without "user" throws
 * instead of leaving getUser null.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData;

/** Safe-Args arguments of CardSelectGenderFragment: the required "user" (CardRegisterData). */
public class CardSelectGenderFragmentArgs implements NavArgs {
  private final CardRegisterData user;

  /**
   * Private, so fromBundle is the only way in.
   */
  private CardSelectGenderFragmentArgs(CardRegisterData user) {
    this.user = user;
  }

  @NonNull
  public static CardSelectGenderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    return new CardSelectGenderFragmentArgs(CardRegisterArgs.user(bundle, true));
  }

  @NonNull
  public CardRegisterData getUser() {
    return user;
  }
}
