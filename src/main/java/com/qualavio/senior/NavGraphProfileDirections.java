/*
 * Static factories returning argument-free ActionOnlyNavDirections for three global actions
 * reachable from the profile graph; a private constructor leaves these methods as the only way to
 * use the class.
 */
package com.qualavio.senior;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavGraphProfileDirections {
  private NavGraphProfileDirections() {
  }

  public static NavDirections actionGlobalNavGraphCoins() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_coins);
  }

  public static NavDirections actionGlobalNavGraphQualavioClub() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_qualavio_club);
  }

  public static NavDirections actionGlobalNavGraphNewCard() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_new_card);
  }
}
