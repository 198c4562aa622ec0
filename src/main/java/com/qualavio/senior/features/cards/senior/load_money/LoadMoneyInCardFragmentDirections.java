/*
 * Supplies the NavDirections that a load-money screen can navigate with. There is one local action
 * to the payment success screen, which carries no arguments. The rest are global actions that
 * forward to NavGraphHomeDirections with their parameters unchanged. All members are static, and
 * the private constructor keeps the class from being instantiated.
 */
package com.qualavio.senior.features.cards.senior.load_money;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.events.data.EventsEntity;

public class LoadMoneyInCardFragmentDirections {
  private LoadMoneyInCardFragmentDirections() {
  }

  /**
   * Wraps only the action id from R. The returned directions carry an empty argument set, so the
   * destination receives nothing from here.
   */
  @NonNull
  public static NavDirections actionLoadMoneyInCardFragmentToPaymentSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.action_loadMoneyInCardFragment_to_paymentSuccessFragment);
  }

  /**
   * The global actions below add no logic of their own; any argument checks or defaults for them
   * belong to NavGraphHomeDirections.
   */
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
   * Returns the specific action type rather than plain NavDirections, and passes gameId, gameName,
   * isLive and the event item through in the same order.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(@NonNull String gameId,
      @NonNull String gameName, boolean isLive, @NonNull EventsEntity.EventEntityItem item) {
    return NavGraphHomeDirections.actionGlobalNavGraphGame(gameId, gameName, isLive, item);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(
      @NonNull String sessionId, @NonNull String sessionName, boolean isLive,
      @NonNull EventsEntity.EventEntityItem item) {
    return NavGraphHomeDirections.actionGlobalNavGraphSession(sessionId, sessionName, isLive, item);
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
      boolean isNew) {
    return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(isNew);
  }

  /**
   * Forwards isNew and seniorId unchanged and returns the typed action, so its argument rules are
   * those of NavGraphHomeDirections.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
      boolean isNew, @NonNull String seniorId) {
    return NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(isNew, seniorId);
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
   * Unlike the others, this delegate keeps a home-screen action name. It still returns the typed
   * action from NavGraphHomeDirections, with membershipType passed through.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
      @NonNull String membershipType) {
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(membershipType);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }
}
