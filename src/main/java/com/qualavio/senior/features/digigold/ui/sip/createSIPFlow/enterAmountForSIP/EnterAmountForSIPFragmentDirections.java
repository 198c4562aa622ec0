/*
 * Builds the navigation request that leaves the enter-saving-amount screen for the SIP setup
 * screen, carrying one required LocalDataSIP under the key "sipData". The action's constructor is
 * private, so the static factory is the only way to get one. A NavController then uses getActionId
 * to pick the route and getArguments for the Bundle it hands to the destination.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterAmountForSIP;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP;

import java.io.Serializable;
import java.util.HashMap;

public class EnterAmountForSIPFragmentDirections {
  /**
   * Private, because the class only holds the static factory and is never instantiated.
   */
  private EnterAmountForSIPFragmentDirections() {
  }

  @NonNull
  public static ActionEnterSavingAmountFragmentToSetupSipFragment actionEnterSavingAmountFragmentToSetupSipFragment(
      @NonNull LocalDataSIP sipData) {
    return new ActionEnterSavingAmountFragmentToSetupSipFragment(sipData);
  }

  public static class ActionEnterSavingAmountFragmentToSetupSipFragment implements NavDirections {
    /**
     * Holds at most the single "sipData" entry; the constructor and setSipData both refuse null
     * before storing.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEnterSavingAmountFragmentToSetupSipFragment(@NonNull LocalDataSIP sipData) {
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEnterSavingAmountFragmentToSetupSipFragment setSipData(
        @NonNull LocalDataSIP sipData) {
      // Mutates this action in place and returns the same object, so the new value shows up in
      // every later getArguments call.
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("sipData")) {
        LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
        // A new Bundle is built on each call. Parcelable is preferred over Serializable, and a
        // null value would go to putParcelable.
        if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || sipData == null) {
          __result.putParcelable("sipData", Parcelable.class.cast(sipData));
        } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
          __result.putSerializable("sipData", Serializable.class.cast(sipData));
        } else {
          // Thrown only when LocalDataSIP implements neither Parcelable nor Serializable, since a
          // Bundle can carry only those forms here.
          throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action. It also takes part in equals and hashCode, so two
      // actions match only when both the id and sipData agree.
      return R.id.action_enterSavingAmountFragment_to_setupSipFragment;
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
      ActionEnterSavingAmountFragmentToSetupSipFragment that = (ActionEnterSavingAmountFragmentToSetupSipFragment) object;
      if (arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
        return false;
      }
      if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
        return false;
      }
      // Compared after sipData, so equal payloads on different action ids still differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
      // For a payload whose hash is h: the first step gives 31 * 1 + h, then 31 * (31 + h) +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEnterSavingAmountFragmentToSetupSipFragment(actionId=" + getActionId() + "){"
          + "sipData=" + getSipData()
          + "}";
    }
  }
}
