/*
 * Carries one required LocalDataSIP value, under the key "sipData", into the screen that takes the
 * SIP's name. fromBundle and fromSavedStateHandle rebuild an instance and throw if the key is
 * absent or its value is null. Builder assembles an instance directly. toBundle and
 * toSavedStateHandle write the value back under the same key for the matching reader. Equality,
 * hashing and text output all go through getSipData.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP;

import java.io.Serializable;
import java.util.HashMap;

public class EnterNameForSIPFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; only "sipData" is ever stored, so its size is zero or one.
   */
  private final HashMap arguments = new HashMap();

  private EnterNameForSIPFragmentArgs() {
  }

  /**
   * Reached only from Builder.build; copying the entries keeps the new instance independent of
   * further builder edits.
   */
  private EnterNameForSIPFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EnterNameForSIPFragmentArgs fromBundle(Bundle bundle) {
    EnterNameForSIPFragmentArgs __result = new EnterNameForSIPFragmentArgs();
    // Setting the class loader first lets the bundle unmarshal LocalDataSIP with the app's own
    // classes.
    bundle.setClassLoader(EnterNameForSIPFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sipData")) {
      // If LocalDataSIP is neither Parcelable nor Serializable, the read is skipped and an
      // UnsupportedOperationException follows even though the key exists.
      if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
        LocalDataSIP sipData = (LocalDataSIP) bundle.get("sipData");
        // Present-but-null is rejected just like a missing key, so a successful return always
        // holds a non-null value.
        if (sipData == null) {
          throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("sipData", sipData);
      } else {
        throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"sipData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EnterNameForSIPFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EnterNameForSIPFragmentArgs __result = new EnterNameForSIPFragmentArgs();
    // The handle is read without a class loader or type test; the object it returns is cast by the
    // assignment.
    if (savedStateHandle.contains("sipData")) {
      LocalDataSIP sipData = savedStateHandle.get("sipData");
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sipData", sipData);
    } else {
      throw new IllegalArgumentException("Required argument \"sipData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public LocalDataSIP getSipData() {
    // Null only if the key is absent, which none of the public creation paths allow.
    return (LocalDataSIP) arguments.get("sipData");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sipData")) {
      LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
      // Parcelable wins over Serializable. A null value also takes the putParcelable branch,
      // because casting null never fails.
      if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || sipData == null) {
        __result.putParcelable("sipData", Parcelable.class.cast(sipData));
      } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
        __result.putSerializable("sipData", Serializable.class.cast(sipData));
      } else {
        throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sipData")) {
      LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
      // Mirrors toBundle, but targets a fresh SavedStateHandle so fromSavedStateHandle can restore
      // the value.
      if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || sipData == null) {
        __result.set("sipData", Parcelable.class.cast(sipData));
      } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
        __result.set("sipData", Serializable.class.cast(sipData));
      } else {
        throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    EnterNameForSIPFragmentArgs that = (EnterNameForSIPFragmentArgs) object;
    // Differing key presence means not equal, before the values are even compared.
    if (arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
      return false;
    }
    // Null-tolerant comparison: two null values count as equal; otherwise LocalDataSIP.equals
    // decides.
    if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null value yields 31 * 1 + 0 = 31; a value whose hash is h yields 31 + h.
    result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnterNameForSIPFragmentArgs{"
        + "sipData=" + getSipData()
        + "}";
  }

  /**
   * Mutable holder for the argument; build copies its map, so further changes to the builder do
   * not reach built instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EnterNameForSIPFragmentArgs original) {
      // Copies original's entries, so changes made here never touch original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(LocalDataSIP sipData) {
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
    }

    @NonNull
    public EnterNameForSIPFragmentArgs build() {
      EnterNameForSIPFragmentArgs result = new EnterNameForSIPFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSipData(@NonNull LocalDataSIP sipData) {
      // Null is refused here as in the constructor, which keeps the builder's value non-null.
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LocalDataSIP getSipData() {
      return (LocalDataSIP) arguments.get("sipData");
    }
  }
}
