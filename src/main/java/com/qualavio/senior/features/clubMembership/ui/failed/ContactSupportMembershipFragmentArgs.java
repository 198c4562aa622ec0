/*
 * Holds the arguments the contact support screen receives, which is a single required, non-null
 * argsType string. Instances are read from a Bundle or a SavedStateHandle, or made with the nested
 * Builder. Both readers throw IllegalArgumentException when the key is missing or its value is
 * null. toBundle and toSavedStateHandle write the value back under the same key, so reading that
 * output again gives an equal object.
 */
package com.qualavio.senior.features.clubMembership.ui.failed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContactSupportMembershipFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every way of creating an instance puts a non-null "argsType"
   * here.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map themselves after validating the value.
   */
  private ContactSupportMembershipFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContactSupportMembershipFragmentArgs(@NonNull HashMap argumentsMap) {
    // The entries are copied into this instance's own map, so later setArgsType calls on the
    // Builder that produced it leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactSupportMembershipFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactSupportMembershipFragmentArgs __result = new ContactSupportMembershipFragmentArgs();
    // Sets this class's loader on the Bundle so that reading values out of it resolves classes
    // with this loader.
    bundle.setClassLoader(ContactSupportMembershipFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("argsType")) {
      String argsType;
      argsType = bundle.getString("argsType");
      // A key that is present but mapped to null is rejected here with its own message. A key that
      // is absent falls to the else branch.
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("argsType", argsType);
    } else {
      throw new IllegalArgumentException("Required argument \"argsType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactSupportMembershipFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactSupportMembershipFragmentArgs __result = new ContactSupportMembershipFragmentArgs();
    if (savedStateHandle.contains("argsType")) {
      String argsType;
      // The generic get is inferred as String, so a stored value of another type fails on this
      // assignment with ClassCastException instead of IllegalArgumentException.
      argsType = savedStateHandle.get("argsType");
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("argsType", argsType);
    } else {
      throw new IllegalArgumentException("Required argument \"argsType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getArgsType() {
    return (String) arguments.get("argsType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance holds the key, so in practice this check always passes and the value is
    // written.
    if (arguments.containsKey("argsType")) {
      String argsType = (String) arguments.get("argsType");
      __result.putString("argsType", argsType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("argsType")) {
      String argsType = (String) arguments.get("argsType");
      // The value is written to a new handle, so the caller gets an independent SavedStateHandle
      // with only this one entry.
      __result.set("argsType", argsType);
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
    ContactSupportMembershipFragmentArgs that = (ContactSupportMembershipFragmentArgs) object;
    // Unlike the direction classes, equality here has no action id and depends only on argsType.
    if (arguments.containsKey("argsType") != that.arguments.containsKey("argsType")) {
      return false;
    }
    if (getArgsType() != null ? !getArgsType().equals(that.getArgsType()) : that.getArgsType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for argsType "a" (hashCode 97) the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getArgsType() != null ? getArgsType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactSupportMembershipFragmentArgs{"
        + "argsType=" + getArgsType()
        + "}";
  }

  /**
   * Lets a caller either start from an existing instance or start from a new value, change
   * argsType, and then build a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContactSupportMembershipFragmentArgs original) {
      // Copies the entries, so changing this Builder never alters the original it was created
      // from.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
    }

    @NonNull
    public ContactSupportMembershipFragmentArgs build() {
      // Each call creates a separate instance with its own copy of the map, so one Builder can
      // produce several independent results.
      ContactSupportMembershipFragmentArgs result = new ContactSupportMembershipFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArgsType(@NonNull String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgsType() {
      // Reads the Builder's current value, which reflects the last setArgsType call or the initial
      // value.
      return (String) arguments.get("argsType");
    }
  }
}
