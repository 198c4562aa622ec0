/*
 * Offers one action from the fill club membership details screen to blood group selection, as an
 * ActionOnlyNavDirections with an action id and no arguments.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

public class FillClubMembershipDetailsFragmentDirections {
  private FillClubMembershipDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFillClubMembershipDetailsFragmentToSelectBloodGroupFragment() {
    return new ActionOnlyNavDirections(R.id.action_fillClubMembershipDetailsFragment_to_selectBloodGroupFragment);
  }
}
