/*
 * Holds the two required arguments of the SIP success screen, "sipData" as a CreateSIPRequestLocal
 * and "transactionId" as a String, and converts them between Bundle, SavedStateHandle and typed
 * form. fromBundle and fromSavedStateHandle read sipData first and then transactionId, throwing
 * IllegalArgumentException on the first one that is missing or null, so they never return a partly
 * filled instance. toBundle and toSavedStateHandle write back whichever keys the map holds, under
 * the same names. The Builder assembles a new instance from values or from an existing one, and
 * all of these share the key strings, which must stay in step.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipSuccess.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.sip.localData.checkout.CreateSIPRequestLocal;

import java.io.Serializable;
import java.util.HashMap;

public class SipSuccessFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast back to CreateSIPRequestLocal and String, so
   * each key must only ever hold its own type.
   */
  private final HashMap arguments = new HashMap();

  private SipSuccessFragmentArgs() {
  }

  private SipSuccessFragmentArgs(HashMap argumentsMap) {
    // Called only from Builder.build; the entries are copied, so the Builder can be changed or
    // reused without affecting instances it already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SipSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SipSuccessFragmentArgs __result = new SipSuccessFragmentArgs();
    // Needed so get can rebuild app-defined Parcelable or Serializable classes stored in the
    // bundle.
    bundle.setClassLoader(SipSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sipData")) {
      // Decided by the class alone, so this branch gives the same result for every bundle.
      if (Parcelable.class.isAssignableFrom(CreateSIPRequestLocal.class) || Serializable.class.isAssignableFrom(CreateSIPRequestLocal.class)) {
        CreateSIPRequestLocal sipData = (CreateSIPRequestLocal) bundle.get("sipData");
        if (sipData == null) {
          throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("sipData", sipData);
      } else {
        throw new UnsupportedOperationException(CreateSIPRequestLocal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"sipData\" is missing and does not have an android:defaultValue");
    }
    // Reached only after sipData has passed its checks; if both keys are missing, the error names
    // sipData.
    if (bundle.containsKey("transactionId")) {
      String transactionId;
      // getString returns null both for a stored null and for a value of another type under this
      // key, and either case throws below.
      transactionId = bundle.getString("transactionId");
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transactionId", transactionId);
    } else {
      throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static SipSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SipSuccessFragmentArgs __result = new SipSuccessFragmentArgs();
    if (savedStateHandle.contains("sipData")) {
      CreateSIPRequestLocal sipData = (CreateSIPRequestLocal) savedStateHandle.get("sipData");
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sipData", sipData);
    } else {
      throw new IllegalArgumentException("Required argument \"sipData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("transactionId")) {
      String transactionId;
      // The assignment to String is an unchecked cast; a value of another type stored under this
      // key would throw ClassCastException here rather than the IllegalArgumentException below.
      transactionId = savedStateHandle.get("transactionId");
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transactionId", transactionId);
    } else {
      throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CreateSIPRequestLocal getSipData() {
    return (CreateSIPRequestLocal) arguments.get("sipData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTransactionId() {
    // Non-null for every instance made by the factories or by the two-value Builder constructor,
    // since each of those checks the value.
    return (String) arguments.get("transactionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sipData")) {
      CreateSIPRequestLocal sipData = (CreateSIPRequestLocal) arguments.get("sipData");
      // Parcelable takes priority over Serializable; a null value goes through putParcelable,
      // which stores null.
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
      // Written with putString so fromBundle can read it back with getString.
      __result.putString("transactionId", transactionId);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sipData")) {
      CreateSIPRequestLocal sipData = (CreateSIPRequestLocal) arguments.get("sipData");
      if (Parcelable.class.isAssignableFrom(CreateSIPRequestLocal.class) || sipData == null) {
        __result.set("sipData", (Parcelable) Parcelable.class.cast(sipData));
      } else if (Serializable.class.isAssignableFrom(CreateSIPRequestLocal.class)) {
        __result.set("sipData", (Serializable) Serializable.class.cast(sipData));
      } else {
        throw new UnsupportedOperationException(CreateSIPRequestLocal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("transactionId")) {
      String transactionId = (String) arguments.get("transactionId");
      // Stored as-is; SavedStateHandle accepts String values directly.
      __result.set("transactionId", transactionId);
    }
    return __result;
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
    SipSuccessFragmentArgs that = (SipSuccessFragmentArgs) object;
    // Each argument is compared first by key presence and then by null-safe equals, and any
    // difference returns false at once.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a sipData hash of 4 and a transactionId hash of 9 give 31 * 1 + 4 = 35, then 31 *
    // 35 + 9 = 1094.
    result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
    result = 31 * result + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SipSuccessFragmentArgs{"
        + "sipData=" + getSipData()
        + ", transactionId=" + getTransactionId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores sipData before transactionId, so when both are null the exception names
     * sipData and nothing is built.
     */
    public Builder(@NonNull CreateSIPRequestLocal sipData, @NonNull String transactionId) {
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionId", transactionId);
    }

    public Builder(@NonNull SipSuccessFragmentArgs original) {
      // Copies the entries of an existing instance, so setSipData or setTransactionId can change
      // one value and build a new object while the original keeps its own map.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SipSuccessFragmentArgs build() {
      SipSuccessFragmentArgs result = new SipSuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSipData(@NonNull CreateSIPRequestLocal sipData) {
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
      return this;
    }

    @NonNull
    public Builder setTransactionId(@NonNull String transactionId) {
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionId", transactionId);
      return this;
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
  }
}
