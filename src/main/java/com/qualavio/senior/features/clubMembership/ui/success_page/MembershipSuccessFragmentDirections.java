/*
 * Lets the membership success screen reach the profile graph's three global destinations. Each
 * method forwards to the matching NavGraphProfileDirections method, and none of them takes an
 * argument.
 */
package com.qualavio.senior.features.clubMembership.ui.success_page;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphProfileDirections;

public class MembershipSuccessFragmentDirections {
  private MembershipSuccessFragmentDirections() {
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
