/*
 * Supplies the one action from the new card print screen on to the fill club membership details
 * screen, as an ActionOnlyNavDirections with no arguments.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

public class NewCardPrintFragmentDirections {
  private NewCardPrintFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNewCardPrintFragmentToFillClubMembershipDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_newCardPrintFragment_to_fillClubMembershipDetailsFragment);
  }
}
