package com.qualavio.senior.features.cards.senior.card_register_onboarding;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.qualavio.senior.features.cards.senior.card_steps.network.model.CardRegisterData;

/**
 * Safe-Args plumbing shared by the card registration chain (nav_graph_senior_card_register): every screen takes the
 * argument "user" (CardRegisterData) and hands it on to the next.
 */
public final class CardRegisterArgs {
  private CardRegisterArgs() {
  }

  /** The "user" argument of a bundle; a missing or null one throws when the graph declares it required. */
  static CardRegisterData user(@NonNull Bundle bundle, boolean required) {
    bundle.setClassLoader(CardRegisterArgs.class.getClassLoader());
    CardRegisterData user = bundle.getParcelable("user");
    if (user == null && required) {
      throw new IllegalArgumentException("Required argument \"user\" is missing or null");
    }
    return user;
  }

  /** An action of the chain carrying "user". */
  public static final class UserDirections implements NavDirections {
    private final int actionId;
    private final CardRegisterData user;

    UserDirections(int actionId, @NonNull CardRegisterData user) {
      this.actionId = actionId;
      this.user = user;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putParcelable("user", user);
      return bundle;
    }

    @NonNull
    public CardRegisterData getUser() {
      return user;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof UserDirections && ((UserDirections) o).actionId == actionId && ((UserDirections) o).user.equals(user);
    }

    @Override
    public int hashCode() {
      return 31 * actionId + user.hashCode();
    }
  }
}
