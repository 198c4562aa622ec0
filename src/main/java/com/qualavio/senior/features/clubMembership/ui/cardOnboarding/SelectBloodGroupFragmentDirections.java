/*
 * Supplies the single action from blood group selection to weight selection, through
 * ActionOnlyNavDirections, which carries only the action id and an empty argument bundle.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

public class SelectBloodGroupFragmentDirections {
  private SelectBloodGroupFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectBloodGroupFragmentToSelectWeightFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectBloodGroupFragment_to_selectWeightFragment);
  }
}
