/*
 * Carries the one required SIPListDto argument, "sipDetails", for the SIP details screen. It
 * rebuilds that argument from a Bundle or SavedStateHandle and writes it back out. The two static
 * factories either store a non-null SIPListDto or throw IllegalArgumentException, for an absent
 * key and for a null value alike. The nested Builder also refuses null, so the getter can be
 * treated as non-null. All reads cast from a raw HashMap under the key "sipDetails", and equality
 * and hashing depend on that value alone.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto;

import java.io.Serializable;
import java.util.HashMap;

public class SipDetailsFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name. Every getter casts its entry to SIPListDto, so any other
   * type stored under "sipDetails" fails only when read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty. fromBundle and fromSavedStateHandle add the one entry or throw.
   */
  private SipDetailsFragmentArgs() {
  }

  private SipDetailsFragmentArgs(HashMap argumentsMap) {
    // Takes a copy of the entries, so a Builder changed after build() does not alter this object.
    // The SIPListDto reference is shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SipDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SipDetailsFragmentArgs __result = new SipDetailsFragmentArgs();
    // Without an app class loader on the bundle, unmarshalling the SIPListDto value could fail to
    // find its class.
    bundle.setClassLoader(SipDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sipDetails")) {
      // The check is on the SIPListDto class itself, so its result is the same for every call. It
      // throws UnsupportedOperationException only if the type is neither Parcelable nor
      // Serializable.
      if (Parcelable.class.isAssignableFrom(SIPListDto.class) || Serializable.class.isAssignableFrom(SIPListDto.class)) {
        // Reads the raw object. A value of another type under this key throws ClassCastException
        // at the cast.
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
  @SuppressWarnings("unchecked")
  public static SipDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SipDetailsFragmentArgs __result = new SipDetailsFragmentArgs();
    // No class loader step and no type-capability check here. The cast to SIPListDto is the only
    // type check.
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
    // Cannot be null for instances from the factories or Builder, because each refuses null before
    // storing.
    return (SIPListDto) arguments.get("sipDetails");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sipDetails")) {
      SIPListDto sipDetails = (SIPListDto) arguments.get("sipDetails");
      // Tries Parcelable before Serializable, so a type implementing both goes in with
      // putParcelable. A null value is sent to putParcelable too, rather than to the Serializable
      // branch.
      if (Parcelable.class.isAssignableFrom(SIPListDto.class) || sipDetails == null) {
        __result.putParcelable("sipDetails", Parcelable.class.cast(sipDetails));
      } else if (Serializable.class.isAssignableFrom(SIPListDto.class)) {
        __result.putSerializable("sipDetails", Serializable.class.cast(sipDetails));
      } else {
        throw new UnsupportedOperationException(SIPListDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sipDetails")) {
      SIPListDto sipDetails = (SIPListDto) arguments.get("sipDetails");
      // Mirrors toBundle's order, so the value is stored the same way in both containers.
      if (Parcelable.class.isAssignableFrom(SIPListDto.class) || sipDetails == null) {
        __result.set("sipDetails", Parcelable.class.cast(sipDetails));
      } else if (Serializable.class.isAssignableFrom(SIPListDto.class)) {
        __result.set("sipDetails", Serializable.class.cast(sipDetails));
      } else {
        throw new UnsupportedOperationException(SIPListDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SipDetailsFragmentArgs that = (SipDetailsFragmentArgs) object;
    // An instance missing the key is unequal to one holding it, even if both getters would return
    // null.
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
    // Hash of the single value folded once: a SIPListDto hash of 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + (getSipDetails() != null ? getSipDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SipDetailsFragmentArgs{"
        + "sipDetails=" + getSipDetails()
        + "}";
  }

  /**
   * Both constructors leave "sipDetails" set, so every built instance has the key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SipDetailsFragmentArgs original) {
      // Copying means edits through this Builder never reach the args object it was made from.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull SIPListDto sipDetails) {
      if (sipDetails == null) {
        throw new IllegalArgumentException("Argument \"sipDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipDetails", sipDetails);
    }

    @NonNull
    public SipDetailsFragmentArgs build() {
      // The constructor copies the map, so each build() gives an independent instance.
      SipDetailsFragmentArgs result = new SipDetailsFragmentArgs(arguments);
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
