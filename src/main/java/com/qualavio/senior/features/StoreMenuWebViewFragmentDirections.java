/*
 * Exposes the navigation actions available from the store-menu web view screen as static
 * factories. Each one forwards its parameters, in the same order, to the same-named method of
 * NavGraphHomeDirections and returns that method's result unchanged. The class keeps no state and
 * does not validate the arguments itself; any checks happen in the called factories. Actions
 * without arguments return a plain NavDirections, while those with arguments return the nested
 * action types declared in NavGraphHomeDirections.
 */
package com.qualavio.senior.features;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.NavGraphHomeDirections.ActionGlobalNavGraphChildCardRegister;
import com.qualavio.senior.NavGraphHomeDirections.ActionGlobalNavGraphGame;
import com.qualavio.senior.NavGraphHomeDirections.ActionGlobalNavGraphSeniorCardRegister;
import com.qualavio.senior.NavGraphHomeDirections.ActionGlobalNavGraphSession;
import com.qualavio.senior.NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment;
import com.qualavio.senior.features.events.data.EventsEntity.EventEntityItem;

public class StoreMenuWebViewFragmentDirections {
  /**
   * Private constructor, because the class only groups static factories and is never instantiated.
   */
  private StoreMenuWebViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphAssistance() {
    // The argument-free actions here and below return the NavDirections built by
    // NavGraphHomeDirections, unchanged.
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
   * Passes the four game arguments through in declared order; the returned
   * ActionGlobalNavGraphGame is the object that NavGraphHomeDirections constructs.
   */
  @NonNull
  public static ActionGlobalNavGraphGame actionGlobalNavGraphGame(@NonNull String gameId,
      @NonNull String gameTitle, boolean gameHowTo, @NonNull EventEntityItem eventEntityItem) {
    return NavGraphHomeDirections.actionGlobalNavGraphGame(gameId, gameTitle, gameHowTo, eventEntityItem);
  }

  /**
   * eventTitle comes before eventId, and that order is kept when forwarding; swapping the two
   * strings at a call site would still compile.
   */
  @NonNull
  public static ActionGlobalNavGraphSession actionGlobalNavGraphSession(
      @NonNull String eventTitle, @NonNull String eventId, boolean entertainmentType,
      @NonNull EventEntityItem eventItem) {
    return NavGraphHomeDirections.actionGlobalNavGraphSession(eventTitle, eventId, entertainmentType, eventItem);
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

  @NonNull
  public static ActionGlobalNavGraphChildCardRegister actionGlobalNavGraphChildCardRegister(
      boolean extend) {
    return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(extend);
  }

  /**
   * Forwards extendable and benefitId in declared order; benefitId is not checked for null here.
   */
  @NonNull
  public static ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
      boolean extendable, @NonNull String benefitId) {
    return NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(extendable, benefitId);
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

  @NonNull
  public static ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
      @NonNull String source) {
    // The source string is passed through as given, with no check in this method.
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(source);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }
}
