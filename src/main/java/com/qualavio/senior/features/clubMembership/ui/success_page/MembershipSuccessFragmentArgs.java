/*
 * Holds the single required string argsType for the membership success screen in a private map
 * keyed "argsType". It is read from a Bundle or a SavedStateHandle, where a missing key or a null
 * value throws IllegalArgumentException, or it is assembled through the nested Builder. It is
 * written back to a Bundle or a SavedStateHandle under the same key. Equality and hashing depend
 * only on that one value.
 */
package com.qualavio.senior.features.clubMembership.ui.success_page;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MembershipSuccessFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value. Every path that creates an instance puts a non-null string
   * under "argsType" or throws, so the getter's cast sees a String.
   */
  private final HashMap arguments = new HashMap();

  private MembershipSuccessFragmentArgs() {
  }

  /**
   * Called only by Builder.build; it copies the builder's entries so the two maps stay independent
   * afterwards.
   */
  private MembershipSuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static MembershipSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MembershipSuccessFragmentArgs __result = new MembershipSuccessFragmentArgs();
    // The loader is set before the lookup so the bundle can unpack values of this app's classes.
    bundle.setClassLoader(MembershipSuccessFragmentArgs.class.getClassLoader());
    // An absent key and a null value are rejected separately: the first throws the "missing"
    // message and the second the "non-null" message.
    if (bundle.containsKey("argsType")) {
      String argsType;
      argsType = bundle.getString("argsType");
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
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static MembershipSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MembershipSuccessFragmentArgs __result = new MembershipSuccessFragmentArgs();
    // Mirrors fromBundle against a SavedStateHandle, with the same two failure cases and no class
    // loader step.
    if (savedStateHandle.contains("argsType")) {
      String argsType;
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

  @NonNull
  public String getArgsType() {
    return (String) arguments.get("argsType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard always passes for a built instance, so the returned bundle always contains
    // "argsType" and fromBundle accepts it.
    if (arguments.containsKey("argsType")) {
      String argsType = (String) arguments.get("argsType");
      __result.putString("argsType", argsType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("argsType")) {
      String argsType = (String) arguments.get("argsType");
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
    MembershipSuccessFragmentArgs that = (MembershipSuccessFragmentArgs) object;
    // Presence is compared before the value, and the value comparison is null-aware. Instances
    // with equal strings compare equal however they were built.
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
    // One field times the seed 31. For example, argsType "b", whose hashCode is 98, yields 31·1 +
    // 98 = 129.
    result = 31 * result + (getArgsType() != null ? getArgsType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MembershipSuccessFragmentArgs{"
        + "argsType=" + getArgsType()
        + "}";
  }

  /**
   * Builds instances from a mutable map. Setters chain by returning this, and each build call
   * snapshots the map into a new object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copy constructor, so a caller can derive a changed instance from an existing one.
     */
    public Builder(@NonNull MembershipSuccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressLint("LambdaLast")
    public Builder(@NonNull String argsType) {
      // A runtime null check, because @NonNull is only an annotation and does not stop a Java
      // caller from passing null.
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
    }

    @NonNull
    public MembershipSuccessFragmentArgs build() {
      MembershipSuccessFragmentArgs result = new MembershipSuccessFragmentArgs(arguments);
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

    @NonNull
    public String getArgsType() {
      return (String) arguments.get("argsType");
    }
  }
}
