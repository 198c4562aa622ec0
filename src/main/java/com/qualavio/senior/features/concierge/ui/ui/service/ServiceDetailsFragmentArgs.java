/*
 * Holds the arguments the service details screen receives, with one required string, serviceType.
 * Instances come from a navigation Bundle via fromBundle, from a SavedStateHandle via
 * fromSavedStateHandle, or from the Builder; both read paths reject a missing or null value with
 * IllegalArgumentException. toBundle and toSavedStateHandle write the value back under the same
 * key, and equals and hashCode compare only that value.
 */
package com.qualavio.senior.features.concierge.ui.ui.service;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ServiceDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; because the map is a raw HashMap, the methods that read or copy it
   * suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  private ServiceDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ServiceDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ServiceDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ServiceDetailsFragmentArgs __result = new ServiceDetailsFragmentArgs();
    // Points unparcelling at this class's loader before any value is read from the bundle.
    bundle.setClassLoader(ServiceDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("serviceType")) {
      String serviceType;
      serviceType = bundle.getString("serviceType");
      // A key present with a null value fails just as an absent key does, so getServiceType never
      // returns null for an instance made here.
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serviceType", serviceType);
    } else {
      throw new IllegalArgumentException("Required argument \"serviceType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ServiceDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ServiceDetailsFragmentArgs __result = new ServiceDetailsFragmentArgs();
    if (savedStateHandle.contains("serviceType")) {
      String serviceType;
      // The generic get is cast to String at assignment, so a stored value of another type throws
      // ClassCastException here; null and missing values fail as in fromBundle.
      serviceType = savedStateHandle.get("serviceType");
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serviceType", serviceType);
    } else {
      throw new IllegalArgumentException("Required argument \"serviceType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getServiceType() {
    return (String) arguments.get("serviceType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("serviceType")) {
      String serviceType = (String) arguments.get("serviceType");
      __result.putString("serviceType", serviceType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("serviceType")) {
      String serviceType = (String) arguments.get("serviceType");
      __result.set("serviceType", serviceType);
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
    ServiceDetailsFragmentArgs that = (ServiceDetailsFragmentArgs) object;
    if (arguments.containsKey("serviceType") != that.arguments.containsKey("serviceType")) {
      return false;
    }
    if (getServiceType() != null ? !getServiceType().equals(that.getServiceType()) : that.getServiceType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null value hashes to 31, otherwise 31 plus the string's hash, so equal args read from a
    // bundle and from a SavedStateHandle hash alike.
    result = 31 * result + (getServiceType() != null ? getServiceType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServiceDetailsFragmentArgs{"
        + "serviceType=" + getServiceType()
        + "}";
  }

  /**
   * Mutable builder for creating or editing args: start from a serviceType or copy an existing
   * instance, adjust with setServiceType, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ServiceDetailsFragmentArgs original) {
      // Copies the original's entries, so setters on the builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String serviceType) {
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
    }

    @NonNull
    public ServiceDetailsFragmentArgs build() {
      // The constructor copies the map, so each build returns a snapshot and the builder can keep
      // being changed and reused.
      ServiceDetailsFragmentArgs result = new ServiceDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setServiceType(@NonNull String serviceType) {
      // Rejects null for the same reason as the factories, so built instances keep a non-null
      // serviceType.
      if (serviceType == null) {
        throw new IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceType", serviceType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getServiceType() {
      return (String) arguments.get("serviceType");
    }
  }
}
