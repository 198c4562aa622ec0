/*
 * Carries the two values the captcha verification screen receives: a String under key
 * "aadharCardNumber" and a GetCaptchaResponse under key "GetCaptchaResponse", both held in a
 * private HashMap keyed by those strings. Instances come from fromBundle or fromSavedStateHandle,
 * which read and check both keys, or from the nested Builder. toBundle and toSavedStateHandle
 * write the map back under the same keys, so their output can be passed back to the matching from
 * method. Every construction path either stores both keys with non-null values or throws
 * IllegalArgumentException. The map is filled once and not changed after construction, while the
 * Builder keeps its own separate map.
 */
package com.qualavio.senior.features.cards.senior.fullKyc;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.cards.senior.fullKyc.network.model.get_captcha.GetCaptchaResponse;

import java.io.Serializable;
import java.util.HashMap;

public class CaptchaCodeVerifyFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every read and write below must spell each key identically, because a
   * mismatch shows up only at run time, as a missing-argument exception or a null from a getter.
   */
  private final HashMap arguments = new HashMap();

  private CaptchaCodeVerifyFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so setter calls made on the Builder afterwards cannot change an
   * instance that has already been built.
   */
  @SuppressWarnings("unchecked")
  private CaptchaCodeVerifyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks aadharCardNumber first and GetCaptchaResponse second. A missing key and a key mapped to
   * null both raise IllegalArgumentException, so a Bundle lacking both keys reports only the
   * aadharCardNumber error.
   */
  @NonNull
  public static CaptchaCodeVerifyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CaptchaCodeVerifyFragmentArgs __result = new CaptchaCodeVerifyFragmentArgs();
    // Sets the class loader before bundle.get, so a stored GetCaptchaResponse can be unmarshalled
    // using this app's classes.
    bundle.setClassLoader(CaptchaCodeVerifyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("aadharCardNumber")) {
      String aadharCardNumber;
      aadharCardNumber = bundle.getString("aadharCardNumber");
      if (aadharCardNumber == null) {
        throw new IllegalArgumentException("Argument \"aadharCardNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("aadharCardNumber", aadharCardNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"aadharCardNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("GetCaptchaResponse")) {
      // Tests the declared class, not the stored object, and only decides whether such a value
      // could be stored at all. If the Bundle holds some other type under this key, the cast on
      // the next line throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(GetCaptchaResponse.class) || Serializable.class.isAssignableFrom(GetCaptchaResponse.class)) {
        GetCaptchaResponse getCaptchaResponse = (GetCaptchaResponse) bundle.get("GetCaptchaResponse");
        if (getCaptchaResponse == null) {
          throw new IllegalArgumentException("Argument \"GetCaptchaResponse\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("GetCaptchaResponse", getCaptchaResponse);
      } else {
        throw new UnsupportedOperationException(GetCaptchaResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"GetCaptchaResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same presence and non-null checks as fromBundle, but against a SavedStateHandle,
   * without setting a class loader and without the Parcelable or Serializable test.
   */
  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  public static CaptchaCodeVerifyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CaptchaCodeVerifyFragmentArgs __result = new CaptchaCodeVerifyFragmentArgs();
    if (savedStateHandle.contains("aadharCardNumber")) {
      String aadharCardNumber;
      aadharCardNumber = savedStateHandle.get("aadharCardNumber");
      if (aadharCardNumber == null) {
        throw new IllegalArgumentException("Argument \"aadharCardNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("aadharCardNumber", aadharCardNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"aadharCardNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("GetCaptchaResponse")) {
      GetCaptchaResponse getCaptchaResponse;
      getCaptchaResponse = savedStateHandle.get("GetCaptchaResponse");
      if (getCaptchaResponse == null) {
        throw new IllegalArgumentException("Argument \"GetCaptchaResponse\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("GetCaptchaResponse", getCaptchaResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"GetCaptchaResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never null for an instance built by any path in this class, since each path rejects a missing
   * or null value.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getAadharCardNumber() {
    return (String) arguments.get("aadharCardNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public GetCaptchaResponse getGetCaptchaResponse() {
    return (GetCaptchaResponse) arguments.get("GetCaptchaResponse");
  }

  /**
   * Writes each present key under the same name that fromBundle reads. Both keys are present for
   * every instance built here, so both are always written.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("aadharCardNumber")) {
      String aadharCardNumber = (String) arguments.get("aadharCardNumber");
      __result.putString("aadharCardNumber", aadharCardNumber);
    }
    if (arguments.containsKey("GetCaptchaResponse")) {
      GetCaptchaResponse getCaptchaResponse = (GetCaptchaResponse) arguments.get("GetCaptchaResponse");
      // Uses putParcelable when GetCaptchaResponse implements Parcelable, and otherwise
      // putSerializable when it implements Serializable. A null value also takes the Parcelable
      // branch, where casting null succeeds.
      if (Parcelable.class.isAssignableFrom(GetCaptchaResponse.class) || getCaptchaResponse == null) {
        __result.putParcelable("GetCaptchaResponse", Parcelable.class.cast(getCaptchaResponse));
      } else if (Serializable.class.isAssignableFrom(GetCaptchaResponse.class)) {
        __result.putSerializable("GetCaptchaResponse", Serializable.class.cast(getCaptchaResponse));
      } else {
        throw new UnsupportedOperationException(GetCaptchaResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, applying the same Parcelable-then-Serializable choice
   * before calling set.
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("aadharCardNumber")) {
      String aadharCardNumber = (String) arguments.get("aadharCardNumber");
      __result.set("aadharCardNumber", aadharCardNumber);
    }
    if (arguments.containsKey("GetCaptchaResponse")) {
      GetCaptchaResponse getCaptchaResponse = (GetCaptchaResponse) arguments.get("GetCaptchaResponse");
      if (Parcelable.class.isAssignableFrom(GetCaptchaResponse.class) || getCaptchaResponse == null) {
        __result.set("GetCaptchaResponse", Parcelable.class.cast(getCaptchaResponse));
      } else if (Serializable.class.isAssignableFrom(GetCaptchaResponse.class)) {
        __result.set("GetCaptchaResponse", Serializable.class.cast(getCaptchaResponse));
      } else {
        throw new UnsupportedOperationException(GetCaptchaResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * For each key, compares presence first and then the value. GetCaptchaResponse is compared with
   * its own equals, so two instances match only as far as that type defines equality.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CaptchaCodeVerifyFragmentArgs that = (CaptchaCodeVerifyFragmentArgs) object;
    if (arguments.containsKey("aadharCardNumber") != that.arguments.containsKey("aadharCardNumber")) {
      return false;
    }
    if (getAadharCardNumber() != null ? !getAadharCardNumber().equals(that.getAadharCardNumber()) : that.getAadharCardNumber() != null) {
      return false;
    }
    if (arguments.containsKey("GetCaptchaResponse") != that.arguments.containsKey("GetCaptchaResponse")) {
      return false;
    }
    if (getGetCaptchaResponse() != null ? !getGetCaptchaResponse().equals(that.getGetCaptchaResponse()) : that.getGetCaptchaResponse() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds both values starting from 1 with multiplier 31, using 0 for a null value. The result is
   * 961 + 31*h(aadharCardNumber) + h(GetCaptchaResponse), for example 961 when both are null, and
   * int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAadharCardNumber() != null ? getAadharCardNumber().hashCode() : 0);
    result = 31 * result + (getGetCaptchaResponse() != null ? getGetCaptchaResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CaptchaCodeVerifyFragmentArgs{"
        + "aadharCardNumber=" + getAadharCardNumber()
        + ", GetCaptchaResponse=" + getGetCaptchaResponse()
        + "}";
  }

  /**
   * A mutable counterpart for creating or editing an argument set. Its setters apply the same
   * non-null rule as fromBundle and return this, so calls can be chained.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the given instance's map, so later setter calls leave that instance
     * unchanged, although the values themselves are shared.
     */
    public Builder(CaptchaCodeVerifyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String aadharCardNumber,
        @NonNull GetCaptchaResponse GetCaptchaResponse) {
      if (aadharCardNumber == null) {
        throw new IllegalArgumentException("Argument \"aadharCardNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("aadharCardNumber", aadharCardNumber);
      if (GetCaptchaResponse == null) {
        throw new IllegalArgumentException("Argument \"GetCaptchaResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("GetCaptchaResponse", GetCaptchaResponse);
    }

    /**
     * Each call creates a new instance holding its own copy of the current map, so one Builder can
     * produce several differing instances.
     */
    @NonNull
    public CaptchaCodeVerifyFragmentArgs build() {
      CaptchaCodeVerifyFragmentArgs result = new CaptchaCodeVerifyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAadharCardNumber(@NonNull String aadharCardNumber) {
      if (aadharCardNumber == null) {
        throw new IllegalArgumentException("Argument \"aadharCardNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("aadharCardNumber", aadharCardNumber);
      return this;
    }

    @NonNull
    public Builder setGetCaptchaResponse(@NonNull GetCaptchaResponse GetCaptchaResponse) {
      if (GetCaptchaResponse == null) {
        throw new IllegalArgumentException("Argument \"GetCaptchaResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("GetCaptchaResponse", GetCaptchaResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAadharCardNumber() {
      return (String) arguments.get("aadharCardNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GetCaptchaResponse getGetCaptchaResponse() {
      return (GetCaptchaResponse) arguments.get("GetCaptchaResponse");
    }
  }
}
