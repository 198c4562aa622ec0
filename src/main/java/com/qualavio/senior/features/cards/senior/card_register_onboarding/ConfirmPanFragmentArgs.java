/*
 * Holds the CardRegisterData record that ConfirmPanFragment receives in the card chain. The bundle
 * is read through CardRegisterArgs.user with required set, so a missing or null "user" throws and
 * getUser is never null.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData;

/** Safe-Args arguments of ConfirmPanFragment: the required "user" (CardRegisterData). */
public class ConfirmPanFragmentArgs implements NavArgs {
  private final CardRegisterData user;

  /**
   * Private; only fromBundle creates it.
   */
  private ConfirmPanFragmentArgs(CardRegisterData user) {
    this.user = user;
  }

  @NonNull
  public static ConfirmPanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    return new ConfirmPanFragmentArgs(CardRegisterArgs.user(bundle, true));
  }

  @NonNull
  public CardRegisterData getUser() {
    return user;
  }
}
