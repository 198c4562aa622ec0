/*
 * Wraps the single fromHome flag for the senior-citizen verify screen and moves it to and from a
 * Bundle or SavedStateHandle through one name-keyed map. Both factory methods throw
 * IllegalArgumentException when the flag is absent. The Builder either copies an existing instance
 * or starts from an explicit value. Every instance therefore holds the key, which the getter,
 * toBundle, toSavedStateHandle, equals and hashCode rely on.
 */
package com.qualavio.senior.features.cards.child.ui.card_invite;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SeniorCitizenVerifyFragmentArgs implements NavArgs {
  /**
   * Holds only the fromHome key, stored boxed.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the factory methods, which then put the flag straight into the map.
   */
  private SeniorCitizenVerifyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SeniorCitizenVerifyFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later setter calls on that Builder leave a built instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SeniorCitizenVerifyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SeniorCitizenVerifyFragmentArgs __result = new SeniorCitizenVerifyFragmentArgs();
    // Set before reading, so parcelled bundle contents load with this class's loader.
    bundle.setClassLoader(SeniorCitizenVerifyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromHome")) {
      boolean fromHome;
      // Bundle.getBoolean falls back to false if the stored value is not a boolean.
      fromHome = bundle.getBoolean("fromHome");
      __result.arguments.put("fromHome", fromHome);
    } else {
      throw new IllegalArgumentException("Required argument \"fromHome\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SeniorCitizenVerifyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SeniorCitizenVerifyFragmentArgs __result = new SeniorCitizenVerifyFragmentArgs();
    if (savedStateHandle.contains("fromHome")) {
      boolean fromHome;
      // Unboxing into a primitive means a key present but holding null throws
      // NullPointerException, not IllegalArgumentException.
      fromHome = savedStateHandle.get("fromHome");
      __result.arguments.put("fromHome", fromHome);
    } else {
      throw new IllegalArgumentException("Required argument \"fromHome\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromHome() {
    // The key is always present for instances from the factories or the Builder, so unboxing does
    // not fail.
    return (boolean) arguments.get("fromHome");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard always passes for the same reason, so the bundle round-trips through fromBundle.
    if (arguments.containsKey("fromHome")) {
      boolean fromHome = (boolean) arguments.get("fromHome");
      __result.putBoolean("fromHome", fromHome);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, so fromSavedStateHandle reads the result back into an equal instance.
    if (arguments.containsKey("fromHome")) {
      boolean fromHome = (boolean) arguments.get("fromHome");
      __result.set("fromHome", fromHome);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation", "EqualsWithItself"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SeniorCitizenVerifyFragmentArgs that = (SeniorCitizenVerifyFragmentArgs) object;
    // Key presence is compared before the value.
    if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
      return false;
    }
    if (getFromHome() != that.getFromHome()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public int hashCode() {
    // Example: fromHome true gives 31 * 1 + 1 = 32, and false gives 31.
    int result = 1;
    result = 31 * result + (getFromHome() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "SeniorCitizenVerifyFragmentArgs{"
        + "fromHome=" + getFromHome()
        + "}";
  }

  /**
   * Mutable helper; build() copies its map into a new instance, so later setFromHome calls do not
   * affect instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SeniorCitizenVerifyFragmentArgs original) {
      // Copies every entry of the original, which later setters leave unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean fromHome) {
      this.arguments.put("fromHome", fromHome);
    }

    @NonNull
    public SeniorCitizenVerifyFragmentArgs build() {
      SeniorCitizenVerifyFragmentArgs result = new SeniorCitizenVerifyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromHome(boolean fromHome) {
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getFromHome() {
      // Unboxes the flag; both constructors leave the key set.
      return (boolean) arguments.get("fromHome");
    }
  }
}
