package com.qualavio.senior.features.cards.senior.card_steps;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData;

/**
 * Safe-Args arguments of CardStepsFragment: "user" (CardRegisterData), nullable with default null, because
 * action_homeCardFragment_to_cardStepsFragment carries none while the registration chain passes it.
 */
public class CardStepsFragmentArgs implements NavArgs {
  private final CardRegisterData user;

  private CardStepsFragmentArgs(CardRegisterData user) {
    this.user = user;
  }

  @NonNull
  public static CardStepsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(CardStepsFragmentArgs.class.getClassLoader());
    Parcelable user = bundle.getParcelable("user");
    return new CardStepsFragmentArgs((CardRegisterData) user);
  }

  public CardRegisterData getUser() {
    return user;
  }
}
