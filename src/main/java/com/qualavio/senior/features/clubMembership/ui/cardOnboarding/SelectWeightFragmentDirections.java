/*
 * Supplies the single action from weight selection to height selection, as an
 * ActionOnlyNavDirections that holds only the action id and no arguments.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

public class SelectWeightFragmentDirections {
  private SelectWeightFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectWeightFragmentToSelectHeightFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectWeightFragment_to_selectHeightFragment);
  }
}
