/*
 * Holds the required "sipData" argument, a LocalDataSIP, for the home screen, and converts it
 * between a Bundle or SavedStateHandle and a typed object. The argument has no default, so both
 * factory methods throw IllegalArgumentException when the key is missing. When the value is
 * written back, the code checks at runtime whether LocalDataSIP implements Parcelable or
 * Serializable and picks the matching storage call. The Builder takes the value in its
 * constructor, so objects it builds always contain the key.
 */
package com.qualavio.senior.features.digigold.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP;

import java.io.Serializable;
import java.util.HashMap;

public class DigigoldFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values. "sipData" is the only key used, and it holds a LocalDataSIP or
   * null.
   */
  private final HashMap arguments = new HashMap();

  private DigigoldFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DigigoldFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DigigoldFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DigigoldFragmentArgs __result = new DigigoldFragmentArgs();
    bundle.setClassLoader(DigigoldFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sipData")) {
      // Checks that the class can be held in a Bundle at all. If it implements neither interface,
      // reading fails with UnsupportedOperationException even though the key is present.
      if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
        // The stored object is cast directly, so a null stored under the key comes through as
        // null.
        LocalDataSIP sipData = (LocalDataSIP) bundle.get("sipData");
        __result.arguments.put("sipData", sipData);
      } else {
        throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no fallback value, so a Bundle that lacks the key fails here instead of producing
      // an object with no data.
      throw new IllegalArgumentException("Required argument \"sipData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DigigoldFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DigigoldFragmentArgs __result = new DigigoldFragmentArgs();
    if (savedStateHandle.contains("sipData")) {
      // Unlike fromBundle, no Parcelable or Serializable check is made before this cast.
      LocalDataSIP sipData = (LocalDataSIP) savedStateHandle.get("sipData");
      __result.arguments.put("sipData", sipData);
    } else {
      throw new IllegalArgumentException("Required argument \"sipData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LocalDataSIP getSipData() {
    return (LocalDataSIP) arguments.get("sipData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the map lacks the key, the Bundle is returned empty, and passing it to fromBundle would
    // then throw IllegalArgumentException.
    if (arguments.containsKey("sipData")) {
      LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
      // Parcelable is tried first. A null value also takes this branch because casting null
      // succeeds, so null is stored through putParcelable.
      if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || sipData == null) {
        __result.putParcelable("sipData", (Parcelable) Parcelable.class.cast(sipData));
      } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
        // Reached only when LocalDataSIP is not Parcelable and the value is non-null.
        __result.putSerializable("sipData", (Serializable) Serializable.class.cast(sipData));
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
      // Uses the same branch order as toBundle: Parcelable or null first, then Serializable,
      // otherwise the exception.
      if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || sipData == null) {
        __result.set("sipData",(Parcelable) Parcelable.class.cast(sipData));
      } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
        __result.set("sipData",(Serializable) Serializable.class.cast(sipData));
      } else {
        throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    DigigoldFragmentArgs that = (DigigoldFragmentArgs) object;
    if (arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
      return false;
    }
    // Compares values with LocalDataSIP.equals and treats two nulls as equal.
    if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 plus the value's hash, or exactly 31 when the value is null.
    result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DigigoldFragmentArgs{"
        + "sipData=" + getSipData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LocalDataSIP sipData) {
      // The value is required at construction, so build always yields an object that holds the
      // key.
      this.arguments.put("sipData", sipData);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DigigoldFragmentArgs original) {
      // Copies the entries, so setSipData on this builder does not change the original object.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DigigoldFragmentArgs build() {
      DigigoldFragmentArgs result = new DigigoldFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSipData(@NonNull LocalDataSIP sipData) {
      this.arguments.put("sipData", sipData);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public LocalDataSIP getSipData() {
      return (LocalDataSIP) arguments.get("sipData");
    }
  }
}
