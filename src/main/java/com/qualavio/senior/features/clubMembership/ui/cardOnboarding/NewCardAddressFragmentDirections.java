/*
 * Supplies the single action from the new card address screen to the print screen, with no
 * arguments, as an ActionOnlyNavDirections.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

public class NewCardAddressFragmentDirections {
  private NewCardAddressFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNewCardAddressFragmentToNewCardPrintFragment() {
    return new ActionOnlyNavDirections(R.id.action_newCardAddressFragment_to_newCardPrintFragment);
  }
}
