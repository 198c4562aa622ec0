/*
 * Creates the three navigation actions that leave the setup screen, each pairing an R.id action id
 * with the arguments that destination needs. The checkout action needs a non-null
 * CreateSIPRequestLocal under "sipData". The help action carries a boolean "isSip". The PAN card
 * action has no arguments. The action classes keep arguments in a raw HashMap and build a fresh
 * Bundle only when getArguments is called, so setter calls made before navigating are what the
 * destination receives. Their equals and hashCode include the action id as well as the argument
 * values.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.sip.localData.checkout.CreateSIPRequestLocal;

import java.io.Serializable;
import java.util.HashMap;

public class SetupSipFragmentDirections {
  /**
   * Private constructor, so the class is used only through its static factories.
   */
  private SetupSipFragmentDirections() {
  }

  @NonNull
  public static ActionSetupSipFragmentToSIPCheckoutFragment actionSetupSipFragmentToSIPCheckoutFragment(
      @NonNull CreateSIPRequestLocal sipData) {
    return new ActionSetupSipFragmentToSIPCheckoutFragment(sipData);
  }

  @NonNull
  public static NavDirections actionSetupSipFragmentToPanCardFragment() {
    // This route takes no arguments, so the generic ActionOnlyNavDirections carries just the
    // action id.
    return new ActionOnlyNavDirections(R.id.action_setupSipFragment_to_panCardFragment);
  }

  @NonNull
  public static ActionSetupSipFragmentToDigiGoldHelpFragment actionSetupSipFragmentToDigiGoldHelpFragment(
      boolean isSip) {
    return new ActionSetupSipFragmentToDigiGoldHelpFragment(isSip);
  }

  /**
   * Its setter replaces sipData in place and returns this, so it can be chained onto the factory
   * call before navigating.
   */
  public static class ActionSetupSipFragmentToSIPCheckoutFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSetupSipFragmentToSIPCheckoutFragment(@NonNull CreateSIPRequestLocal sipData) {
      // @NonNull is only an annotation and does not stop a Java caller from passing null, so the
      // check is made at run time.
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
    }

    @NonNull
    public ActionSetupSipFragmentToSIPCheckoutFragment setSipData(
        @NonNull CreateSIPRequestLocal sipData) {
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
      // The constructor always stores the key, so this test only matters if the map were built
      // some other way.
      if (arguments.containsKey("sipData")) {
        CreateSIPRequestLocal sipData = (CreateSIPRequestLocal) arguments.get("sipData");
        // Parcelable is checked before Serializable, so a CreateSIPRequestLocal implementing both
        // is written with putParcelable. A null value also takes this branch and is stored as a
        // null entry.
        if (Parcelable.class.isAssignableFrom(CreateSIPRequestLocal.class) || sipData == null) {
          __result.putParcelable("sipData", Parcelable.class.cast(sipData));
        } else if (Serializable.class.isAssignableFrom(CreateSIPRequestLocal.class)) {
          __result.putSerializable("sipData", Serializable.class.cast(sipData));
        } else {
          throw new UnsupportedOperationException(CreateSIPRequestLocal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateSIPRequestLocal getSipData() {
      return (CreateSIPRequestLocal) arguments.get("sipData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSetupSipFragmentToSIPCheckoutFragment that = (ActionSetupSipFragmentToSIPCheckoutFragment) object;
      if (arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
        return false;
      }
      if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
        return false;
      }
      // getActionId returns a constant, and getClass was already matched, so two instances of this
      // class never differ here. The check keeps equals consistent with hashCode, which mixes in
      // the id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
      // With sipData hash h, the result is 31 * (31 + h) + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSetupSipFragmentToSIPCheckoutFragment(actionId=" + getActionId() + "){"
          + "sipData=" + getSipData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_setupSipFragment_to_SIPCheckoutFragment;
    }
  }

  public static class ActionSetupSipFragmentToDigiGoldHelpFragment implements NavDirections {
    /**
     * Holds "isSip" as a boxed Boolean, since the raw map stores objects.
     */
    private final HashMap arguments = new HashMap();

    private ActionSetupSipFragmentToDigiGoldHelpFragment(boolean isSip) {
      this.arguments.put("isSip", isSip);
    }

    @NonNull
    public ActionSetupSipFragmentToDigiGoldHelpFragment setIsSip(boolean isSip) {
      this.arguments.put("isSip", isSip);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSip")) {
        // The unboxing cast would throw NullPointerException on a missing or null entry. The
        // constructor always stores one, and the containsKey test guards the read.
        boolean isSip = (boolean) arguments.get("isSip");
        __result.putBoolean("isSip", isSip);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSip() {
      // Unboxes the stored Boolean. This is safe only because the constructor and setIsSip are the
      // only writers, and both put a value.
      return (boolean) arguments.get("isSip");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSetupSipFragmentToDigiGoldHelpFragment that = (ActionSetupSipFragmentToDigiGoldHelpFragment) object;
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
      // true adds 1 and false adds 0. For example, isSip true gives 31 * (31 + 1) + actionId = 992
      // + actionId.
      result = 31 * result + (getIsSip() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSetupSipFragmentToDigiGoldHelpFragment(actionId=" + getActionId() + "){"
          + "isSip=" + getIsSip()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_setupSipFragment_to_digiGoldHelpFragment;
    }
  }
}
