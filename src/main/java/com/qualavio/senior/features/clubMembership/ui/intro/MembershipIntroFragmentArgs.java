/*
 * Carries one required string, argsType, to the membership intro screen, stored in a private map
 * under the key "argsType". An instance comes from fromBundle, from fromSavedStateHandle or from
 * the nested Builder. Both readers throw IllegalArgumentException when the key is absent or holds
 * null. toBundle and toSavedStateHandle write the value back under the same key, so reading that
 * output again gives an equal object. equals and hashCode look only at argsType.
 */
package com.qualavio.senior.features.clubMembership.ui.intro;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MembershipIntroFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Only "argsType" is ever put in it, and every way of
   * creating a public instance fills that key with a non-null string.
   */
  private final HashMap arguments = new HashMap();

  private MembershipIntroFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later builder changes do not reach an
   * already built instance.
   */
  private MembershipIntroFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static MembershipIntroFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MembershipIntroFragmentArgs __result = new MembershipIntroFragmentArgs();
    // The class loader is set before any read, so values of this app's own classes could be
    // unpacked from the bundle.
    bundle.setClassLoader(MembershipIntroFragmentArgs.class.getClassLoader());
    // Presence is checked before the value, so the two failures have different messages. An empty
    // Bundle gives the "missing" error, while putString("argsType", null) gives the "non-null"
    // error.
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
  public static MembershipIntroFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MembershipIntroFragmentArgs __result = new MembershipIntroFragmentArgs();
    // Same two checks as fromBundle, but read from a SavedStateHandle; no class loader step is
    // done here.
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
    // The key is written only when present. Every instance holds it, so the resulting bundle
    // always passes fromBundle.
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
    MembershipIntroFragmentArgs that = (MembershipIntroFragmentArgs) object;
    // Checks key presence first, then the value with a null-aware equals. Two instances holding
    // the same string are equal whichever factory built them.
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
    // Starts at 1 and folds in one field with multiplier 31. For argsType "a", whose hashCode is
    // 97, this gives 31 + 97 = 128.
    result = 31 * result + (getArgsType() != null ? getArgsType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MembershipIntroFragmentArgs{"
        + "argsType=" + getArgsType()
        + "}";
  }

  /**
   * Mutable builder with its own map. The setter returns this for chaining, and build copies the
   * map, so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values so that only argsType needs to be changed.
     */
    public Builder(@NonNull MembershipIntroFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressLint("LambdaLast")
    public Builder(@NonNull String argsType) {
      // Checked at runtime because the @NonNull annotation alone does not stop a Java caller from
      // passing null.
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
    }

    @NonNull
    public MembershipIntroFragmentArgs build() {
      MembershipIntroFragmentArgs result = new MembershipIntroFragmentArgs(arguments);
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
