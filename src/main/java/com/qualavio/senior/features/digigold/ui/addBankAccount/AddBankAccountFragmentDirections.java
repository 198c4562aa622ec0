/*
 * Creates the navigation action from the add-bank-account screen to the digital gold help screen,
 * which carries an optional boolean isSip that defaults to false. The factory takes no arguments;
 * callers chain setIsSip when needed, and getArguments writes the flag into the Bundle whether or
 * not it was set.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

import java.util.HashMap;

public class AddBankAccountFragmentDirections {
  private AddBankAccountFragmentDirections() {
  }

  @NonNull
  public static ActionAddBankAccountFragmentToDigiGoldHelpFragment actionAddBankAccountFragmentToDigiGoldHelpFragment(
      ) {
    return new ActionAddBankAccountFragmentToDigiGoldHelpFragment();
  }

  public static class ActionAddBankAccountFragmentToDigiGoldHelpFragment implements NavDirections {
    /**
     * Stays empty until setIsSip is called; an absent key means the default false.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddBankAccountFragmentToDigiGoldHelpFragment() {
    }

    @NonNull
    public ActionAddBankAccountFragmentToDigiGoldHelpFragment setIsSip(boolean isSip) {
      this.arguments.put("isSip", isSip);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSip")) {
        boolean isSip = (boolean) arguments.get("isSip");
        __result.putBoolean("isSip", isSip);
      } else {
        // An unset flag is written as false, so the destination always finds the key.
        __result.putBoolean("isSip", false);
      }
      return __result;
    }

    /**
     * Unboxes the stored value; with nothing stored it returns the default false. equals,
     * hashCode and toString call it too.
     */
    public boolean getIsSip() {
      return arguments.containsKey("isSip") && (boolean) arguments.get("isSip");
    }

    @Override
    public int getActionId() {
      return R.id.action_addBankAccountFragment_to_digiGoldHelpFragment;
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
      ActionAddBankAccountFragmentToDigiGoldHelpFragment that = (ActionAddBankAccountFragmentToDigiGoldHelpFragment) object;
      // Presence is compared, so an action given setIsSip(false) is unequal to one never set, even
      // though both produce the same bundle and the same hash.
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
      // With isSip true the sum is 31 * (31 + 1) + actionId, that is 992 plus the id; false gives
      // 961 plus the id.
      result = 31 * result + (getIsSip() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddBankAccountFragmentToDigiGoldHelpFragment(actionId=" + getActionId() + "){"
          + "isSip=" + getIsSip()
          + "}";
    }
  }
}
