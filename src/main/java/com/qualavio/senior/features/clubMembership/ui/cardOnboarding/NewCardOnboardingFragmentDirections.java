/*
 * Builds the two actions that leave the new card onboarding screen. One goes to the address screen
 * with no arguments. The other goes to contact support and carries a required string, argsType.
 * The nested action class keeps argsType in a map and rejects null, both at construction and in
 * setArgsType, with IllegalArgumentException. It writes argsType into the bundle that getArguments
 * returns, for the destination to read. Equality and hashing use both argsType and the action id.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

import java.util.HashMap;

public class NewCardOnboardingFragmentDirections {
  private NewCardOnboardingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNewCardOnboardingFragmentToNewCardAddressFragment() {
    return new ActionOnlyNavDirections(R.id.action_newCardOnboardingFragment_to_newCardAddressFragment);
  }

  @NonNull
  public static ActionNewCardOnboardingFragmentToContactSupportMembershipFragment actionNewCardOnboardingFragmentToContactSupportMembershipFragment(
      @NonNull String argsType) {
    return new ActionNewCardOnboardingFragmentToContactSupportMembershipFragment(argsType);
  }

  public static class ActionNewCardOnboardingFragmentToContactSupportMembershipFragment implements NavDirections {
    /**
     * Only the private constructor and setArgsType write to this map, and both store argsType, so
     * every instance has the key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNewCardOnboardingFragmentToContactSupportMembershipFragment(
        @NonNull String argsType) {
      // The @NonNull annotation is not enforced at runtime, so this check is what turns a null
      // into an IllegalArgumentException.
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewCardOnboardingFragmentToContactSupportMembershipFragment setArgsType(
        @NonNull String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Stored under the key "argsType"; because the constructor always sets that key, the
      // returned bundle holds it in every case.
      if (arguments.containsKey("argsType")) {
        String argsType = (String) arguments.get("argsType");
        __result.putString("argsType", argsType);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgsType() {
      return (String) arguments.get("argsType");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewCardOnboardingFragmentToContactSupportMembershipFragment that = (ActionNewCardOnboardingFragmentToContactSupportMembershipFragment) object;
      if (arguments.containsKey("argsType") != that.arguments.containsKey("argsType")) {
        return false;
      }
      // Compares the strings with null taken into account, and then requires the action ids to
      // match too.
      if (getArgsType() != null ? !getArgsType().equals(that.getArgsType()) : that.getArgsType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArgsType() != null ? getArgsType().hashCode() : 0);
      // Worked numbers: with argsType hash h and action id a, the result is 31*(31*1 + h) + a =
      // 961 + 31h + a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewCardOnboardingFragmentToContactSupportMembershipFragment(actionId=" + getActionId() + "){"
          + "argsType=" + getArgsType()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_newCardOnboardingFragment_to_contactSupportMembershipFragment;
    }
  }
}
