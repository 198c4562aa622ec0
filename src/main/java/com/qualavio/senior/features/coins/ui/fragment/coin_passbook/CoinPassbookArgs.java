/*
 * Holds the two required String arguments of the passbook screen, kycStatus and balance, in a map
 * keyed by argument name, and converts them to and from an Android Bundle or a SavedStateHandle.
 * The two readers check that each key is present and non-null, throwing IllegalArgumentException
 * otherwise. The two writers store the values under the same keys, so a toBundle result read back
 * with fromBundle gives an equal object. The nested Builder creates instances or copies existing
 * ones and then edits them, using the same null checks.
 */
package com.qualavio.senior.features.coins.ui.fragment.coin_passbook;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CoinPassbookArgs implements NavArgs {
  /**
   * Keys are the argument names, which are also the Bundle and SavedStateHandle keys; values are
   * always Strings, which is why the getters can cast.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; only the two static readers use it, and they fill both keys or throw before
   * returning.
   */
  private CoinPassbookArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder's map do not reach an instance that has
   * already been built.
   */
  private CoinPassbookArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CoinPassbookArgs fromBundle(@NonNull Bundle bundle) {
    CoinPassbookArgs __result = new CoinPassbookArgs();
    // The class loader is set before any read so that unparcelling the bundle resolves classes
    // against this app.
    bundle.setClassLoader(CoinPassbookArgs.class.getClassLoader());
    // A missing key and a key mapped to null are both rejected, with different messages; for
    // example, a bundle holding only "balance" fails here before balance is read.
    if (bundle.containsKey("kycStatus")) {
      String kycStatus;
      kycStatus = bundle.getString("kycStatus");
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("kycStatus", kycStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"kycStatus\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("balance")) {
      String balance;
      balance = bundle.getString("balance");
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("balance", balance);
    } else {
      throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CoinPassbookArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CoinPassbookArgs __result = new CoinPassbookArgs();
    // Follows the same presence and null rules as fromBundle, but reads from a SavedStateHandle,
    // whose get returns the stored value already typed as String.
    if (savedStateHandle.contains("kycStatus")) {
      String kycStatus;
      kycStatus = savedStateHandle.get("kycStatus");
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("kycStatus", kycStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"kycStatus\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("balance")) {
      String balance;
      balance = savedStateHandle.get("balance");
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("balance", balance);
    } else {
      throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getKycStatus() {
    // Every instance that the shown factories can produce holds both keys with non-null values, so
    // this cast does not return null for them.
    return (String) arguments.get("kycStatus");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBalance() {
    return (String) arguments.get("balance");
  }

  @NonNull
  public Bundle toBundle() {
    // Each containsKey check is true for any instance built through the shown paths, so both
    // values are always written.
    Bundle __result = new Bundle();
    if (arguments.containsKey("kycStatus")) {
      String kycStatus = (String) arguments.get("kycStatus");
      __result.putString("kycStatus", kycStatus);
    }
    if (arguments.containsKey("balance")) {
      String balance = (String) arguments.get("balance");
      __result.putString("balance", balance);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("kycStatus")) {
      String kycStatus = (String) arguments.get("kycStatus");
      __result.set("kycStatus", kycStatus);
    }
    if (arguments.containsKey("balance")) {
      String balance = (String) arguments.get("balance");
      __result.set("balance", balance);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Compares presence and then value for each key in turn, returning at the first difference.
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CoinPassbookArgs that = (CoinPassbookArgs) object;
    if (arguments.containsKey("kycStatus") != that.arguments.containsKey("kycStatus")) {
      return false;
    }
    if (getKycStatus() != null ? !getKycStatus().equals(that.getKycStatus()) : that.getKycStatus() != null) {
      return false;
    }
    if (arguments.containsKey("balance") != that.arguments.containsKey("balance")) {
      return false;
    }
    if (getBalance() != null ? !getBalance().equals(that.getBalance()) : that.getBalance() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two values as 31 × (31 + hash(kycStatus)) + hash(balance), with 0 used for a
    // null value, so objects that are equal under equals get the same hash.
    result = 31 * result + (getKycStatus() != null ? getKycStatus().hashCode() : 0);
    result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both values by name, for example CoinPassbookArgs{kycStatus=A, balance=10}.
    return "CoinPassbookArgs{"
        + "kycStatus=" + getKycStatus()
        + ", balance=" + getBalance()
        + "}";
  }

  /**
   * A mutable holder for the same two arguments; both of its constructors put both keys, so build
   * always produces a complete instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CoinPassbookArgs original) {
      // Copies the original's entries, so setters called on this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String kycStatus, @NonNull String balance) {
      // kycStatus is checked first, so if both values are null the exception names kycStatus.
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
    }

    @NonNull
    public CoinPassbookArgs build() {
      // The constructor copies the map, so this Builder can keep being changed and built again
      // without affecting instances it has already returned.
      CoinPassbookArgs result = new CoinPassbookArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setKycStatus(@NonNull String kycStatus) {
      // Rejecting null here keeps every built instance's values non-null.
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      return this;
    }

    @NonNull
    public Builder setBalance(@NonNull String balance) {
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKycStatus() {
      // Reads the Builder's current value, which reflects the latest setter call.
      return (String) arguments.get("kycStatus");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBalance() {
      return (String) arguments.get("balance");
    }
  }
}
