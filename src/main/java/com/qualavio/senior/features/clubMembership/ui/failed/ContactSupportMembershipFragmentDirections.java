/*
 * Exposes the global navigation actions that can be used from the contact support screen. Each
 * static method forwards its arguments unchanged and in the same order to NavGraphHomeDirections
 * and returns that result as is. The class holds no state, and its private constructor leaves the
 * static methods as the only entry points.
 */
package com.qualavio.senior.features.clubMembership.ui.failed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.features.events.data.EventsEntity;

public class ContactSupportMembershipFragmentDirections {
  private ContactSupportMembershipFragmentDirections() {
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
   * title, description and event may be null here and are passed through without checks, together
   * with isPlaying.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(@Nullable String title,
      @Nullable String description, boolean isPlaying, @Nullable EventsEntity.EventEntityItem event) {
    return NavGraphHomeDirections.actionGlobalNavGraphGame(title, description, isPlaying, event);
  }

  /**
   * Takes the same four parameters as the game action and forwards them in the same order to the
   * session action.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(@Nullable String title,
      @Nullable String description, boolean isPlaying, @Nullable EventsEntity.EventEntityItem event) {
    return NavGraphHomeDirections.actionGlobalNavGraphSession(title, description, isPlaying, event);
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
   * Only the isUpdateCard flag is forwarded. How the flag is used is decided by the returned
   * action.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphChildCardRegister actionGlobalNavGraphChildCardRegister(
      boolean isUpdateCard) {
    return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(isUpdateCard);
  }

  /**
   * Forwards isUpdateCard together with a nullable type string. Neither value is checked here.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
      boolean isUpdateCard, @Nullable String type) {
    return NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(isUpdateCard, type);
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
      @NonNull String argsType) {
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(argsType);
  }

  /**
   * Takes no arguments and returns whatever plain direction NavGraphHomeDirections supplies.
   */
  @NonNull
  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }
}
