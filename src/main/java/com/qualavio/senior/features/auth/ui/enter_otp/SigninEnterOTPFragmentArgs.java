/*
 * Carries three string navigation arguments, formattedPhoneNumber, enteredPhone and hash, in a
 * private raw HashMap keyed by those names. Each argument defaults to the empty string: fromBundle
 * and fromSavedStateHandle store "" for an absent key and throw IllegalArgumentException only when
 * a key is present but null. toBundle and toSavedStateHandle likewise write "" for any key missing
 * from the map, so their output carries all three keys. A Builder, with an empty or a copying
 * constructor and setters that reject null, is the other way to create instances.
 */
package com.qualavio.senior.features.auth.ui.enter_otp;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SigninEnterOTPFragmentArgs implements NavArgs {
  /**
   * Keys are the literal names formattedPhoneNumber, enteredPhone and hash, each mapped to a
   * String; getters and converters cast on read.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SigninEnterOTPFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SigninEnterOTPFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder setter calls do not change an instance that has already
    // been built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SigninEnterOTPFragmentArgs fromBundle(Bundle bundle) {
    SigninEnterOTPFragmentArgs __result = new SigninEnterOTPFragmentArgs();
    // Sets the bundle's unparcelling loader before any of the lookups below read from it.
    bundle.setClassLoader(SigninEnterOTPFragmentArgs.class.getClassLoader());
    // A present key must hold a non-null value, and an absent key gets the "" default, so after
    // this method all three keys exist in the map.
    if (bundle.containsKey("formattedPhoneNumber")) {
      String formattedPhoneNumber;
      formattedPhoneNumber = bundle.getString("formattedPhoneNumber");
      // A key that exists but maps to null is rejected rather than replaced by the default, so an
      // explicit null is treated differently from an omitted argument.
      if (formattedPhoneNumber == null) {
        throw new IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formattedPhoneNumber", formattedPhoneNumber);
    } else {
      __result.arguments.put("formattedPhoneNumber", "");
    }
    if (bundle.containsKey("enteredPhone")) {
      String enteredPhone;
      enteredPhone = bundle.getString("enteredPhone");
      if (enteredPhone == null) {
        throw new IllegalArgumentException("Argument \"enteredPhone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("enteredPhone", enteredPhone);
    } else {
      __result.arguments.put("enteredPhone", "");
    }
    if (bundle.containsKey("hash")) {
      String hash;
      hash = bundle.getString("hash");
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hash", hash);
    } else {
      __result.arguments.put("hash", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(
      api = Build.VERSION_CODES.M
  )
  @NonNull
  public static SigninEnterOTPFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SigninEnterOTPFragmentArgs __result = new SigninEnterOTPFragmentArgs();
    // Applies the same per-key rules as fromBundle, reading from a SavedStateHandle; there is no
    // class loader step here.
    if (savedStateHandle.contains("formattedPhoneNumber")) {
      String formattedPhoneNumber;
      formattedPhoneNumber = savedStateHandle.get("formattedPhoneNumber");
      if (formattedPhoneNumber == null) {
        throw new IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("formattedPhoneNumber", formattedPhoneNumber);
    } else {
      __result.arguments.put("formattedPhoneNumber", "");
    }
    if (savedStateHandle.contains("enteredPhone")) {
      String enteredPhone;
      enteredPhone = savedStateHandle.get("enteredPhone");
      if (enteredPhone == null) {
        throw new IllegalArgumentException("Argument \"enteredPhone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("enteredPhone", enteredPhone);
    } else {
      __result.arguments.put("enteredPhone", "");
    }
    if (savedStateHandle.contains("hash")) {
      String hash;
      hash = savedStateHandle.get("hash");
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hash", hash);
    } else {
      __result.arguments.put("hash", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFormattedPhoneNumber() {
    // For instances from fromBundle or fromSavedStateHandle this returns a non-null value, because
    // those readers fill absent keys with "".
    return (String) arguments.get("formattedPhoneNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEnteredPhone() {
    return (String) arguments.get("enteredPhone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHash() {
    return (String) arguments.get("hash");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branches apply only to maps that lack a key, such as one from a Builder whose
    // setter was never called; they write the same "" default that the readers use.
    if (arguments.containsKey("formattedPhoneNumber")) {
      String formattedPhoneNumber = (String) arguments.get("formattedPhoneNumber");
      __result.putString("formattedPhoneNumber", formattedPhoneNumber);
    } else {
      __result.putString("formattedPhoneNumber", "");
    }
    if (arguments.containsKey("enteredPhone")) {
      String enteredPhone = (String) arguments.get("enteredPhone");
      __result.putString("enteredPhone", enteredPhone);
    } else {
      __result.putString("enteredPhone", "");
    }
    if (arguments.containsKey("hash")) {
      String hash = (String) arguments.get("hash");
      __result.putString("hash", hash);
    } else {
      __result.putString("hash", "");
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
    // Mirrors toBundle: a present value is copied, and an absent key is written as "".
    if (arguments.containsKey("formattedPhoneNumber")) {
      String formattedPhoneNumber = (String) arguments.get("formattedPhoneNumber");
      __result.set("formattedPhoneNumber", formattedPhoneNumber);
    } else {
      __result.set("formattedPhoneNumber", "");
    }
    if (arguments.containsKey("enteredPhone")) {
      String enteredPhone = (String) arguments.get("enteredPhone");
      __result.set("enteredPhone", enteredPhone);
    } else {
      __result.set("enteredPhone", "");
    }
    if (arguments.containsKey("hash")) {
      String hash = (String) arguments.get("hash");
      __result.set("hash", hash);
    } else {
      __result.set("hash", "");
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
    SigninEnterOTPFragmentArgs that = (SigninEnterOTPFragmentArgs) object;
    // Presence is compared before value, so an instance that lacks a key is not equal to one that
    // holds "" for it, even though both convert to the same bundle.
    if (arguments.containsKey("formattedPhoneNumber") != that.arguments.containsKey("formattedPhoneNumber")) {
      return false;
    }
    if (getFormattedPhoneNumber() != null ? !getFormattedPhoneNumber().equals(that.getFormattedPhoneNumber()) : that.getFormattedPhoneNumber() != null) {
      return false;
    }
    if (arguments.containsKey("enteredPhone") != that.arguments.containsKey("enteredPhone")) {
      return false;
    }
    if (getEnteredPhone() != null ? !getEnteredPhone().equals(that.getEnteredPhone()) : that.getEnteredPhone() != null) {
      return false;
    }
    if (arguments.containsKey("hash") != that.arguments.containsKey("hash")) {
      return false;
    }
    if (getHash() != null ? !getHash().equals(that.getHash()) : that.getHash() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the three strings with multiplier 31, in the same order equals checks them; with all
    // three set to "" (hash 0) the result is 31 * (31 * (31 * 1 + 0) + 0) + 0 = 29791.
    result = 31 * result + (getFormattedPhoneNumber() != null ? getFormattedPhoneNumber().hashCode() : 0);
    result = 31 * result + (getEnteredPhone() != null ? getEnteredPhone().hashCode() : 0);
    result = 31 * result + (getHash() != null ? getHash().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SigninEnterOTPFragmentArgs{"
        + "formattedPhoneNumber=" + getFormattedPhoneNumber()
        + ", enteredPhone=" + getEnteredPhone()
        + ", hash=" + getHash()
        + "}";
  }

  /**
   * Mutable staging map for assembling arguments; each setter rejects null and returns this for
   * chaining, and build hands the current map to the copying constructor.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map; any key not set before build stays absent, and the converters then
     * write "" for it.
     */
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(SigninEnterOTPFragmentArgs original) {
      // Copies the original's entries, so edits made here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SigninEnterOTPFragmentArgs build() {
      SigninEnterOTPFragmentArgs result = new SigninEnterOTPFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFormattedPhoneNumber(@NonNull String formattedPhoneNumber) {
      // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly, as in
      // the other setters.
      if (formattedPhoneNumber == null) {
        throw new IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formattedPhoneNumber", formattedPhoneNumber);
      return this;
    }

    @NonNull
    public Builder setEnteredPhone(@NonNull String enteredPhone) {
      if (enteredPhone == null) {
        throw new IllegalArgumentException("Argument \"enteredPhone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("enteredPhone", enteredPhone);
      return this;
    }

    @NonNull
    public Builder setHash(@NonNull String hash) {
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash", hash);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFormattedPhoneNumber() {
      return (String) arguments.get("formattedPhoneNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEnteredPhone() {
      return (String) arguments.get("enteredPhone");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHash() {
      return (String) arguments.get("hash");
    }
  }
}
