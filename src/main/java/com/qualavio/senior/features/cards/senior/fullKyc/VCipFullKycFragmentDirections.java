/*
 * Exposes, for use from the VCipFullKyc screen, global navigation actions defined in
 * NavGraphHomeDirections. Each static method forwards its arguments unchanged to the same-named
 * factory there and returns that result. The class adds no actions, state or checks of its own,
 * and its private constructor blocks instantiation. Null handling and argument rules for the
 * actions that take arguments are therefore those of NavGraphHomeDirections.
 */
package com.qualavio.senior.features.cards.senior.fullKyc;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.features.events.data.EventsEntity;

public class VCipFullKycFragmentDirections {
  private VCipFullKycFragmentDirections() {
  }

  /**
   * Actions without arguments return plain NavDirections. Those with arguments keep the concrete
   * NavGraphHomeDirections action type in their signatures.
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
   * Passes earlyEligibility, appUrl, isPlaying and event in that order. The order must stay
   * aligned with the target's parameters, because swapping the two Strings would still compile.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(@NonNull String earlyEligibility,
      @NonNull String appUrl, boolean isPlaying, @NonNull EventsEntity.EventEntityItem event) {
    return NavGraphHomeDirections.actionGlobalNavGraphGame(earlyEligibility, appUrl, isPlaying, event);
  }

  /**
   * Takes the same four parameters as actionGlobalNavGraphGame and passes them in the same order
   * to the session action.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(
      @NonNull String earlyEligibility, @NonNull String appUrl, boolean isPlaying,
      @NonNull EventsEntity.EventEntityItem event) {
    return NavGraphHomeDirections.actionGlobalNavGraphSession(earlyEligibility, appUrl, isPlaying, event);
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
   * providerReg goes through unchanged. Any check on it happens in NavGraphHomeDirections.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphChildCardRegister actionGlobalNavGraphChildCardRegister(
      boolean providerReg) {
    return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(providerReg);
  }

  /**
   * eligible and currentScreen are forwarded in that order. The non-null rule on currentScreen is
   * enforced, if at all, by the target method.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
      boolean eligible, @NonNull String currentScreen) {
    return NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(eligible, currentScreen);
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
   * The only forwarder here whose name begins with actionNavigationHome rather than actionGlobal.
   * It still delegates to NavGraphHomeDirections with url unchanged.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
      @NonNull String url) {
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(url);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }
}
