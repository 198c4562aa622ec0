/*
 * Holds one boolean navigation argument, "isSip", for the help screen, and converts it between a
 * Bundle or SavedStateHandle and a typed object. Both factory methods read the key and fall back
 * to false when it is absent, so the objects they return always hold the key. toBundle and
 * toSavedStateHandle write the value back under the same key, using the same false default. The
 * Builder keeps its own map, and build copies that map into a new instance.
 */
package com.qualavio.senior.features.digigold.ui.help;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DigiGoldHelpFragmentArgs implements NavArgs {
  /**
   * Maps argument names to boxed values. "isSip" is the only key read or written.
   */
  private final HashMap arguments = new HashMap();

  private DigiGoldHelpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DigiGoldHelpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DigiGoldHelpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DigiGoldHelpFragmentArgs __result = new DigiGoldHelpFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(DigiGoldHelpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isSip")) {
      boolean isSip = bundle.getBoolean("isSip");
      __result.arguments.put("isSip", isSip);
    } else {
      // A Bundle without "isSip" gives a stored false, so getIsSip() on the result returns false
      // instead of failing.
      __result.arguments.put("isSip", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DigiGoldHelpFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DigiGoldHelpFragmentArgs __result = new DigiGoldHelpFragmentArgs();
    if (savedStateHandle.contains("isSip")) {
      boolean isSip = (Boolean) savedStateHandle.get("isSip");
      __result.arguments.put("isSip", isSip);
    } else {
      __result.arguments.put("isSip", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSip() {
    // Unboxes the stored Boolean, the value kept under "isSip".
    return (boolean) arguments.get("isSip");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isSip")) {
      boolean isSip = (boolean) arguments.get("isSip");
      __result.putBoolean("isSip", isSip);
    } else {
      // Writes false when the map lacks the key, so the returned Bundle always carries "isSip".
      __result.putBoolean("isSip", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isSip")) {
      boolean isSip = (boolean) arguments.get("isSip");
      __result.set("isSip", isSip);
    } else {
      __result.set("isSip", false);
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
    DigiGoldHelpFragmentArgs that = (DigiGoldHelpFragmentArgs) object;
    // Key presence is compared before the values, so getIsSip is only reached once both sides
    // agree on presence.
    if (arguments.containsKey("isSip") != that.arguments.containsKey("isSip")) {
      return false;
    }
    if (getIsSip() != that.getIsSip()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For true this gives 31 * 1 + 1 = 32, and for false it gives 31.
    result = 31 * result + (getIsSip() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DigiGoldHelpFragmentArgs{"
        + "isSip=" + getIsSip()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DigiGoldHelpFragmentArgs original) {
      // Copies the source's entries, so later setIsSip calls on this builder leave the original
      // object unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DigiGoldHelpFragmentArgs build() {
      // The private constructor copies the builder's map, so the built object does not share it
      // with the builder.
      DigiGoldHelpFragmentArgs result = new DigiGoldHelpFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsSip(boolean isSip) {
      this.arguments.put("isSip", isSip);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSip() {
      return (boolean) arguments.get("isSip");
    }
  }
}
