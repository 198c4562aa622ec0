/*
 * Holds the privacy-policy screen's one boolean argument, needTopMargin, in a map keyed by the
 * argument name, and converts it to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle always store the key and use false when the source lacks it. The Builder
 * stores the key only once setNeedTopMargin is called. toBundle and toSavedStateHandle write false
 * for a key the map lacks, so reading their output back always gives an instance whose map holds
 * the key.
 */
package com.qualavio.senior.features.auth.ui.privacy_policy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PrivacyPolicyFragmentArgs implements NavArgs {
  /**
   * Maps the argument name to a boxed Boolean; the getter and both writers unbox it with a cast.
   */
  private final HashMap arguments = new HashMap();

  private PrivacyPolicyFragmentArgs() {
  }

  /**
   * Copies the given entries into this instance's own map, so setter calls on a Builder after
   * build() do not change an instance it has already built.
   */
  @SuppressWarnings("unchecked")
  private PrivacyPolicyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PrivacyPolicyFragmentArgs fromBundle(Bundle bundle) {
    PrivacyPolicyFragmentArgs __result = new PrivacyPolicyFragmentArgs();
    // Sets the caller's bundle to use this class's class loader before any value is read, so any
    // unparceling resolves classes through it.
    bundle.setClassLoader(PrivacyPolicyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("needTopMargin")) {
      boolean needTopMargin;
      needTopMargin = bundle.getBoolean("needTopMargin");
      __result.arguments.put("needTopMargin", needTopMargin);
    } else {
      // The missing-key default is false, the same value both writers use, so reading and writing
      // agree on an absent flag.
      __result.arguments.put("needTopMargin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PrivacyPolicyFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PrivacyPolicyFragmentArgs __result = new PrivacyPolicyFragmentArgs();
    if (savedStateHandle.contains("needTopMargin")) {
      boolean needTopMargin;
      needTopMargin = savedStateHandle.get("needTopMargin");
      __result.arguments.put("needTopMargin", needTopMargin);
    } else {
      __result.arguments.put("needTopMargin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getNeedTopMargin() {
    return (boolean) arguments.get("needTopMargin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("needTopMargin")) {
      boolean needTopMargin = (boolean) arguments.get("needTopMargin");
      __result.putBoolean("needTopMargin", needTopMargin);
    } else {
      __result.putBoolean("needTopMargin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("needTopMargin")) {
      boolean needTopMargin = (boolean) arguments.get("needTopMargin");
      __result.set("needTopMargin", needTopMargin);
    } else {
      __result.set("needTopMargin", false);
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
    PrivacyPolicyFragmentArgs that = (PrivacyPolicyFragmentArgs) object;
    // Presence is compared before the value, so an instance holding the key is unequal to one that
    // lacks it.
    if (arguments.containsKey("needTopMargin") != that.arguments.containsKey("needTopMargin")) {
      return false;
    }
    if (getNeedTopMargin() != that.getNeedTopMargin()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starting from 1, true gives 31 * 1 + 1 = 32 and false gives 31, so instances that equals
    // treats as equal get the same hash.
    result = 31 * result + (getNeedTopMargin() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "PrivacyPolicyFragmentArgs{"
        + "needTopMargin=" + getNeedTopMargin()
        + "}";
  }

  /**
   * Collects the argument in its own map, either empty or copied from an existing instance, so one
   * value can be changed before build() creates a new instance.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PrivacyPolicyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public PrivacyPolicyFragmentArgs build() {
      PrivacyPolicyFragmentArgs result = new PrivacyPolicyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNeedTopMargin(boolean needTopMargin) {
      this.arguments.put("needTopMargin", needTopMargin);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getNeedTopMargin() {
      return (boolean) arguments.get("needTopMargin");
    }
  }
}
