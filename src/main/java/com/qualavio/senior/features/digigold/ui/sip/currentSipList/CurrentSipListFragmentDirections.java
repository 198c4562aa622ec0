/*
 * Provides factories for two navigation actions out of the current SIP list: one carries a
 * required SIPListDto under "sipDetails", the other a boolean "isSip" flag. Each action keeps its
 * argument in a private map, lets a setter replace it, and builds a new Bundle in getArguments
 * when navigation reads it. The DTO is stored as Parcelable or Serializable depending on what
 * SIPListDto implements, while the flag goes in as a plain boolean. equals and hashCode cover both
 * the argument and the action id.
 */
package com.qualavio.senior.features.digigold.ui.sip.currentSipList;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto;

import java.io.Serializable;
import java.util.HashMap;

public class CurrentSipListFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private CurrentSipListFragmentDirections() {
  }

  @NonNull
  public static ActionCurrentSipListFragmentToSipDetailsFragment actionCurrentSipListFragmentToSipDetailsFragment(
      @NonNull SIPListDto sipDetails) {
    return new ActionCurrentSipListFragmentToSipDetailsFragment(sipDetails);
  }

  /**
   * The flag has no default here; the caller must pass true or false, and that value is stored at
   * once.
   */
  @NonNull
  public static ActionCurrentSipListFragmentToDigiGoldHelpFragment actionCurrentSipListFragmentToDigiGoldHelpFragment(
      boolean isSip) {
    return new ActionCurrentSipListFragmentToDigiGoldHelpFragment(isSip);
  }

  public static class ActionCurrentSipListFragmentToSipDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCurrentSipListFragmentToSipDetailsFragment(@NonNull SIPListDto sipDetails) {
      // Null is rejected here and again in setSipDetails, so the map always holds a SIPListDto.
      if (sipDetails == null) {
        throw new IllegalArgumentException("Argument \"sipDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipDetails", sipDetails);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCurrentSipListFragmentToSipDetailsFragment setSipDetails(
        @NonNull SIPListDto sipDetails) {
      if (sipDetails == null) {
        throw new IllegalArgumentException("Argument \"sipDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipDetails", sipDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sipDetails")) {
        SIPListDto sipDetails = (SIPListDto) arguments.get("sipDetails");
        // The check is on the declared type: if SIPListDto implements Parcelable it goes through
        // putParcelable even when it is also Serializable, and if it implements neither,
        // navigation fails with UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(SIPListDto.class) || sipDetails == null) {
          __result.putParcelable("sipDetails", Parcelable.class.cast(sipDetails));
        } else if (Serializable.class.isAssignableFrom(SIPListDto.class)) {
          __result.putSerializable("sipDetails", Serializable.class.cast(sipDetails));
        } else {
          throw new UnsupportedOperationException(SIPListDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SIPListDto getSipDetails() {
      return (SIPListDto) arguments.get("sipDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCurrentSipListFragmentToSipDetailsFragment that = (ActionCurrentSipListFragmentToSipDetailsFragment) object;
      if (arguments.containsKey("sipDetails") != that.arguments.containsKey("sipDetails")) {
        return false;
      }
      // SIPListDto.equals decides value equality, so distinct but equal DTOs give equal actions.
      if (getSipDetails() != null ? !getSipDetails().equals(that.getSipDetails()) : that.getSipDetails() != null) {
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
      // Equal DTOs hash alike, as equals requires, and the action id is folded in on the next
      // line.
      result = 31 * result + (getSipDetails() != null ? getSipDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCurrentSipListFragmentToSipDetailsFragment(actionId=" + getActionId() + "){"
          + "sipDetails=" + getSipDetails()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_currentSipListFragment_to_sipDetailsFragment;
    }
  }

  public static class ActionCurrentSipListFragmentToDigiGoldHelpFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The boolean is boxed to Boolean when stored in the raw map, and getIsSip unboxes it back.
     */
    private ActionCurrentSipListFragmentToDigiGoldHelpFragment(boolean isSip) {
      this.arguments.put("isSip", isSip);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCurrentSipListFragmentToDigiGoldHelpFragment setIsSip(boolean isSip) {
      this.arguments.put("isSip", isSip);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSip")) {
        // The cast unboxes the stored Boolean; the constructor always puts the key, so this guard
        // always passes.
        boolean isSip = (boolean) arguments.get("isSip");
        __result.putBoolean("isSip", isSip);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSip() {
      // Unboxing a missing value would throw NullPointerException, but both the constructor and
      // setIsSip store a value under this key.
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
      ActionCurrentSipListFragmentToDigiGoldHelpFragment that = (ActionCurrentSipListFragmentToDigiGoldHelpFragment) object;
      if (arguments.containsKey("isSip") != that.arguments.containsKey("isSip")) {
        return false;
      }
      // A primitive comparison is enough because both values are unboxed to boolean.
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
      // The flag counts as 1 or 0: with isSip true the result becomes 31*(31*1+1)+actionId =
      // 992+actionId, and with false it becomes 961+actionId.
      result = 31 * result + (getIsSip() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCurrentSipListFragmentToDigiGoldHelpFragment(actionId=" + getActionId() + "){"
          + "isSip=" + getIsSip()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id naming this action, which equals, hashCode and toString all read.
      return R.id.action_currentSipListFragment_to_digiGoldHelpFragment;
    }
  }
}
