/*
 * Carries one required navigation argument, initData (a SellInitRequest), into the bank list
 * screen. fromBundle and fromSavedStateHandle read it from the two containers that the navigation
 * and lifecycle libraries supply, and reject a missing or null value. toBundle and
 * toSavedStateHandle write it back out, and Builder assembles an instance in code. Every path
 * shares one raw HashMap keyed by the string "initData", so that key must match in every method.
 * Equality, hashing and printing look only at that entry.
 */
package com.qualavio.senior.features.digigold.ui.bankList;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.sell.init.SellInitRequest;

import java.io.Serializable;
import java.util.HashMap;

public class BankListFragmentArgs implements NavArgs {
  /**
   * Raw map that holds the argument under "initData", which is why the unchecked casts are
   * suppressed. Only the private constructors, fromBundle, fromSavedStateHandle and Builder fill
   * it, and each of these refuses a missing or null value, so every instance holds a non-null
   * initData.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private BankListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BankListFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later changes to the source map (for
    // example further Builder setters) do not reach an instance already built; the SellInitRequest
    // object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BankListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BankListFragmentArgs __result = new BankListFragmentArgs();
    // Points unparcelling at this class's loader, which can see app classes such as
    // SellInitRequest; with the framework's default loader, reading a custom Parcelable can fail
    // with a class-not-found error.
    bundle.setClassLoader(BankListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("initData")) {
      // This test depends only on the declared type, never on the bundle's contents, so every call
      // takes the same branch; the else branch throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SellInitRequest.class) || Serializable.class.isAssignableFrom(SellInitRequest.class)) {
        // Bundle.get returns Object, so a value of another type stored under "initData" fails here
        // with ClassCastException.
        SellInitRequest initData = (SellInitRequest) bundle.get("initData");
        if (initData == null) {
          throw new IllegalArgumentException("Argument \"initData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("initData", initData);
      } else {
        throw new UnsupportedOperationException(SellInitRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default value is declared, so an absent key is an error rather than a fallback.
      throw new IllegalArgumentException("Required argument \"initData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BankListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BankListFragmentArgs __result = new BankListFragmentArgs();
    // Unlike fromBundle, there is no class-loader setup and no Parcelable/Serializable test here,
    // because a SavedStateHandle already holds live objects.
    if (savedStateHandle.contains("initData")) {
      SellInitRequest initData = (SellInitRequest) savedStateHandle.get("initData");
      if (initData == null) {
        throw new IllegalArgumentException("Argument \"initData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initData", initData);
    } else {
      throw new IllegalArgumentException("Required argument \"initData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SellInitRequest getInitData() {
    // Non-null because every way of creating an instance stores a non-null value.
    return (SellInitRequest) arguments.get("initData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("initData")) {
      SellInitRequest initData = (SellInitRequest) arguments.get("initData");
      // Parcelable is preferred when the type implements both interfaces; a null value also takes
      // this branch, since casting null succeeds.
      if (Parcelable.class.isAssignableFrom(SellInitRequest.class) || initData == null) {
        __result.putParcelable("initData", (Parcelable) Parcelable.class.cast(initData));
      } else if (Serializable.class.isAssignableFrom(SellInitRequest.class)) {
        __result.putSerializable("initData", (Serializable) Serializable.class.cast(initData));
      } else {
        throw new UnsupportedOperationException(SellInitRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("initData")) {
      SellInitRequest initData = (SellInitRequest) arguments.get("initData");
      if (Parcelable.class.isAssignableFrom(SellInitRequest.class) || initData == null) {
        // Mirrors toBundle: the same preference order and key, so fromSavedStateHandle can read
        // the result back.
        __result.set("initData", (Parcelable) Parcelable.class.cast(initData));
      } else if (Serializable.class.isAssignableFrom(SellInitRequest.class)) {
        __result.set("initData", (Serializable) Serializable.class.cast(initData));
      } else {
        throw new UnsupportedOperationException(SellInitRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    BankListFragmentArgs that = (BankListFragmentArgs) object;
    // Compares key presence first, then compares the values with a null-safe equals.
    if (arguments.containsKey("initData") != that.arguments.containsKey("initData")) {
      return false;
    }
    if (getInitData() != null ? !getInitData().equals(that.getInitData()) : that.getInitData() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so the result is 31 + initData.hashCode(); two instances that are equal
    // therefore hash alike.
    result = 31 * result + (getInitData() != null ? getInitData().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "BankListFragmentArgs{"
        + "initData=" + getInitData()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * initData is demanded up front, so build() can never produce an instance that lacks it.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull SellInitRequest initData) {
      if (initData == null) {
        throw new IllegalArgumentException("Argument \"initData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initData", initData);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BankListFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BankListFragmentArgs build() {
      // The constructor copies the map, so build() can be called again after setInitData without
      // changing instances already returned.
      BankListFragmentArgs result = new BankListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInitData(@NonNull SellInitRequest initData) {
      if (initData == null) {
        throw new IllegalArgumentException("Argument \"initData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initData", initData);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public SellInitRequest getInitData() {
      return (SellInitRequest) arguments.get("initData");
    }
  }
}
