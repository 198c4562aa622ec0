/*
 * Supplies the single action from interests selection to profession selection, as an
 * ActionOnlyNavDirections that holds only the action id and no arguments.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

public class SelectInterestsFragmentDirections {
  private SelectInterestsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectInterestsFragmentToSelectProfessionFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectInterestsFragment_to_selectProfessionFragment);
  }
}
