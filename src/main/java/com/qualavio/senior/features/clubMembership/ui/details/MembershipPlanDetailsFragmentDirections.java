/*
 * Builds the navigation actions that lead away from the membership plan details screen. Two of the
 * actions carry no arguments, so they are plain ActionOnlyNavDirections holding only a destination
 * resource id. The other two return small NavDirections classes that keep a required argsType
 * string in a private map and copy it into a Bundle whenever getArguments is called. A caller gets
 * an action from one of the static factories and may replace argsType through the chainable
 * setArgsType before using the action.
 */
package com.qualavio.senior.features.clubMembership.ui.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

import java.util.HashMap;

/**
 * The private constructor below means the static factory methods are the only way to obtain these
 * actions.
 */
public class MembershipPlanDetailsFragmentDirections {
  private MembershipPlanDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionMembershipPlanDetailsFragmentToMembershipIntroFragment3 actionMembershipPlanDetailsFragmentToMembershipIntroFragment3(
      @NonNull String argsType) {
    // A null argsType fails here with IllegalArgumentException, raised by the action's
    // constructor, before any navigation can happen.
    return new ActionMembershipPlanDetailsFragmentToMembershipIntroFragment3(argsType);
  }

  @NonNull
  public static NavDirections actionMembershipPlanDetailsFragmentToNavGraphNewCard() {
    // The action has no arguments, so only the resource id distinguishes it from the others.
    return new ActionOnlyNavDirections(R.id.action_membershipPlanDetailsFragment_to_nav_graph_new_card);
  }

  @NonNull
  public static NavDirections actionMembershipPlanDetailsFragmentToMembershipCancellation() {
    return new ActionOnlyNavDirections(R.id.action_membershipPlanDetailsFragment_to_membershipCancellation);
  }

  @NonNull
  public static ActionMembershipPlanDetailsFragmentToContactSupportMembershipFragment actionMembershipPlanDetailsFragmentToContactSupportMembershipFragment(
      @NonNull String argsType) {
    return new ActionMembershipPlanDetailsFragmentToContactSupportMembershipFragment(argsType);
  }

  public static class ActionMembershipPlanDetailsFragmentToMembershipIntroFragment3 implements NavDirections {
    /**
     * Raw map keyed by argument name. Only "argsType" is ever stored, and the constructor always
     * puts it, so the containsKey checks further down hold for every instance made through the
     * factory.
     */
    private final HashMap arguments = new HashMap();

    private ActionMembershipPlanDetailsFragmentToMembershipIntroFragment3(@NonNull String argsType) {
      // @NonNull is only an annotation and is not enforced at runtime, so a null value is rejected
      // explicitly here.
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
    }

    @NonNull
    public ActionMembershipPlanDetailsFragmentToMembershipIntroFragment3 setArgsType(
        @NonNull String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
      // Returning this lets a caller chain setArgsType directly onto the factory call.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changes a caller makes to the returned Bundle
      // never reach the stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("argsType")) {
        String argsType = (String) arguments.get("argsType");
        __result.putString("argsType", argsType);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgsType() {
      // The cast cannot fail, because only String values are ever put under this key.
      return (String) arguments.get("argsType");
    }

    @Override
    public int getActionId() {
      return R.id.action_membershipPlanDetailsFragment_to_membershipIntroFragment3;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMembershipPlanDetailsFragmentToMembershipIntroFragment3 that = (ActionMembershipPlanDetailsFragmentToMembershipIntroFragment3) object;
      // Two actions are equal when they have the same presence and value of argsType. The action
      // id check is always the same for two objects of this class, since the class check above
      // already passed.
      if (arguments.containsKey("argsType") != that.arguments.containsKey("argsType")) {
        return false;
      }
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
      // Example: for argsType "a" (hashCode 97) this gives 31 * 1 + 97 = 128, and the next line
      // yields 31 * 128 + actionId = 3968 + actionId.
      result = 31 * result + (getArgsType() != null ? getArgsType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMembershipPlanDetailsFragmentToMembershipIntroFragment3(actionId=" + getActionId() + "){"
          + "argsType=" + getArgsType()
          + "}";
    }
  }

  /**
   * Works exactly like the class above, with the same argsType handling, equality and hashing.
   * Only the action id it reports differs.
   */
  public static class ActionMembershipPlanDetailsFragmentToContactSupportMembershipFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMembershipPlanDetailsFragmentToContactSupportMembershipFragment(
        @NonNull String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
    }

    @NonNull
    public ActionMembershipPlanDetailsFragmentToContactSupportMembershipFragment setArgsType(
        @NonNull String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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

    @Override
    public int getActionId() {
      // This id is the only thing that separates this action from the intro action when the two
      // are compared for equality.
      return R.id.action_membershipPlanDetailsFragment_to_contactSupportMembershipFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMembershipPlanDetailsFragmentToContactSupportMembershipFragment that = (ActionMembershipPlanDetailsFragmentToContactSupportMembershipFragment) object;
      if (arguments.containsKey("argsType") != that.arguments.containsKey("argsType")) {
        return false;
      }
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMembershipPlanDetailsFragmentToContactSupportMembershipFragment(actionId=" + getActionId() + "){"
          + "argsType=" + getArgsType()
          + "}";
    }
  }
}
