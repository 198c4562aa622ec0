/*
 * Gives the SIP success screen a single navigation action to the gold wallet screen, carrying no
 * arguments, only the action id from R.id.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipSuccess.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

public class SipSuccessFragmentDirections {
  private SipSuccessFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSipSuccessFragmentToDigigoldWalletFragment() {
    return new ActionOnlyNavDirections(R.id.action_sipSuccessFragment_to_digigoldWalletFragment);
  }
}
