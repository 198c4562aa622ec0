/*
 * Supplies navigation directions for the card wait list screen. Every static method forwards
 * unchanged to NavGraphHomeDirections, so this class defines no screen-specific actions, only the
 * home graph's global ones. Nothing is stored; callers hand the result to a NavController, which
 * must be able to reach the action id from the current destination.
 */
package com.qualavio.senior.features.cards.senior.card_wait_list;

import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.features.events.data.EventsEntity;

public class CardWaitListFragmentDirections {
  /**
   * The private constructor keeps this a static-only holder that is never instantiated.
   */
  private CardWaitListFragmentDirections() {
  }

  /**
   * Returns whatever the home graph helper builds for assistance; no arguments are involved.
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
   * Category, header title, coming-soon flag and event item reach the game graph in this order;
   * swapping the two String arguments would still compile.
   */
  public static NavGraphHomeDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(
      String eventCategory, String eventHeaderTitle, boolean isComingSoon,
      EventsEntity.EventEntityItem item) {
    return NavGraphHomeDirections.actionGlobalNavGraphGame(eventCategory, eventHeaderTitle, isComingSoon, item);
  }

  /**
   * Same four arguments and order as the game action, aimed at the session graph instead.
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
   * fromHome is the only argument of the child card registration action.
   */
  public static NavGraphHomeDirections.ActionGlobalNavGraphChildCardRegister actionGlobalNavGraphChildCardRegister(
      boolean fromHome) {
    return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(fromHome);
  }

  /**
   * Unlike the child card action, this also forwards a cardPlan string after fromHome.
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
   * The only forwarded action whose name starts from the home destination rather than being
   * global; plan_title passes through as given.
   */
  public static NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
      String plan_title) {
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(plan_title);
  }

  /**
   * Like the other argument-free actions, this returns the plain NavDirections type.
   */
  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }
}
