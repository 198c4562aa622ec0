/*
 * Exposes the graph-wide navigation requests under the name of the transaction-limit screen's
 * directions class. Every method is a one-line pass-through to the same-named factory on
 * NavGraphHomeDirections. It adds no local action and no arguments of its own, so a change to a
 * global action's arguments must be made there. The class holds no state, so the factories can be
 * called in any order.
 */
package com.qualavio.senior.features.cards.senior.set_transaction_limit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.features.events.data.EventsEntity;

public class SetTransactionLimitFragmentDirections {
  /**
   * Never instantiated; the private constructor leaves only the static methods.
   */
  private SetTransactionLimitFragmentDirections() {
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
    // Forwards all four values in order. The @NonNull marks are lint hints only, so nulls are not
    // stopped here, and event is declared nullable.
    return NavGraphHomeDirections.actionGlobalNavGraphGame(srNo, gameId, fromHome, event);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(
      @NonNull String srNo, @NonNull String sessionId, boolean fromHome,
      @Nullable EventsEntity.EventEntityItem event) {
    // Same pass-through shape as the game factory, carrying sessionId instead of gameId.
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
    // isPaid and cardNumber are handed on unchanged, in the same order.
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
    // No check or conversion is applied to goto_scid before forwarding.
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(goto_scid);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }
}
