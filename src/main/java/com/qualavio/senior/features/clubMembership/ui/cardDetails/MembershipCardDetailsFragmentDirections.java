/*
 * Supplies five factory methods, one for each outgoing action from the membership card details
 * screen. Each returns an ActionOnlyNavDirections that carries only the action id and an empty
 * argument bundle. Passing a result to NavController.navigate follows that action, and the
 * destination receives no arguments from here.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

public class MembershipCardDetailsFragmentDirections {
  /**
   * Private constructor, because the class only groups static factories.
   */
  private MembershipCardDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections membershipCardDetailsFragmentToSelectHeightFragment() {
    return new ActionOnlyNavDirections(R.id.membershipCardDetailsFragment_to_selectHeightFragment);
  }

  @NonNull
  public static NavDirections membershipCardDetailsFragmentToSelectWeightFragment() {
    return new ActionOnlyNavDirections(R.id.membershipCardDetailsFragment_to_selectWeightFragment);
  }

  @NonNull
  public static NavDirections membershipCardDetailsFragmentToSelectBloodGroupFragment() {
    return new ActionOnlyNavDirections(R.id.membershipCardDetailsFragment_to_selectBloodGroupFragment);
  }

  @NonNull
  public static NavDirections membershipCardDetailsFragmentToSelectInterestsFragment() {
    return new ActionOnlyNavDirections(R.id.membershipCardDetailsFragment_to_selectInterestsFragment);
  }

  @NonNull
  public static NavDirections membershipCardDetailsFragmentToSelectProfessionFragment() {
    return new ActionOnlyNavDirections(R.id.membershipCardDetailsFragment_to_selectProfessionFragment);
  }
}
