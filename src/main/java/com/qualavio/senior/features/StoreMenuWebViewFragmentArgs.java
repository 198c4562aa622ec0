/*
 * Holds the two navigation arguments of a store-menu web view screen, a url string and a goToHome
 * flag, in a private raw HashMap keyed by argument name. Instances come from fromBundle or
 * fromSavedStateHandle, which throw IllegalArgumentException when either key is absent or when url
 * is null, or from Builder, whose two-argument constructor takes both values up front. toBundle
 * and toSavedStateHandle write the map back under the same key strings, so an instance read from
 * one of those containers converts back to matching content. equals and hashCode read the same two
 * values, which keeps them consistent for hash-based collections.
 */
package com.qualavio.senior.features;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StoreMenuWebViewFragmentArgs implements NavArgs {
  /**
   * Keys are the literal names "url" and "goToHome", mapped to a String and a boxed Boolean; every
   * getter and converter casts the value on read.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private StoreMenuWebViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StoreMenuWebViewFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so setter calls made on a Builder after build do not reach the instance
    // it already returned.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static StoreMenuWebViewFragmentArgs fromBundle(Bundle bundle) {
    StoreMenuWebViewFragmentArgs __result = new StoreMenuWebViewFragmentArgs();
    // Sets the loader the bundle uses when it unparcels its contents, before any lookup below
    // reads data from it.
    bundle.setClassLoader(StoreMenuWebViewFragmentArgs.class.getClassLoader());
    // Neither argument has a default, so a missing key is an error here rather than a fallback.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      // A key that is present but holds null is rejected as well, because url is declared
      // non-null.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    // goToHome gets no null check: getBoolean returns a primitive, so only the presence of the key
    // is validated.
    if (bundle.containsKey("goToHome")) {
      boolean goToHome;
      goToHome = bundle.getBoolean("goToHome");
      __result.arguments.put("goToHome", goToHome);
    } else {
      throw new IllegalArgumentException("Required argument \"goToHome\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(
      api = Build.VERSION_CODES.M
  )
  @NonNull
  public static StoreMenuWebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StoreMenuWebViewFragmentArgs __result = new StoreMenuWebViewFragmentArgs();
    // Applies the same presence and null rules as fromBundle, reading from a SavedStateHandle;
    // there is no class loader step here.
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("goToHome")) {
      boolean goToHome;
      // The stored Object is cast and unboxed straight into the primitive local.
      goToHome = savedStateHandle.get("goToHome");
      __result.arguments.put("goToHome", goToHome);
    } else {
      throw new IllegalArgumentException("Required argument \"goToHome\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  public boolean getGoToHome() {
    // Casts the stored value to Boolean and unboxes it to the primitive return type.
    return (boolean) arguments.get("goToHome");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if it is present; instances from fromBundle, fromSavedStateHandle
    // or the two-argument Builder hold both keys, so both are written.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("goToHome")) {
      boolean goToHome = (boolean) arguments.get("goToHome");
      __result.putBoolean("goToHome", goToHome);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(
      api = Build.VERSION_CODES.M
  )
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    if (arguments.containsKey("goToHome")) {
      boolean goToHome = (boolean) arguments.get("goToHome");
      __result.set("goToHome", goToHome);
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
    StoreMenuWebViewFragmentArgs that = (StoreMenuWebViewFragmentArgs) object;
    // Key presence is compared before the value, so a missing key and a key holding null are
    // treated as different.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("goToHome") != that.arguments.containsKey("goToHome")) {
      return false;
    }
    if (getGoToHome() != that.getGoToHome()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds url and then goToHome with multiplier 31, the same fields equals compares; for
    // example, a null url with goToHome true gives 31 * (31 * 1 + 0) + 1 = 962.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getGoToHome() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StoreMenuWebViewFragmentArgs{"
        + "url=" + getUrl()
        + ", goToHome=" + getGoToHome()
        + "}";
  }

  /**
   * Mutable staging map for creating or editing instances; each setter returns this for chaining,
   * and build passes the current map to the private copying constructor.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(StoreMenuWebViewFragmentArgs original) {
      // Copies the original's entries, so changes made through this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String url, boolean goToHome) {
      // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly here,
      // as in setUrl.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      this.arguments.put("goToHome", goToHome);
    }

    @NonNull
    public StoreMenuWebViewFragmentArgs build() {
      StoreMenuWebViewFragmentArgs result = new StoreMenuWebViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public Builder setGoToHome(boolean goToHome) {
      this.arguments.put("goToHome", goToHome);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getGoToHome() {
      return (boolean) arguments.get("goToHome");
    }
  }
}
