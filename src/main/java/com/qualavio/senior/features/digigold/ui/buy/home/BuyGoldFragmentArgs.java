/*
 * Holds the required navigation argument walletData, a DigiGoldWalletResponse, for the buy-gold
 * screen. An instance is created in one of three ways: read from a Bundle, read from a
 * SavedStateHandle, or assembled through Builder. Each way refuses a missing or null wallet, and
 * toBundle and toSavedStateHandle write the value back under the same key. All members share one
 * raw map keyed by the string "walletData", so that key must stay identical everywhere. Equality,
 * hashing and toString consider only that entry.
 */
package com.qualavio.senior.features.digigold.ui.buy.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse;

import java.io.Serializable;
import java.util.HashMap;

public class BuyGoldFragmentArgs implements NavArgs {
  /**
   * Private raw map that stores the argument. Every creation path puts a non-null walletData into
   * it or throws, so getWalletData never returns null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private BuyGoldFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BuyGoldFragmentArgs(HashMap argumentsMap) {
    // Copies entries into a map owned by this instance; the DigiGoldWalletResponse reference is
    // shared, but later Builder edits do not affect this object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BuyGoldFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BuyGoldFragmentArgs __result = new BuyGoldFragmentArgs();
    // Uses this class's loader so the Bundle can unparcel the app-defined DigiGoldWalletResponse
    // type; otherwise a class-not-found error can occur while reading.
    bundle.setClassLoader(BuyGoldFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("walletData")) {
      // This is a type-level test, fixed for the class, so it yields the same outcome on every
      // call whatever the Bundle holds.
      if (Parcelable.class.isAssignableFrom(DigiGoldWalletResponse.class) || Serializable.class.isAssignableFrom(DigiGoldWalletResponse.class)) {
        // The cast throws ClassCastException if "walletData" holds an object of a different type.
        DigiGoldWalletResponse walletData = (DigiGoldWalletResponse) bundle.get("walletData");
        if (walletData == null) {
          throw new IllegalArgumentException("Argument \"walletData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("walletData", walletData);
      } else {
        throw new UnsupportedOperationException(DigiGoldWalletResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key has no declared default, so a Bundle without it cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"walletData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BuyGoldFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    BuyGoldFragmentArgs __result = new BuyGoldFragmentArgs();
    // Reads the stored object directly, with no class-loader or interface test, because the handle
    // already holds deserialized values.
    if (savedStateHandle.contains("walletData")) {
      // A wrong stored type fails at this cast with ClassCastException.
      DigiGoldWalletResponse walletData = (DigiGoldWalletResponse) savedStateHandle.get("walletData");
      if (walletData == null) {
        throw new IllegalArgumentException("Argument \"walletData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("walletData", walletData);
    } else {
      throw new IllegalArgumentException("Required argument \"walletData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DigiGoldWalletResponse getWalletData() {
    return (DigiGoldWalletResponse) arguments.get("walletData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("walletData")) {
      DigiGoldWalletResponse walletData = (DigiGoldWalletResponse) arguments.get("walletData");
      // Parcelable wins over Serializable when the type implements both. A null value also lands
      // here, because casting null to Parcelable is allowed.
      if (Parcelable.class.isAssignableFrom(DigiGoldWalletResponse.class) || walletData == null) {
        __result.putParcelable("walletData", (Parcelable) Parcelable.class.cast(walletData));
      } else if (Serializable.class.isAssignableFrom(DigiGoldWalletResponse.class)) {
        __result.putSerializable("walletData", (Serializable) Serializable.class.cast(walletData));
      } else {
        throw new UnsupportedOperationException(DigiGoldWalletResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Returns an empty Bundle only if the map lacks the key, which the creation paths prevent.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("walletData")) {
      DigiGoldWalletResponse walletData = (DigiGoldWalletResponse) arguments.get("walletData");
      // Uses the same key and preference order as toBundle, so fromSavedStateHandle can rebuild an
      // equal instance from the result.
      if (Parcelable.class.isAssignableFrom(DigiGoldWalletResponse.class) || walletData == null) {
        __result.set("walletData", (Parcelable) Parcelable.class.cast(walletData));
      } else if (Serializable.class.isAssignableFrom(DigiGoldWalletResponse.class)) {
        __result.set("walletData", (Serializable) Serializable.class.cast(walletData));
      } else {
        throw new UnsupportedOperationException(DigiGoldWalletResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    BuyGoldFragmentArgs that = (BuyGoldFragmentArgs) object;
    // Checks key presence before comparing values, so an instance without the key never equals one
    // that has it.
    if (arguments.containsKey("walletData") != that.arguments.containsKey("walletData")) {
      return false;
    }
    // Null-safe comparison that delegates to DigiGoldWalletResponse.equals.
    if (getWalletData() != null ? !getWalletData().equals(that.getWalletData()) : that.getWalletData() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // With one field, the hash is 31 + walletData.hashCode(), or 31 when walletData is null.
    result = 31 * result + (getWalletData() != null ? getWalletData().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "BuyGoldFragmentArgs{"
        + "walletData=" + getWalletData()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DigiGoldWalletResponse walletData) {
      if (walletData == null) {
        throw new IllegalArgumentException("Argument \"walletData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("walletData", walletData);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BuyGoldFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so it can derive a modified copy
      // without touching the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BuyGoldFragmentArgs build() {
      // The constructor copies the map, so the Builder can keep changing after build() without
      // altering returned instances.
      BuyGoldFragmentArgs result = new BuyGoldFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWalletData(@NonNull DigiGoldWalletResponse walletData) {
      if (walletData == null) {
        throw new IllegalArgumentException("Argument \"walletData\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value under the same key and returns the Builder for chaining.
      this.arguments.put("walletData", walletData);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public DigiGoldWalletResponse getWalletData() {
      return (DigiGoldWalletResponse) arguments.get("walletData");
    }
  }
}
