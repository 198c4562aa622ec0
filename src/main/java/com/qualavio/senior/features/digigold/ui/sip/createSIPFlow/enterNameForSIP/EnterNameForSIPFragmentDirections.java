/*
 * Builds the navigation request from the name-your-goal screen to the plan-to-achieve-goal screen,
 * carrying one required LocalDataSIP under the key "sipData". Callers get the action from the
 * static factory, because its constructor is private. A NavController reads getActionId for the
 * route and getArguments for the Bundle given to the destination. The payload can be replaced with
 * setSipData before navigating.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP;

import java.io.Serializable;
import java.util.HashMap;

public class EnterNameForSIPFragmentDirections {
  /**
   * Private, because the class only serves as a holder for the static factory.
   */
  private EnterNameForSIPFragmentDirections() {
  }

  @NonNull
  public static ActionNameYourGoalFragmentToPlanToAchieveGoalFragment actionNameYourGoalFragmentToPlanToAchieveGoalFragment(
      @NonNull LocalDataSIP sipData) {
    return new ActionNameYourGoalFragmentToPlanToAchieveGoalFragment(sipData);
  }

  public static class ActionNameYourGoalFragmentToPlanToAchieveGoalFragment implements NavDirections {
    /**
     * At most one entry, "sipData"; it is always non-null, since the constructor and setSipData
     * refuse null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNameYourGoalFragmentToPlanToAchieveGoalFragment(@NonNull LocalDataSIP sipData) {
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNameYourGoalFragmentToPlanToAchieveGoalFragment setSipData(
        @NonNull LocalDataSIP sipData) {
      // Updates this same action and returns it, so calls can be chained before navigation.
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is created on every call, so editing it does not change the stored argument.
      Bundle __result = new Bundle();
      if (arguments.containsKey("sipData")) {
        LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
        // Parcelable is preferred over Serializable. A null value would also take this branch,
        // since casting null succeeds.
        if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || sipData == null) {
          __result.putParcelable("sipData", Parcelable.class.cast(sipData));
        } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
          __result.putSerializable("sipData", Serializable.class.cast(sipData));
        } else {
          throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action. It takes part in equals and hashCode alongside
      // sipData.
      return R.id.action_nameYourGoalFragment_to_planToAchieveGoalFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LocalDataSIP getSipData() {
      return (LocalDataSIP) arguments.get("sipData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNameYourGoalFragmentToPlanToAchieveGoalFragment that = (ActionNameYourGoalFragmentToPlanToAchieveGoalFragment) object;
      // Key presence is checked first, then the values, then the action id.
      if (arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
        return false;
      }
      if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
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
      result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
      // Example: for a payload whose hash is h, the result is 31 * (31 + h) + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNameYourGoalFragmentToPlanToAchieveGoalFragment(actionId=" + getActionId() + "){"
          + "sipData=" + getSipData()
          + "}";
    }
  }
}
