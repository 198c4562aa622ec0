/*
 * Supplies the navigation requests used when leaving the screen this package's second directions
 * class belongs to. One factory wraps a local action resource id in an argument-free request. The
 * rest pass their parameters straight through to the matching factory on NavGraphHomeDirections
 * and return that result, so the graph-wide actions and their argument rules are defined in one
 * place. Nothing is stored between calls.
 */
package com.qualavio.senior.features.cards.senior.payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.events.data.EventsEntity;

public class PaymentSuccessFragmentDirections {
  /**
   * The hidden constructor leaves the static factories as the only way in.
   */
  private PaymentSuccessFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentSuccessFragmentToHomeCardFragment() {
    // The request holds just this action id with an empty argument bundle. Navigating it succeeds
    // only if the NavController can resolve the id from the destination that is current at that
    // moment.
    return new ActionOnlyNavDirections(R.id.action_paymentSuccessFragment_to_homeCardFragment);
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
    // No parameter is validated here. @NonNull on srNo and gameId is a lint hint, not a runtime
    // check, and a null event is allowed and passed along.
    return NavGraphHomeDirections.actionGlobalNavGraphGame(srNo, gameId, fromHome, event);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(
      @NonNull String srNo, @NonNull String sessionId, boolean fromHome,
      @Nullable EventsEntity.EventEntityItem event) {
    // Mirrors the game factory, with sessionId taking gameId's position.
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
    // Both values go to the delegate unchanged and in the same order.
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
    // goto_scid reaches the delegate untouched.
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(goto_scid);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }
}
