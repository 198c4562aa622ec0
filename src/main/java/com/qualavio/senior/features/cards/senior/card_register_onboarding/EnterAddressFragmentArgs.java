/*
 * Holds the CardRegisterData record that the address step of the card chain receives. Because
 * required is passed as true, CardRegisterArgs.user throws on a missing or null "user", so getUser
 * never returns null.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData;

/** Safe-Args arguments of EnterAddressFragment: the required "user" (CardRegisterData). */
public class EnterAddressFragmentArgs implements NavArgs {
  private final CardRegisterData user;

  /**
   * Private; only fromBundle creates it.
   */
  private EnterAddressFragmentArgs(CardRegisterData user) {
    this.user = user;
  }

  @NonNull
  public static EnterAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    return new EnterAddressFragmentArgs(CardRegisterArgs.user(bundle, true));
  }

  @NonNull
  public CardRegisterData getUser() {
    return user;
  }
}
