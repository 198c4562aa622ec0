/*
 * Provides the two navigation actions that leave the transaction details screen, as NavDirections
 * objects that pair an R.id action id with a Bundle of arguments. The action back to the
 * transactions list has no arguments and uses ActionOnlyNavDirections. The help action must be
 * given an isSip flag when it is created and can change it with setIsSip. Navigation then reads
 * the action through getActionId and getArguments.
 */
package com.qualavio.senior.features.digigold.ui.transactions.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

import java.util.HashMap;

public class TransactionsDetailsFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only entry points.
   */
  private TransactionsDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTransactionsDetailsFragmentToDigigoldTransactionsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_transactionsDetailsFragment_to_digigoldTransactionsFragment);
  }

  @NonNull
  public static ActionTransactionsDetailsFragmentToDigiGoldHelpFragment actionTransactionsDetailsFragmentToDigiGoldHelpFragment(
      boolean isSip) {
    return new ActionTransactionsDetailsFragmentToDigiGoldHelpFragment(isSip);
  }

  public static class ActionTransactionsDetailsFragmentToDigiGoldHelpFragment implements NavDirections {
    /**
     * Receives isSip in the constructor, so getIsSip and getArguments always find the key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTransactionsDetailsFragmentToDigiGoldHelpFragment(boolean isSip) {
      this.arguments.put("isSip", isSip);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTransactionsDetailsFragmentToDigiGoldHelpFragment setIsSip(boolean isSip) {
      this.arguments.put("isSip", isSip);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This check always passes because the constructor stores isSip.
      if (arguments.containsKey("isSip")) {
        boolean isSip = (boolean) arguments.get("isSip");
        __result.putBoolean("isSip", isSip);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_transactionsDetailsFragment_to_digiGoldHelpFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSip() {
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
      ActionTransactionsDetailsFragmentToDigiGoldHelpFragment that = (ActionTransactionsDetailsFragmentToDigiGoldHelpFragment) object;
      if (arguments.containsKey("isSip") != that.arguments.containsKey("isSip")) {
        return false;
      }
      if (getIsSip() != that.getIsSip()) {
        return false;
      }
      // Always equal for two instances of this class, since getActionId returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: isSip true with action id A gives 31*(31*1+1)+A = 992+A, and false gives 961+A.
      result = 31 * result + (getIsSip() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTransactionsDetailsFragmentToDigiGoldHelpFragment(actionId=" + getActionId() + "){"
          + "isSip=" + getIsSip()
          + "}";
    }
  }
}
