/*
 * Mirrors the global actions of the home navigation graph for use from the gift membership screen.
 * Every method passes its parameters unchanged to the matching static method of
 * NavGraphHomeDirections and returns that result. Actions without parameters come back as plain
 * NavDirections. Those with parameters return the typed action classes from
 * NavGraphHomeDirections, so callers can adjust arguments before navigating. No state is kept
 * here, and the parameters are not checked.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.features.events.data.EventsEntity;

public class GiftMembershipFragmentDirections {
  /**
   * Private constructor, since only static methods are offered.
   */
  private GiftMembershipFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphAssistance() {
    return NavGraphHomeDirections.actionGlobalNavGraphAssistance();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphQualavioClub() {
    return NavGraphHomeDirections.actionGlobalNavGraphQualavioClub();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphBbps() {
    return NavGraphHomeDirections.actionGlobalNavGraphBbps();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphHome() {
    return NavGraphHomeDirections.actionGlobalNavGraphHome();
  }

  /**
   * Returns the typed game action from NavGraphHomeDirections, built from the sport type, category
   * id, see-all flag and event item, passed through in that order.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(
      String sportsType, String categoryId, boolean isSeeAll, EventsEntity.EventEntityItem eventItem) {
    return NavGraphHomeDirections.actionGlobalNavGraphGame(sportsType, categoryId, isSeeAll, eventItem);
  }

  /**
   * Takes the same four parameters as the game action and passes them to the session action of
   * NavGraphHomeDirections.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(
      String sportsType, String categoryId, boolean isSeeAll, EventsEntity.EventEntityItem eventsEntityItem) {
    return NavGraphHomeDirections.actionGlobalNavGraphSession(sportsType, categoryId, isSeeAll, eventsEntityItem);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphEntertainment() {
    return NavGraphHomeDirections.actionGlobalNavGraphEntertainment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraph() {
    return NavGraphHomeDirections.actionGlobalNavGraph();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphTravel() {
    return NavGraphHomeDirections.actionGlobalNavGraphTravel();
  }

  /**
   * The isProceesedFromVerify flag is passed as is to the child card register action.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphChildCardRegister actionGlobalNavGraphChildCardRegister(
      boolean isProceesedFromVerify) {
    return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(isProceesedFromVerify);
  }

  /**
   * Passes the flag and cardType to the senior card register action; cardType is not checked here.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
      boolean isProceesedFromVerify, String cardType) {
    return NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(isProceesedFromVerify, cardType);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphJob() {
    return NavGraphHomeDirections.actionGlobalNavGraphJob();
  }

  @NonNull
  public static NavDirections actionGlobalToHomeCardFragment() {
    return NavGraphHomeDirections.actionGlobalToHomeCardFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphProfile() {
    return NavGraphHomeDirections.actionGlobalNavGraphProfile();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphCoins() {
    return NavGraphHomeDirections.actionGlobalNavGraphCoins();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphDigiGold() {
    return NavGraphHomeDirections.actionGlobalNavGraphDigiGold();
  }

  /**
   * encData is passed through untouched to the membership intro action.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
      String encData) {
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(encData);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }
}
