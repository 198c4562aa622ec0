/*
 * Builds the navigation requests that a screen in this package hands to a NavController. One
 * method creates its request directly from a local action resource id. Every other method forwards
 * its parameters unchanged to the same-named factory on NavGraphHomeDirections and returns that
 * result, so the graph-wide routes are reachable under this class's name. No state is kept, so
 * calls may come in any order and each one stands alone.
 */
package com.qualavio.senior.features.cards.senior.payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.events.data.EventsEntity;

public class PaymentFailFragmentDirections {
  /**
   * Private so the class is never instantiated; every member is static and is reached through the
   * class name.
   */
  private PaymentFailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentFailFragmentToHomeCardFragment() {
    // ActionOnlyNavDirections carries only this action id and an empty argument bundle, so the
    // destination receives no arguments. The action must be reachable from the current destination
    // when the request is navigated, or the NavController rejects it.
    return new ActionOnlyNavDirections(R.id.action_paymentFailFragment_to_homeCardFragment);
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

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(
      @NonNull String srNo, @NonNull String gameId, boolean fromHome,
      @Nullable EventsEntity.EventEntityItem event) {
    // srNo and gameId are passed in the order they arrive. @NonNull is only a lint hint, so a null
    // is not checked here and goes straight to the delegate. event may be null.
    return NavGraphHomeDirections.actionGlobalNavGraphGame(srNo, gameId, fromHome, event);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(
      @NonNull String srNo, @NonNull String sessionId, boolean fromHome,
      @Nullable EventsEntity.EventEntityItem event) {
    // Same forwarding as the game entry, with sessionId in gameId's place.
    return NavGraphHomeDirections.actionGlobalNavGraphSession(srNo, sessionId, fromHome, event);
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
  public static NavGraphHomeDirections.ActionGlobalNavGraphChildCardRegister actionGlobalNavGraphChildCardRegister(
      boolean isPaid) {
    return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(isPaid);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
      boolean isPaid, @NonNull String cardNumber) {
    // isPaid and cardNumber keep their order when forwarded.
    return NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(isPaid, cardNumber);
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
  public static NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
      @NonNull String goto_scid) {
    // goto_scid is forwarded as is; nothing here checks or converts it.
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(goto_scid);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }
}
