/*
 * Carries the one required SIPListDto argument, "sipDetails", for the setup screen and converts it
 * to and from a Bundle or a SavedStateHandle. Both static factories throw IllegalArgumentException
 * if the key is missing or holds null. The Builder applies the same rule to values set by hand, so
 * every instance from these paths holds non-null data. The value sits in a raw HashMap under the
 * key "sipData", and every getter casts it back to LocalDataSIP, so that key string must be
 * identical in every method. equals and hashCode look only at that one value.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP;

import java.io.Serializable;
import java.util.HashMap;

public class SetupSipFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Readers cast the stored object back to LocalDataSIP, so
   * putting a different type under "sipData" would only fail later, with a ClassCastException at
   * read time.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map. The factories then fill the map, or throw before the instance
   * escapes.
   */
  private SetupSipFragmentArgs() {
  }

  private SetupSipFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the caller's map, so later puts on a Builder's map do
    // not change this instance. The LocalDataSIP object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SetupSipFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SetupSipFragmentArgs __result = new SetupSipFragmentArgs();
    // Sets the class loader before reading, so that unmarshalling the stored value can resolve the
    // app's LocalDataSIP class.
    bundle.setClassLoader(SetupSipFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sipData")) {
      // The test is on the class, not the value, so it gives the same answer on every call. If
      // LocalDataSIP implemented neither interface, every call would reach the
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
        // bundle.get returns the raw object. The cast throws ClassCastException if the key holds
        // some other type.
        LocalDataSIP sipData = (LocalDataSIP) bundle.get("sipData");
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static SetupSipFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SetupSipFragmentArgs __result = new SetupSipFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no Parcelable or Serializable
    // check. It relies on the cast alone.
    if (savedStateHandle.contains("sipData")) {
      LocalDataSIP sipData = (LocalDataSIP) savedStateHandle.get("sipData");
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
  @NonNull
  public LocalDataSIP getSipData() {
    // Cannot be null for instances made by fromBundle, fromSavedStateHandle or the Builder, since
    // each either stores a non-null value or throws.
    return (LocalDataSIP) arguments.get("sipData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sipData")) {
      LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
      // Parcelable is tried first, so a class implementing both interfaces is stored as a
      // Parcelable. The null test sends a null value through putParcelable, storing a null entry
      // instead of falling to the Serializable branch.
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
      // Uses the same Parcelable-first order as toBundle, so a round trip through either container
      // stores the value the same way.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SetupSipFragmentArgs that = (SetupSipFragmentArgs) object;
    // Compares key presence first, so an instance without the key never equals one that has it,
    // even though both getters could read null.
    if (arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
      return false;
    }
    if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only sipData, matching equals. For example, a value whose hash is 5 gives 31 * 1 + 5 =
    // 36.
    result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SetupSipFragmentArgs{"
        + "sipData=" + getSipData()
        + "}";
  }

  /**
   * Mutable builder. Its two constructors both leave "sipData" in the map, so build() never
   * produces an instance without the key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SetupSipFragmentArgs original) {
      // Copies the entries, so changes made through this Builder leave the original args object
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull LocalDataSIP sipData) {
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
    }

    @NonNull
    public SetupSipFragmentArgs build() {
      // The constructor copies the builder's map. The built instance therefore stays fixed if the
      // builder is changed and built again.
      SetupSipFragmentArgs result = new SetupSipFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSipData(@NonNull LocalDataSIP sipData) {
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
