/*
 * Provides the navigation requests that one screen hands to Navigation. One request carries a
 * SellInitRequest under "initData". The other carries an optional boolean under "isSip". The
 * constructors are private, so each request is created only through its static factory, and
 * callers may then change arguments through chained setters. Each request keeps its arguments in a
 * private map and builds a Bundle only when getArguments is called. That Bundle is paired with a
 * fixed action id from R.
 */
package com.qualavio.senior.features.digigold.ui.sell.page;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.sell.init.SellInitRequest;

import java.io.Serializable;
import java.util.HashMap;

public class SellGoldFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory methods.
   */
  private SellGoldFragmentDirections() {
  }

  /**
   * A null initData is rejected by the constructor with IllegalArgumentException, so every request
   * built here holds a value.
   */
  @NonNull
  public static ActionSellGoldFragmentToBankListFragment2 actionSellGoldFragmentToBankListFragment2(
      @NonNull SellInitRequest initData) {
    return new ActionSellGoldFragmentToBankListFragment2(initData);
  }

  @NonNull
  public static ActionSellGoldFragmentToDigiGoldHelpFragment actionSellGoldFragmentToDigiGoldHelpFragment(
      ) {
    return new ActionSellGoldFragmentToDigiGoldHelpFragment();
  }

  public static class ActionSellGoldFragmentToDigiGoldHelpFragment implements NavDirections {
    /**
     * Holds the "isSip" entry only after setIsSip has been called; an empty map means the flag was
     * never set.
     */
    private final HashMap arguments = new HashMap();

    private ActionSellGoldFragmentToDigiGoldHelpFragment() {
    }

    @NonNull
    public ActionSellGoldFragmentToDigiGoldHelpFragment setIsSip(boolean isSip) {
      // The primitive is autoboxed to a Boolean for the raw map.
      this.arguments.put("isSip", isSip);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When setIsSip was never called, the Bundle still receives "isSip" as false, so the
      // receiver always finds the key.
      if (arguments.containsKey("isSip")) {
        boolean isSip = (boolean) arguments.get("isSip");
        __result.putBoolean("isSip", isSip);
      } else {
        __result.putBoolean("isSip", false);
      }
      return __result;
    }

    public boolean getIsSip() {
      // The && short-circuits, so an absent key yields false without unboxing a null.
      return arguments.containsKey("isSip") && (boolean) arguments.get("isSip");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int getActionId() {
      return R.id.action_sellGoldFragment_to_digiGoldHelpFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSellGoldFragmentToDigiGoldHelpFragment that = (ActionSellGoldFragmentToDigiGoldHelpFragment) object;
      // Key presence is compared before the value. A request given setIsSip(false) is therefore
      // not equal to one never set, even though both report false.
      if (arguments.containsKey("isSip") != that.arguments.containsKey("isSip")) {
        return false;
      }
      if (getIsSip() != that.getIsSip()) {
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
      // Worked example: isSip true gives 31*(31+1)+actionId = 992+actionId, and false gives
      // 961+actionId. Key presence is not hashed, so requests that differ only by presence share a
      // hash.
      result = 31 * result + (getIsSip() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSellGoldFragmentToDigiGoldHelpFragment(actionId=" + getActionId() + "){"
          + "isSip=" + getIsSip()
          + "}";
    }
  }

  public static class ActionSellGoldFragmentToBankListFragment2 implements NavDirections {
    /**
     * Always holds a non-null "initData", because both the constructor and setInitData reject
     * null.
     */
    private final HashMap arguments = new HashMap();

    private ActionSellGoldFragmentToBankListFragment2(@NonNull SellInitRequest initData) {
      if (initData == null) {
        throw new IllegalArgumentException("Argument \"initData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initData", initData);
    }

    @NonNull
    public ActionSellGoldFragmentToBankListFragment2 setInitData(
        @NonNull SellInitRequest initData) {
      if (initData == null) {
        throw new IllegalArgumentException("Argument \"initData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initData", initData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("initData")) {
        SellInitRequest initData = (SellInitRequest) arguments.get("initData");
        // The test checks the declared class, not the value. Parcelable is tried first, then
        // Serializable. A class that is neither throws UnsupportedOperationException only when
        // getArguments runs, not when the request is built.
        if (Parcelable.class.isAssignableFrom(SellInitRequest.class) || initData == null) {
          __result.putParcelable("initData", Parcelable.class.cast(initData));
        } else if (Serializable.class.isAssignableFrom(SellInitRequest.class)) {
          __result.putSerializable("initData", Serializable.class.cast(initData));
        } else {
          throw new UnsupportedOperationException(SellInitRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public SellInitRequest getInitData() {
      // Never null here, since the constructor requires the value and the setter refuses null.
      return (SellInitRequest) arguments.get("initData");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int getActionId() {
      return R.id.action_sellGoldFragment_to_bankListFragment2;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSellGoldFragmentToBankListFragment2 that = (ActionSellGoldFragmentToBankListFragment2) object;
      if (arguments.containsKey("initData") != that.arguments.containsKey("initData")) {
        return false;
      }
      // This is a null-safe comparison that delegates to SellInitRequest.equals.
      if (getInitData() != null ? !getInitData().equals(that.getInitData()) : that.getInitData() != null) {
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
      result = 31 * result + (getInitData() != null ? getInitData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSellGoldFragmentToBankListFragment2(actionId=" + getActionId() + "){"
          + "initData=" + getInitData()
          + "}";
    }
  }
}
