/*
 * Supplies navigation directions for the wait list member screen. Each static method delegates
 * directly to NavGraphHomeDirections, giving this screen the same global targets as the other wait
 * list screens. The class holds no state; a NavController resolves each returned action against
 * the current destination when navigate is called.
 */
package com.qualavio.senior.features.cards.senior.card_wait_list;

import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.features.events.data.EventsEntity;

public class CardWaitListMemberFragmentDirections {
  /**
   * Private constructor, so this class exists only to group its static methods.
   */
  private CardWaitListMemberFragmentDirections() {
  }

  /**
   * A forwarding call with no arguments; the home graph helper decides what object is returned.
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
   * The arguments are forwarded positionally, so callers must supply the category before the
   * header title, because both are Strings.
   */
  public static NavGraphHomeDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(
      String eventCategory, String eventHeaderTitle, boolean isComingSoon,
      EventsEntity.EventEntityItem item) {
    return NavGraphHomeDirections.actionGlobalNavGraphGame(eventCategory, eventHeaderTitle, isComingSoon, item);
  }

  /**
   * Mirrors the game action with the same four arguments, for the session graph.
   */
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

  /**
   * Forwards the single fromHome flag to the child card registration action.
   */
  public static NavGraphHomeDirections.ActionGlobalNavGraphChildCardRegister actionGlobalNavGraphChildCardRegister(
      boolean fromHome) {
    return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(fromHome);
  }

  /**
   * fromHome and cardPlan are forwarded in that order to senior card registration.
   */
  public static NavGraphHomeDirections.ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
      boolean fromHome, String cardPlan) {
    return NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(fromHome, cardPlan);
  }

  public static NavDirections actionGlobalNavGraphJob() {
    return NavGraphHomeDirections.actionGlobalNavGraphJob();
  }

  /**
   * A global route back to the home card screen, distinct from the plain home graph action above.
   */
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
   * Named for the home destination, yet reachable here because it is forwarded like the global
   * actions; plan_title is passed unchanged.
   */
  public static NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
      String plan_title) {
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(plan_title);
  }

  /**
   * Takes no arguments and returns plain NavDirections.
   */
  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }
}
