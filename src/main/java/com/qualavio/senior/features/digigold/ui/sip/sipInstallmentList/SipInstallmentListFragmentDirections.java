/*
 * Builds the two outgoing navigation actions from the SIP installment list screen: one to a help
 * screen carrying an isSip flag, and one to a transaction details screen carrying a Content
 * object. Each factory method returns an action object that stores its argument in a private map
 * and reports a fixed action id from R.id. When the navigation runs, getArguments turns that map
 * into a Bundle. Setters return the same object, so a caller can adjust the argument before
 * handing the action to a NavController.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipInstallmentList;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.transactions.Content;

import java.io.Serializable;
import java.util.HashMap;

public class SipInstallmentListFragmentDirections {
  /**
   * Private so the class serves only as a holder for the static factory methods.
   */
  private SipInstallmentListFragmentDirections() {
  }

  @NonNull
  public static ActionSipInstallmentListFragmentToDigiGoldHelpFragment actionSipInstallmentListFragmentToDigiGoldHelpFragment(
      boolean isSip) {
    return new ActionSipInstallmentListFragmentToDigiGoldHelpFragment(isSip);
  }

  @NonNull
  public static ActionSipInstallmentListFragmentToTransactionsDetailsFragment actionSipInstallmentListFragmentToTransactionsDetailsFragment(
      @NonNull Content transactionData) {
    return new ActionSipInstallmentListFragmentToTransactionsDetailsFragment(transactionData);
  }

  public static class ActionSipInstallmentListFragmentToDigiGoldHelpFragment implements NavDirections {
    /**
     * Holds the flag boxed as Boolean; the constructor always puts it, so the key is present for
     * every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionSipInstallmentListFragmentToDigiGoldHelpFragment(boolean isSip) {
      this.arguments.put("isSip", isSip);
    }

    @NonNull
    public ActionSipInstallmentListFragmentToDigiGoldHelpFragment setIsSip(boolean isSip) {
      this.arguments.put("isSip", isSip);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSip")) {
        // Unboxing cast; it cannot fail on null here because the key is set in the constructor and
        // setIsSip takes a primitive.
        boolean isSip = (boolean) arguments.get("isSip");
        __result.putBoolean("isSip", isSip);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_sipInstallmentListFragment_to_digiGoldHelpFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSip() {
      return (boolean) arguments.get("isSip");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSipInstallmentListFragmentToDigiGoldHelpFragment that = (ActionSipInstallmentListFragmentToDigiGoldHelpFragment) object;
      if (arguments.containsKey("isSip") != that.arguments.containsKey("isSip")) {
        return false;
      }
      // Both objects always contain the flag, so this primitive comparison together with the
      // action id decides equality.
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
      // Example: with isSip true, result becomes 31 * 1 + 1 = 32, then 31 * 32 + actionId = 992 +
      // actionId; false gives 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + (getIsSip() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSipInstallmentListFragmentToDigiGoldHelpFragment(actionId=" + getActionId() + "){"
          + "isSip=" + getIsSip()
          + "}";
    }
  }

  public static class ActionSipInstallmentListFragmentToTransactionsDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSipInstallmentListFragmentToTransactionsDetailsFragment(
        @NonNull Content transactionData) {
      // The @NonNull annotation is not enforced at run time, so a null from a Java caller is
      // rejected here before it can reach the map.
      if (transactionData == null) {
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionData", transactionData);
    }

    @NonNull
    public ActionSipInstallmentListFragmentToTransactionsDetailsFragment setTransactionData(
        @NonNull Content transactionData) {
      if (transactionData == null) {
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionData", transactionData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transactionData")) {
        Content transactionData = (Content) arguments.get("transactionData");
        // The class test picks the Bundle method: Parcelable types go through putParcelable,
        // otherwise Serializable types go through putSerializable. Any other type throws when the
        // arguments are built rather than when the action is created.
        if (Parcelable.class.isAssignableFrom(Content.class) || transactionData == null) {
          __result.putParcelable("transactionData", (Parcelable) Parcelable.class.cast(transactionData));
        } else if (Serializable.class.isAssignableFrom(Content.class)) {
          __result.putSerializable("transactionData", (Serializable) Serializable.class.cast(transactionData));
        } else {
          throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_sipInstallmentListFragment_to_transactionsDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Content getTransactionData() {
      return (Content) arguments.get("transactionData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSipInstallmentListFragmentToTransactionsDetailsFragment that = (ActionSipInstallmentListFragmentToTransactionsDetailsFragment) object;
      if (arguments.containsKey("transactionData") != that.arguments.containsKey("transactionData")) {
        return false;
      }
      // Null-safe comparison of the Content values; their own equals decides whether two actions
      // with the same id match.
      if (getTransactionData() != null ? !getTransactionData().equals(that.getTransactionData()) : that.getTransactionData() != null) {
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
      result = 31 * result + (getTransactionData() != null ? getTransactionData().hashCode() : 0);
      // Example: a Content hash of 5 gives 31 * 1 + 5 = 36, then 31 * 36 + actionId = 1116 +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSipInstallmentListFragmentToTransactionsDetailsFragment(actionId=" + getActionId() + "){"
          + "transactionData=" + getTransactionData()
          + "}";
    }
  }
}
