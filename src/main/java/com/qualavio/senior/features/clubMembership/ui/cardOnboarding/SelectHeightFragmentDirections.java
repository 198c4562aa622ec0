/*
 * Supplies the single action from height selection to interests selection, as an
 * ActionOnlyNavDirections that carries the action id and no arguments.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

public class SelectHeightFragmentDirections {
  private SelectHeightFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectHeightFragmentToSelectInterestsFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectHeightFragment_to_selectInterestsFragment);
  }
}
