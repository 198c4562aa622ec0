/*
 * Supplies the navigation actions available from one destination as static factory methods that
 * return NavDirections. Two are local actions that wrap their resource id in
 * ActionOnlyNavDirections and carry no arguments. The rest forward unchanged to
 * NavGraphHomeDirections, so these global actions behave the same here as from the home graph. The
 * class holds no state and cannot be instantiated.
 */
package com.qualavio.senior.features.cards.senior.invite;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.R;
import com.qualavio.senior.features.events.data.EventsEntity;

public class BottomsheetSeniorInviteFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private BottomsheetSeniorInviteFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBottomsheetSeniorInviteFragmentToCardStepsFragment() {
    // Carries only the action id; its argument bundle is empty, so the target destination receives
    // no values from this call.
    return new ActionOnlyNavDirections(R.id.action_bottomsheetSeniorInviteFragment_to_cardStepsFragment);
  }

  @NonNull
  public static NavDirections actionBottomsheetSeniorInviteFragmentToPrivacyPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_bottomsheetSeniorInviteFragment_to_privacyPolicyFragment);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphAssistance() {
    // Forwards to the home graph's global action instead of building its own, so the action's id
    // and target stay defined in one place.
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
  public static NavGraphHomeDirections.ActionGlobalNavGraphGame actionGlobalNavGraphGame(@Nullable String gameId,
      @Nullable String name, boolean isRegistered,
      @Nullable EventsEntity.EventEntityItem eventEntityItem) {
    // Passes all four values through unchanged; gameId, name and eventEntityItem may be null. It
    // returns the home graph's specific action type rather than plain NavDirections.
    return NavGraphHomeDirections.actionGlobalNavGraphGame(gameId, name, isRegistered, eventEntityItem);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSession actionGlobalNavGraphSession(
      @Nullable String gameId, @Nullable String name, boolean isRegistered,
      @Nullable EventsEntity.EventEntityItem eventEntityItem) {
    // Takes the same parameters as the game action and forwards them the same way, but to the
    // session action.
    return NavGraphHomeDirections.actionGlobalNavGraphSession(gameId, name, isRegistered, eventEntityItem);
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
      boolean boardingPassHolder) {
    // Forwards the boolean as given; this action takes no other argument.
    return NavGraphHomeDirections.actionGlobalNavGraphChildCardRegister(boardingPassHolder);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
      boolean boardingPassHolder, @NonNull String mobile) {
    // Unlike most of the forwarding methods, this one marks mobile as non-null, so callers must
    // supply a value.
    return NavGraphHomeDirections.actionGlobalNavGraphSeniorCardRegister(boardingPassHolder, mobile);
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

  public static NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
      String source) {

    // Forwards source as given to the home graph's membership intro action.
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(source);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphNewCard() {
    // The last of the forwarding actions; it takes no arguments.
    return NavGraphHomeDirections.actionGlobalNavGraphNewCard();
  }
}
