/*
 * Carries one required LocalDataSIP value, under the key "sipData", into the screen that takes the
 * SIP amount. An instance is filled in one of three ways: fromBundle, fromSavedStateHandle, or
 * Builder. The two readers reject a missing or null value. toBundle and toSavedStateHandle write
 * the value back under the same key, so the matching reader can restore it later. equals, hashCode
 * and toString all read the value through getSipData, so two instances holding equal LocalDataSIP
 * objects are equal.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterAmountForSIP;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP;

import java.io.Serializable;
import java.util.HashMap;

public class EnterAmountForSIPFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; "sipData" is the only key ever written, so it holds zero
   * or one entry.
   */
  private final HashMap arguments = new HashMap();

  private EnterAmountForSIPFragmentArgs() {
  }

  /**
   * Used only by Builder.build; putAll copies the builder's entries, so later setSipData calls on
   * that builder do not change this instance.
   */
  private EnterAmountForSIPFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EnterAmountForSIPFragmentArgs fromBundle(Bundle bundle) {
    EnterAmountForSIPFragmentArgs __result = new EnterAmountForSIPFragmentArgs();
    // The class loader is set before any read, so a parcelled LocalDataSIP can be rebuilt with
    // this app's classes rather than the framework's.
    bundle.setClassLoader(EnterAmountForSIPFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sipData")) {
      // The type test comes before the read. If LocalDataSIP is neither Parcelable nor
      // Serializable, an UnsupportedOperationException is thrown even though the key is present.
      if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
        LocalDataSIP sipData = (LocalDataSIP) bundle.get("sipData");
        if (sipData == null) {
          throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("sipData", sipData);
      } else {
        throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is an error rather than a default, because sipData has no fallback value.
      throw new IllegalArgumentException("Required argument \"sipData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EnterAmountForSIPFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EnterAmountForSIPFragmentArgs __result = new EnterAmountForSIPFragmentArgs();
    // Unlike fromBundle, there is no class loader or type test here; the handle returns the stored
    // object and the assignment casts it.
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
    // Returns null only when the map lacks the key; every instance built through fromBundle,
    // fromSavedStateHandle or Builder(LocalDataSIP) holds a non-null value.
    return (LocalDataSIP) arguments.get("sipData");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sipData")) {
      LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
      // Parcelable is chosen first. The sipData == null test also routes a null value to
      // putParcelable, where casting null succeeds.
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
      // Same Parcelable-then-Serializable choice as toBundle, but the value is set on a fresh
      // SavedStateHandle that fromSavedStateHandle can read back.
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
    EnterAmountForSIPFragmentArgs that = (EnterAmountForSIPFragmentArgs) object;
    // Key presence is compared before the values, so an instance without the key never equals one
    // that has it.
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
    // Seeded with 1: a null value hashes to 31, and a value whose hash is h gives 31 + h.
    result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnterAmountForSIPFragmentArgs{"
        + "sipData=" + getSipData()
        + "}";
  }

  /**
   * Mutable staging map for the argument; build copies it, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EnterAmountForSIPFragmentArgs original) {
      // Copies the entries, so edits made through this builder leave original unchanged.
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
    public EnterAmountForSIPFragmentArgs build() {
      EnterAmountForSIPFragmentArgs result = new EnterAmountForSIPFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
