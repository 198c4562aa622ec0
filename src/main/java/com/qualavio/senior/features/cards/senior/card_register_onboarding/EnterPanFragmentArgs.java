/*
 * Holds the CardRegisterData record that EnterPanFragment receives in the card chain. fromBundle
 * reads it with required set, so a bundle without "user" throws IllegalArgumentException and
 * getUser is never null.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData;

/** Safe-Args arguments of EnterPanFragment: the required "user" (CardRegisterData). */
public class EnterPanFragmentArgs implements NavArgs {
  private final CardRegisterData user;

  /**
   * Private; only fromBundle creates it.
   */
  private EnterPanFragmentArgs(CardRegisterData user) {
    this.user = user;
  }

  @NonNull
  public static EnterPanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    return new EnterPanFragmentArgs(CardRegisterArgs.user(bundle, true));
  }

  @NonNull
  public CardRegisterData getUser() {
    return user;
  }
}
