/*
 * Holds the CardRegisterData record that the name step of the card registration chain receives.
 * With required set, CardRegisterArgs.user throws on a missing or null "user", so getUser never
 * returns null.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData;

/** Safe-Args arguments of CardEnterNameFragment: the required "user" (CardRegisterData). */
public class CardEnterNameFragmentArgs implements NavArgs {
  private final CardRegisterData user;

  /**
   * Private, so instances come only from fromBundle.
   */
  private CardEnterNameFragmentArgs(CardRegisterData user) {
    this.user = user;
  }

  @NonNull
  public static CardEnterNameFragmentArgs fromBundle(@NonNull Bundle bundle) {
    return new CardEnterNameFragmentArgs(CardRegisterArgs.user(bundle, true));
  }

  @NonNull
  public CardRegisterData getUser() {
    return user;
  }
}
