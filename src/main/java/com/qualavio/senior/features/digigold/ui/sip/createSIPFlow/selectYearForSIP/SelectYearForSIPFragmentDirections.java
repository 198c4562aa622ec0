/*
 * Describes one navigation action, identified by
 * R.id.action_planToAchieveGoalFragment_to_enterSavingAmountFragment, that carries a required
 * LocalDataSIP under the "sipData" key. The static factory creates the action object, setSipData
 * can replace the value, and getArguments packs it into a Bundle at navigation time, preferring
 * Parcelable over Serializable. equals and hashCode take in both the argument and the action id.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP;

import java.io.Serializable;
import java.util.HashMap;

public class SelectYearForSIPFragmentDirections {
  /**
   * Private so the class is used only through its static factory and the nested action type.
   */
  private SelectYearForSIPFragmentDirections() {
  }

  @NonNull
  public static ActionPlanToAchieveGoalFragmentToEnterSavingAmountFragment actionPlanToAchieveGoalFragmentToEnterSavingAmountFragment(
      @NonNull LocalDataSIP sipData) {
    return new ActionPlanToAchieveGoalFragmentToEnterSavingAmountFragment(sipData);
  }

  /**
   * Mutable through setSipData, which returns the same object, so calls can be chained before the
   * action is handed to navigation.
   */
  public static class ActionPlanToAchieveGoalFragmentToEnterSavingAmountFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPlanToAchieveGoalFragmentToEnterSavingAmountFragment(@NonNull LocalDataSIP sipData) {
      // Rejects null at creation so getSipData and getArguments always see a value; the @NonNull
      // annotation by itself does not stop a null at runtime.
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlanToAchieveGoalFragmentToEnterSavingAmountFragment setSipData(
        @NonNull LocalDataSIP sipData) {
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes to the returned Bundle do not reach this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("sipData")) {
        LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
        // Parcelable is chosen first when LocalDataSIP implements both interfaces; a null value
        // would also go to putParcelable.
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
      ActionPlanToAchieveGoalFragmentToEnterSavingAmountFragment that = (ActionPlanToAchieveGoalFragmentToEnterSavingAmountFragment) object;
      if (arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
        return false;
      }
      // Value equality rests on LocalDataSIP.equals, so two actions built from equal but distinct
      // objects compare equal.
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
      // Mixing in the action id keeps hashCode consistent with equals, which also compares the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlanToAchieveGoalFragmentToEnterSavingAmountFragment(actionId=" + getActionId() + "){"
          + "sipData=" + getSipData()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id is fixed for this class, so the getActionId comparison in equals always matches
      // between two instances of it.
      return R.id.action_planToAchieveGoalFragment_to_enterSavingAmountFragment;
    }
  }
}
