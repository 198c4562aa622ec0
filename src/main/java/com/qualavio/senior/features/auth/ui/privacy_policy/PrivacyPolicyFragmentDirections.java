/*
 * Offers three static navigation actions for the privacy-policy screen. Each forwards to the
 * method of the same name on NavGraphProfileDirections and returns its NavDirections unchanged, so
 * callers reach those global actions through this screen's class alone.
 */
package com.qualavio.senior.features.auth.ui.privacy_policy;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphProfileDirections;

public class PrivacyPolicyFragmentDirections {
  private PrivacyPolicyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphCoins() {
    return NavGraphProfileDirections.actionGlobalNavGraphCoins();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphQualavioClub() {
    return NavGraphProfileDirections.actionGlobalNavGraphQualavioClub();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphNewCard() {
    return NavGraphProfileDirections.actionGlobalNavGraphNewCard();
  }
}
