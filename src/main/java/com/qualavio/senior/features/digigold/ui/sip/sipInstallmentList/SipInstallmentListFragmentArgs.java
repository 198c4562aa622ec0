/*
 * Wraps the single required navigation argument "sipDetails", an SIPListDto, for the SIP
 * installment list screen, and converts it between a Bundle, a SavedStateHandle and a typed
 * object. The two static factories read and validate the key and throw if it is absent or null.
 * toBundle and toSavedStateHandle write the value back under the same key, so the key string must
 * match in all of them. All state lives in the arguments map, which instances and the Builder fill
 * only through putAll or put.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipInstallmentList;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto;

import java.io.Serializable;
import java.util.HashMap;

public class SipInstallmentListFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every reader casts the value back to SIPListDto, so only that
   * type may be stored under "sipDetails".
   */
  private final HashMap arguments = new HashMap();

  private SipInstallmentListFragmentArgs() {
  }

  /**
   * Used only by Builder.build; putAll copies the entries, so later Builder changes do not reach
   * this instance, though the SIPListDto object itself is shared.
   */
  private SipInstallmentListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SipInstallmentListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SipInstallmentListFragmentArgs __result = new SipInstallmentListFragmentArgs();
    // Sets the class loader before reading so the bundle can unmarshal app-defined Parcelable or
    // Serializable classes when get is called.
    bundle.setClassLoader(SipInstallmentListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sipDetails")) {
      // The check runs on the class, not the value, so the outcome is the same for every bundle;
      // only a type that is neither Parcelable nor Serializable reaches the
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SIPListDto.class) || Serializable.class.isAssignableFrom(SIPListDto.class)) {
        SIPListDto sipDetails = (SIPListDto) bundle.get("sipDetails");
        if (sipDetails == null) {
          throw new IllegalArgumentException("Argument \"sipDetails\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("sipDetails", sipDetails);
      } else {
        throw new UnsupportedOperationException(SIPListDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"sipDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static SipInstallmentListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SipInstallmentListFragmentArgs __result = new SipInstallmentListFragmentArgs();
    // Unlike fromBundle, no Parcelable or Serializable check is made here; the stored value is
    // only cast and null-checked.
    if (savedStateHandle.contains("sipDetails")) {
      SIPListDto sipDetails = (SIPListDto) savedStateHandle.get("sipDetails");
      if (sipDetails == null) {
        throw new IllegalArgumentException("Argument \"sipDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sipDetails", sipDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"sipDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SIPListDto getSipDetails() {
    // Instances built by fromBundle, fromSavedStateHandle or the first Builder constructor always
    // hold a non-null value here, since each of those paths throws on a missing or null one.
    return (SIPListDto) arguments.get("sipDetails");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sipDetails")) {
      SIPListDto sipDetails = (SIPListDto) arguments.get("sipDetails");
      // Parcelable is preferred over Serializable; a null value also takes this branch, and
      // Parcelable.class.cast passes null through, so null is stored rather than rejected.
      if (Parcelable.class.isAssignableFrom(SIPListDto.class) || sipDetails == null) {
        __result.putParcelable("sipDetails", (Parcelable) Parcelable.class.cast(sipDetails));
      } else if (Serializable.class.isAssignableFrom(SIPListDto.class)) {
        __result.putSerializable("sipDetails", (Serializable) Serializable.class.cast(sipDetails));
      } else {
        throw new UnsupportedOperationException(SIPListDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sipDetails")) {
      SIPListDto sipDetails = (SIPListDto) arguments.get("sipDetails");
      if (Parcelable.class.isAssignableFrom(SIPListDto.class) || sipDetails == null) {
        __result.set("sipDetails", (Parcelable) Parcelable.class.cast(sipDetails));
      } else if (Serializable.class.isAssignableFrom(SIPListDto.class)) {
        __result.set("sipDetails", (Serializable) Serializable.class.cast(sipDetails));
      } else {
        throw new UnsupportedOperationException(SIPListDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    SipInstallmentListFragmentArgs that = (SipInstallmentListFragmentArgs) object;
    // Compares key presence first so an args object missing the key differs from one holding it,
    // then compares the values with a null-safe equals.
    if (arguments.containsKey("sipDetails") != that.arguments.containsKey("sipDetails")) {
      return false;
    }
    if (getSipDetails() != null ? !getSipDetails().equals(that.getSipDetails()) : that.getSipDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: if the SIPListDto hash is 7, result is 31 * 1 + 7 = 38; a null value gives 31.
    result = 31 * result + (getSipDetails() != null ? getSipDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SipInstallmentListFragmentArgs{"
        + "sipDetails=" + getSipDetails()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SIPListDto sipDetails) {
      if (sipDetails == null) {
        throw new IllegalArgumentException("Argument \"sipDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipDetails", sipDetails);
    }

    public Builder(@NonNull SipInstallmentListFragmentArgs original) {
      // Copies the entries of an existing args object so one field can be changed with
      // setSipDetails and a new instance built, leaving the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SipInstallmentListFragmentArgs build() {
      SipInstallmentListFragmentArgs result = new SipInstallmentListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSipDetails(@NonNull SIPListDto sipDetails) {
      if (sipDetails == null) {
        throw new IllegalArgumentException("Argument \"sipDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipDetails", sipDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SIPListDto getSipDetails() {
      return (SIPListDto) arguments.get("sipDetails");
    }
  }
}
