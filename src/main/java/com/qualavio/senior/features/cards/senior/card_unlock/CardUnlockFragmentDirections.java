/*
 * Supplies navigation directions for the card unlock screen. Two actions lead from it to the home
 * card and card lock screens, and each is an ActionOnlyNavDirections that holds only a resource
 * id. The remaining methods forward unchanged to NavGraphHomeDirections for the home graph's
 * global actions. No state is kept; callers pass the returned object to a NavController, which
 * resolves the id from the current destination.
 */
package com.qualavio.senior.features.cards.senior.card_unlock;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.events.data.EventsEntity;

public class CardUnlockFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factory methods and is never
   * instantiated.
   */
  private CardUnlockFragmentDirections() {
  }

  /**
   * Carries no arguments, so the target receives an empty bundle; if this id is not reachable from
   * the current destination, NavController.navigate throws IllegalArgumentException.
   */
  public static NavDirections actionCardUnlockFragmentToHomeCardFragment() {
    return new ActionOnlyNavDirections(R.id.action_cardUnlockFragment_to_homeCardFragment);
  }

  /**
   * Built the same way as the home card action, holding only the id of the action to the card lock
   * screen.
   */
  public static NavDirections actionCardUnlockFragmentToCardLockFragment() {
    return new ActionOnlyNavDirections(R.id.action_cardUnlockFragment_to_cardLockFragment);
  }

  /**
   * Global actions from here down forward to NavGraphHomeDirections, so a change to a global
   * action in the home graph applies to this screen too.
   */
  public static NavDirections actionGlobalNavGraphAssistance() {
    return NavGraphHomeDirections.actionGlobalNavGraphAssistance();
  }

  public static NavDirections actionGlobalNavGraphQualavioClub() {
    return NavGraphHomeDirections.actionGlobalNavGraphQualavioClub();
  }

  public static NavDirections actionGlobalNavGraphBbps() {
    return NavGraphHomeDirections.actionGlobalNavGraphBbps();
  }

  public static NavDirections actionGlobalNavGraphHome() {
    return NavGraphHomeDirections.actionGlobalNavGraphHome();
  }

  /**
   * Passes its four values in the same order and returns the specific action class rather than
   * plain NavDirections.
   */
  public static NavGraphHomeDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(
      String eventCategory, String eventHeaderTitle, boolean isComingSoon,
      EventsEntity.EventEntityItem item) {
    return NavGraphHomeDirections.actionGlobalNavGraphGame(eventCategory, eventHeaderTitle, isComingSoon, item);
  }

  public static NavGraphHomeDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(
      String eventCategory, String eventHeaderTitle, boolean isComingSoon,
      EventsEntity.EventEntityItem item) {
    return NavGraphHomeDirections.actionGlobalNavGraphSession(eventCategory, eventHeaderTitle, isComingSoon, item);
  }

  public static NavDirections actionGlobalNavGraphEntertainment() {
    return NavGraphHomeDirections.actionGlobalNavGraphEntertainment();
  }

  public static NavDirections actionGlobalNavGraph() {
    return NavGraphHomeDirections.actionGlobalNavGraph();
  }

  public static NavDirections actionGlobalNavGraphTravel() {
    return NavGraphHomeDirections.actionGlobalNavGraphTravel();
  }

  public static NavGraphHomeDirections.ActionGlobalNavGraphChildCardRegister actionGlobalNavGraphChildCardRegister(
      boolean fromHome) {
    return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(fromHome);
  }

  /**
   * Both values go through unchanged: fromHome first, then cardPlan.
   */
  public static NavGraphHomeDirections.ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
      boolean fromHome, String cardPlan) {
    return NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(fromHome, cardPlan);
  }

  public static NavDirections actionGlobalNavGraphJob() {
    return NavGraphHomeDirections.actionGlobalNavGraphJob();
  }

  public static NavDirections actionGlobalToHomeCardFragment() {
    return NavGraphHomeDirections.actionGlobalToHomeCardFragment();
  }

  public static NavDirections actionGlobalNavGraphProfile() {
    return NavGraphHomeDirections.actionGlobalNavGraphProfile();
  }

  public static NavDirections actionGlobalNavGraphCoins() {
    return NavGraphHomeDirections.actionGlobalNavGraphCoins();
  }

  public static NavDirections actionGlobalNavGraphDigiGold() {
    return NavGraphHomeDirections.actionGlobalNavGraphDigiGold();
  }

  /**
   * Keeps the parameter name plan_title and forwards it as given.
   */
  public static NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
      String plan_title) {
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(plan_title);
  }

  /**
   * The last forwarded global action; it takes no arguments.
   */
  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }
}
