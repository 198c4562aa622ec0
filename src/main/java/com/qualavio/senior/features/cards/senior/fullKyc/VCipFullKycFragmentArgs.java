/*
 * Carries the one value the VCipFullKycFragment screen receives: a VcipLinkResponse under key
 * "VcipLinkResponse", held in a private HashMap keyed by that string. fromBundle and
 * fromSavedStateHandle read and check this value, the nested Builder creates or edits it, and
 * toBundle and toSavedStateHandle write it back under the same key. Every construction path either
 * stores a non-null value or throws IllegalArgumentException, so getVcipLinkResponse never returns
 * null for an instance built here. An instance's map is not changed after construction.
 */
package com.qualavio.senior.features.cards.senior.fullKyc;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.cards.senior.fullKyc.network.model.vcip_link.VcipLinkResponse;

import java.io.Serializable;
import java.util.HashMap;

public class VCipFullKycFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The key string must match in every read and write below, or the value
   * is reported missing at run time.
   */
  private final HashMap arguments = new HashMap();

  private VCipFullKycFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so setter calls on that Builder afterwards leave this instance
   * unchanged.
   */
  @SuppressWarnings("unchecked")
  private VCipFullKycFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws IllegalArgumentException when the key is absent or maps to null. No default value is
   * used.
   */
  @NonNull
  public static VCipFullKycFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VCipFullKycFragmentArgs __result = new VCipFullKycFragmentArgs();
    // Set before bundle.get, so a stored VcipLinkResponse can be unmarshalled using this app's
    // classes.
    bundle.setClassLoader(VCipFullKycFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("VcipLinkResponse")) {
      // Tests the declared class, not the stored object. If the Bundle holds a different type
      // under this key, the cast on the next line throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(VcipLinkResponse.class) || Serializable.class.isAssignableFrom(VcipLinkResponse.class)) {
        VcipLinkResponse vcipLinkResponse = (VcipLinkResponse) bundle.get("VcipLinkResponse");
        if (vcipLinkResponse == null) {
          throw new IllegalArgumentException("Argument \"VcipLinkResponse\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("VcipLinkResponse", vcipLinkResponse);
      } else {
        throw new UnsupportedOperationException(VcipLinkResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"VcipLinkResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same presence and non-null checks as fromBundle, but reads from a SavedStateHandle
   * and skips the class loader and the Parcelable or Serializable test.
   */
  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  public static VCipFullKycFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VCipFullKycFragmentArgs __result = new VCipFullKycFragmentArgs();
    if (savedStateHandle.contains("VcipLinkResponse")) {
      VcipLinkResponse vcipLinkResponse;
      vcipLinkResponse = savedStateHandle.get("VcipLinkResponse");
      if (vcipLinkResponse == null) {
        throw new IllegalArgumentException("Argument \"VcipLinkResponse\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("VcipLinkResponse", vcipLinkResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"VcipLinkResponse\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public VcipLinkResponse getVcipLinkResponse() {
    return (VcipLinkResponse) arguments.get("VcipLinkResponse");
  }

  /**
   * Every instance built here holds the key, so the returned Bundle always contains it.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("VcipLinkResponse")) {
      VcipLinkResponse vcipLinkResponse = (VcipLinkResponse) arguments.get("VcipLinkResponse");
      // Uses putParcelable when VcipLinkResponse implements Parcelable, and otherwise
      // putSerializable when it implements Serializable. A null value takes the Parcelable branch,
      // where casting null succeeds.
      if (Parcelable.class.isAssignableFrom(VcipLinkResponse.class) || vcipLinkResponse == null) {
        __result.putParcelable("VcipLinkResponse", Parcelable.class.cast(vcipLinkResponse));
      } else if (Serializable.class.isAssignableFrom(VcipLinkResponse.class)) {
        __result.putSerializable("VcipLinkResponse", Serializable.class.cast(vcipLinkResponse));
      } else {
        throw new UnsupportedOperationException(VcipLinkResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Applies the same Parcelable-then-Serializable choice as toBundle, but stores the value with
   * SavedStateHandle.set.
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("VcipLinkResponse")) {
      VcipLinkResponse vcipLinkResponse = (VcipLinkResponse) arguments.get("VcipLinkResponse");
      if (Parcelable.class.isAssignableFrom(VcipLinkResponse.class) || vcipLinkResponse == null) {
        __result.set("VcipLinkResponse", Parcelable.class.cast(vcipLinkResponse));
      } else if (Serializable.class.isAssignableFrom(VcipLinkResponse.class)) {
        __result.set("VcipLinkResponse", Serializable.class.cast(vcipLinkResponse));
      } else {
        throw new UnsupportedOperationException(VcipLinkResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares key presence and then the value using VcipLinkResponse's own equals, so equality is
   * only as strict as that type defines it.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VCipFullKycFragmentArgs that = (VCipFullKycFragmentArgs) object;
    if (arguments.containsKey("VcipLinkResponse") != that.arguments.containsKey("VcipLinkResponse")) {
      return false;
    }
    if (getVcipLinkResponse() != null ? !getVcipLinkResponse().equals(that.getVcipLinkResponse()) : that.getVcipLinkResponse() != null) {
      return false;
    }
    return true;
  }

  /**
   * Computes 31*1 + h(VcipLinkResponse): for example 31 when the value is null, and 31 + h
   * otherwise, with overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getVcipLinkResponse() != null ? getVcipLinkResponse().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VCipFullKycFragmentArgs{"
        + "VcipLinkResponse=" + getVcipLinkResponse()
        + "}";
  }

  /**
   * A mutable counterpart for creating or editing the argument. The constructor and the setter
   * both reject null, and the setter returns this for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the given instance's map, so edits here do not reach that instance, though the
     * VcipLinkResponse object itself is shared.
     */
    public Builder(VCipFullKycFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VcipLinkResponse VcipLinkResponse) {
      if (VcipLinkResponse == null) {
        throw new IllegalArgumentException("Argument \"VcipLinkResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("VcipLinkResponse", VcipLinkResponse);
    }

    /**
     * Each call creates a new instance from a copy of the current map, so one Builder can build
     * several instances.
     */
    @NonNull
    public VCipFullKycFragmentArgs build() {
      VCipFullKycFragmentArgs result = new VCipFullKycFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVcipLinkResponse(@NonNull VcipLinkResponse VcipLinkResponse) {
      if (VcipLinkResponse == null) {
        throw new IllegalArgumentException("Argument \"VcipLinkResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("VcipLinkResponse", VcipLinkResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VcipLinkResponse getVcipLinkResponse() {
      return (VcipLinkResponse) arguments.get("VcipLinkResponse");
    }
  }
}
