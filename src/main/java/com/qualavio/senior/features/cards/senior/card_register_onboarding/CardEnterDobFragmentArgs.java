/*
 * Holds the CardRegisterData record that the date-of-birth step of the card registration chain
 * receives. fromBundle passes required as true, so a bundle without "user" throws and getUser
 * never returns null.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData;

/** Safe-Args arguments of CardEnterDobFragment: the required "user" (CardRegisterData). */
public class CardEnterDobFragmentArgs implements NavArgs {
  private final CardRegisterData user;

  /**
   * Private, so fromBundle is the only way in.
   */
  private CardEnterDobFragmentArgs(CardRegisterData user) {
    this.user = user;
  }

  @NonNull
  public static CardEnterDobFragmentArgs fromBundle(@NonNull Bundle bundle) {
    return new CardEnterDobFragmentArgs(CardRegisterArgs.user(bundle, true));
  }

  @NonNull
  public CardRegisterData getUser() {
    return user;
  }
}
