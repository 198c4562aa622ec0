/*
 * Exposes the profile graph's three global navigation actions from the membership intro screen.
 * Each method delegates unchanged to NavGraphProfileDirections, and none of them takes an
 * argument.
 */
package com.qualavio.senior.features.clubMembership.ui.intro;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphProfileDirections;

public class MembershipIntroFragmentDirections {
  private MembershipIntroFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphNewCard(
      ) {
    return NavGraphProfileDirections.actionGlobalNavGraphNewCard();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphCoins() {
    return NavGraphProfileDirections.actionGlobalNavGraphCoins();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphQualavioClub(
      ) {
    return NavGraphProfileDirections.actionGlobalNavGraphQualavioClub();
  }
}
