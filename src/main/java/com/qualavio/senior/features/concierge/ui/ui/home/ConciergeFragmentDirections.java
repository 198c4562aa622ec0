/*
 * Creates the navigation directions leaving the concierge home screen: an argument-free action to
 * the other-service screen, and an action to the service details screen that carries a required
 * serviceType string. The details action keeps its argument in a map, turns it into a Bundle under
 * the key "serviceType" when navigation asks for it, and compares and hashes by that value plus
 * the action id.
 */
package com.qualavio.senior.features.concierge.ui.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

import java.util.HashMap;

public class ConciergeFragmentDirections {
  private ConciergeFragmentDirections() {
  }

  @NonNull
  public static ActionConciergeFragmentToServiceDetailsFragment actionConciergeFragmentToServiceDetailsFragment(
      @NonNull String serviceType) {
    return new ActionConciergeFragmentToServiceDetailsFragment(serviceType);
  }

  @NonNull
  public static NavDirections actionConciergeFragmentToOtherServiceFragment() {
    return new ActionOnlyNavDirections(R.id.action_conciergeFragment_to_otherServiceFragment);
  }

  /**
   * Instances exist only through the static factory, whose constructor requires serviceType, so
   * the map holds that key once construction succeeds.
   */
  public static class ActionConciergeFragmentToServiceDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionConciergeFragmentToServiceDetailsFragment(@NonNull String serviceType) {
      // The @NonNull annotation is not enforced at runtime, so an explicit check rejects null
      // before it can reach the bundle.
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
    }

    @NonNull
    public ActionConciergeFragmentToServiceDetailsFragment setServiceType(
        @NonNull String serviceType) {
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("serviceType")) {
        String serviceType = (String) arguments.get("serviceType");
        __result.putString("serviceType", serviceType);
      }
      return __result;
    }

    @NonNull
    public String getServiceType() {
      return (String) arguments.get("serviceType");
    }

    @Override
    public int getActionId() {
      return R.id.action_conciergeFragment_to_serviceDetailsFragment;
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
      ActionConciergeFragmentToServiceDetailsFragment that = (ActionConciergeFragmentToServiceDetailsFragment) object;
      // Key presence is compared before the value, so an action lacking the key differs from one
      // holding it even when both getters return null.
      if (arguments.containsKey("serviceType") != that.arguments.containsKey("serviceType")) {
        return false;
      }
      if (getServiceType() != null ? !getServiceType().equals(that.getServiceType()) : that.getServiceType() != null) {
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
      // Starting from 1, a null serviceType gives 31 and then 961 plus the action id; a non-null
      // one adds 31 times its string hash to that sum.
      result = 31 * result + (getServiceType() != null ? getServiceType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConciergeFragmentToServiceDetailsFragment(actionId=" + getActionId() + "){"
          + "serviceType=" + getServiceType()
          + "}";
    }
  }
}
