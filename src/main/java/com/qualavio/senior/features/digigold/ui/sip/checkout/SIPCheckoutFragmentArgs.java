/*
 * Carries the single required CreateSIPRequestLocal value, under the key "sipData", into the SIP
 * checkout screen and back out of it. fromBundle and fromSavedStateHandle read and validate that
 * value into a private HashMap. Builder fills the same kind of map and passes it to the private
 * map constructor. toBundle and toSavedStateHandle write the value out again under the same key.
 * Every path that creates an instance rejects a missing or null value, and equals, hashCode and
 * toString all read through getSipData.
 */
package com.qualavio.senior.features.digigold.ui.sip.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.sip.localData.checkout.CreateSIPRequestLocal;

import java.io.Serializable;
import java.util.HashMap;

public class SIPCheckoutFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; the only key ever stored is "sipData", and every read and
   * write method looks it up by that exact string.
   */
  private final HashMap arguments = new HashMap();

  private SIPCheckoutFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SIPCheckoutFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries so that later builder changes leave this instance alone; the
    // stored values themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SIPCheckoutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SIPCheckoutFragmentArgs __result = new SIPCheckoutFragmentArgs();
    // The class loader is set before reading so the bundle can rebuild the stored object from the
    // app's own classes.
    bundle.setClassLoader(SIPCheckoutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sipData")) {
      // This is a test on the declared class, not on the stored value. A class that is neither
      // Parcelable nor Serializable could not have been put in a bundle, so the read is refused
      // with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CreateSIPRequestLocal.class) || Serializable.class.isAssignableFrom(CreateSIPRequestLocal.class)) {
        // The key can be present but mapped to null; that case becomes an IllegalArgumentException
        // instead of being stored.
        CreateSIPRequestLocal sipData = (CreateSIPRequestLocal) bundle.get("sipData");
        if (sipData == null) {
          throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("sipData", sipData);
      } else {
        throw new UnsupportedOperationException(CreateSIPRequestLocal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key also fails, because the argument has no default to fall back on.
      throw new IllegalArgumentException("Required argument \"sipData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SIPCheckoutFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SIPCheckoutFragmentArgs __result = new SIPCheckoutFragmentArgs();
    if (savedStateHandle.contains("sipData")) {
      // Unlike fromBundle, this needs no class loader or type check, because the handle returns
      // whatever object was saved.
      CreateSIPRequestLocal sipData = savedStateHandle.get("sipData");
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
  public CreateSIPRequestLocal getSipData() {
    // Unchecked cast from the raw map. Every way of creating an instance stores a non-null value,
    // so the result is non-null.
    return (CreateSIPRequestLocal) arguments.get("sipData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sipData")) {
      CreateSIPRequestLocal sipData = (CreateSIPRequestLocal) arguments.get("sipData");
      // Parcelable is tested before Serializable, so a class that implements both is written with
      // putParcelable; fromBundle reads either form back through bundle.get.
      if (Parcelable.class.isAssignableFrom(CreateSIPRequestLocal.class) || sipData == null) {
        __result.putParcelable("sipData", (Parcelable) Parcelable.class.cast(sipData));
      } else if (Serializable.class.isAssignableFrom(CreateSIPRequestLocal.class)) {
        __result.putSerializable("sipData", (Serializable) Serializable.class.cast(sipData));
      } else {
        throw new UnsupportedOperationException(CreateSIPRequestLocal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a new SavedStateHandle, which fromSavedStateHandle reads
    // back under the same key.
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
    SIPCheckoutFragmentArgs that = (SIPCheckoutFragmentArgs) object;
    // Key presence is compared first and then the values through their own equals, so two
    // instances are equal exactly when their sipData objects are equal.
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
    // The result starts at 1, so it equals 31 plus the sipData hash; a value that hashes to 5
    // gives 36.
    result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SIPCheckoutFragmentArgs{"
        + "sipData=" + getSipData()
        + "}";
  }

  /**
   * Builds argument sets either from a new value or by copying an existing instance, optionally
   * replacing sipData with setSipData before calling build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CreateSIPRequestLocal sipData) {
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SIPCheckoutFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SIPCheckoutFragmentArgs build() {
      // Each call makes a new instance from the map's current contents, so one builder can produce
      // several independent instances.
      SIPCheckoutFragmentArgs result = new SIPCheckoutFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSipData(@NonNull CreateSIPRequestLocal sipData) {
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateSIPRequestLocal getSipData() {
      return (CreateSIPRequestLocal) arguments.get("sipData");
    }
  }
}
