/*
 * Supplies the navigation actions that leave the SIP checkout screen, each pairing an action id
 * with the arguments its destination needs. The static factory methods are the only way to create
 * the two argument-carrying action classes, because their constructors are private. The failure
 * action carries no arguments and uses ActionOnlyNavDirections. Each action class keeps its values
 * in a private HashMap, checks non-null inputs on the way in, and builds a fresh Bundle from that
 * map in getArguments. The setters return the same object, so a caller can chain changes before
 * navigating.
 */
package com.qualavio.senior.features.digigold.ui.sip.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.digigold.data.sip.localData.checkout.CreateSIPRequestLocal;

import java.io.Serializable;
import java.util.HashMap;

public class SIPCheckoutFragmentDirections {
  private SIPCheckoutFragmentDirections() {
  }

  /**
   * The returned action always holds the isSip flag, because its constructor stores it.
   */
  @NonNull
  public static ActionSIPCheckoutFragmentToDigiGoldHelpFragment actionSIPCheckoutFragmentToDigiGoldHelpFragment(
      boolean isSip) {
    return new ActionSIPCheckoutFragmentToDigiGoldHelpFragment(isSip);
  }

  /**
   * Both arguments are required; a null for either one makes the constructor throw
   * IllegalArgumentException before any action is returned.
   */
  @NonNull
  public static ActionSIPCheckoutFragmentToSipSuccessFragment actionSIPCheckoutFragmentToSipSuccessFragment(
      @NonNull CreateSIPRequestLocal sipData, @NonNull String transactionId) {
    return new ActionSIPCheckoutFragmentToSipSuccessFragment(sipData, transactionId);
  }

  @NonNull
  public static NavDirections actionSIPCheckoutFragmentToTransactionFailedFragment() {
    // Only the action id is supplied, so this path carries no arguments.
    return new ActionOnlyNavDirections(R.id.action_sIPCheckoutFragment_to_transactionFailedFragment);
  }

  public static class ActionSIPCheckoutFragmentToSipSuccessFragment implements NavDirections {
    /**
     * Raw map keyed by "sipData" and "transactionId"; getArguments copies only the keys it finds
     * here.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSIPCheckoutFragmentToSipSuccessFragment(@NonNull CreateSIPRequestLocal sipData,
        @NonNull String transactionId) {
      // sipData is checked and stored before transactionId is checked. A null transactionId
      // therefore fails after sipData is already in the map, but the half-built object is never
      // returned.
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionId", transactionId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSIPCheckoutFragmentToSipSuccessFragment setSipData(
        @NonNull CreateSIPRequestLocal sipData) {
      // The setters keep the constructor's non-null rule, so the map never holds null for either
      // key.
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSIPCheckoutFragmentToSipSuccessFragment setTransactionId(
        @NonNull String transactionId) {
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionId", transactionId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sipData")) {
        CreateSIPRequestLocal sipData = (CreateSIPRequestLocal) arguments.get("sipData");
        // Parcelable is tried first: a Parcelable class goes in with putParcelable, a class that
        // is only Serializable goes in with putSerializable, and any other class throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CreateSIPRequestLocal.class) || sipData == null) {
          __result.putParcelable("sipData", (Parcelable) Parcelable.class.cast(sipData));
        } else if (Serializable.class.isAssignableFrom(CreateSIPRequestLocal.class)) {
          __result.putSerializable("sipData", (Serializable) Serializable.class.cast(sipData));
        } else {
          throw new UnsupportedOperationException(CreateSIPRequestLocal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("transactionId")) {
        String transactionId = (String) arguments.get("transactionId");
        // The transaction id is a plain string, so it needs no type branching.
        __result.putString("transactionId", transactionId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // A fixed id for this destination; equals and hashCode include this constant alongside the
      // argument values.
      return R.id.action_sIPCheckoutFragment_to_sipSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateSIPRequestLocal getSipData() {
      return (CreateSIPRequestLocal) arguments.get("sipData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTransactionId() {
      return (String) arguments.get("transactionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSIPCheckoutFragmentToSipSuccessFragment that = (ActionSIPCheckoutFragmentToSipSuccessFragment) object;
      // Each argument is compared first by whether its key is present and then by a null-tolerant
      // equals, and the action ids are compared last.
      if (arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
        return false;
      }
      if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
        return false;
      }
      if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
        return false;
      }
      if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) {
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
      // The result starts at 1 and is multiplied by 31 before each term, giving (31 × (31 +
      // h(sipData)) + h(transactionId)) × 31 + actionId. With hashes 2 and 3 and an actionId of 0,
      // that is (31 × 33 + 3) × 31 = 1026 × 31 = 31806.
      result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
      result = 31 * result + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSIPCheckoutFragmentToSipSuccessFragment(actionId=" + getActionId() + "){"
          + "sipData=" + getSipData()
          + ", transactionId=" + getTransactionId()
          + "}";
    }
  }

  /**
   * Carries a single boolean, isSip, to the help destination.
   */
  public static class ActionSIPCheckoutFragmentToDigiGoldHelpFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSIPCheckoutFragmentToDigiGoldHelpFragment(boolean isSip) {
      // The boolean is autoboxed into the map; it is always present because this constructor and
      // setIsSip are the only code that writes it.
      this.arguments.put("isSip", isSip);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSIPCheckoutFragmentToDigiGoldHelpFragment setIsSip(boolean isSip) {
      this.arguments.put("isSip", isSip);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSip")) {
        // Unboxing cast back to a primitive boolean, guarded by the containsKey check even though
        // the constructor always sets the key.
        boolean isSip = (boolean) arguments.get("isSip");
        __result.putBoolean("isSip", isSip);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_sIPCheckoutFragment_to_digiGoldHelpFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSip() {
      // Unboxes directly with no presence check, relying on the constructor having stored the key.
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
      ActionSIPCheckoutFragmentToDigiGoldHelpFragment that = (ActionSIPCheckoutFragmentToDigiGoldHelpFragment) object;
      // The key is present in every instance, so in practice equality depends on the flag value
      // and the action id.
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
      // The flag adds 1 or 0, so the hash is 961 + 31 + actionId when isSip is true and 961 +
      // actionId when it is false.
      result = 31 * result + (getIsSip() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSIPCheckoutFragmentToDigiGoldHelpFragment(actionId=" + getActionId() + "){"
          + "isSip=" + getIsSip()
          + "}";
    }
  }
}
