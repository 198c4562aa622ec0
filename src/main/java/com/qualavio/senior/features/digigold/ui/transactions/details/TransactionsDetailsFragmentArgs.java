/*
 * Carries one required argument, a Content value stored under the key "transactionData", into the
 * transaction details screen through the Navigation NavArgs contract. fromBundle and
 * fromSavedStateHandle read the value in and reject a missing or null entry. toBundle and
 * toSavedStateHandle write it back out under the same key. Each path keeps the value in a private
 * HashMap. The Builder starts from an existing instance or from a non-null Content, lets the value
 * be replaced, and build() copies its map into a new instance, so later Builder changes leave
 * built instances unchanged.
 */
package com.qualavio.senior.features.digigold.ui.transactions.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.transactions.Content;

import java.io.Serializable;
import java.util.HashMap;

public class TransactionsDetailsFragmentArgs implements NavArgs {
  /**
   * Arguments by name. Every public way of creating an instance puts a non-null Content here under
   * "transactionData", so the getter can cast without checking for the key.
   */
  private final HashMap arguments = new HashMap();

  private TransactionsDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TransactionsDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the new instance does not share its map with the Builder that passed
    // it in.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransactionsDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransactionsDetailsFragmentArgs __result = new TransactionsDetailsFragmentArgs();
    // Sets the class loader before reading, so the Bundle can rebuild the stored Content with this
    // app's classes.
    bundle.setClassLoader(TransactionsDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transactionData")) {
      // Checks the type before reading, so a Content that can travel through a Bundle neither as
      // Parcelable nor as Serializable fails here with UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(Content.class) && !Serializable.class.isAssignableFrom(Content.class)) {
        throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns Object, and the key can exist with a null value, which the next check
      // rejects.
      Content transactionData = (Content) bundle.get("transactionData");
      if (transactionData == null) {
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transactionData", transactionData);
    } else {
      // A missing key is an error because the argument has no default value.
      throw new IllegalArgumentException("Required argument \"transactionData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransactionsDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TransactionsDetailsFragmentArgs __result = new TransactionsDetailsFragmentArgs();
    // Same presence and null rules as fromBundle, but it skips the class loader and type check.
    if (savedStateHandle.contains("transactionData")) {
      Content transactionData = savedStateHandle.get("transactionData");
      if (transactionData == null) {
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transactionData", transactionData);
    } else {
      throw new IllegalArgumentException("Required argument \"transactionData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Content getTransactionData() {
    // Casts without a key check; instances from the factories and Builder here always hold the
    // key.
    return (Content) arguments.get("transactionData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("transactionData")) {
      Content transactionData = (Content) arguments.get("transactionData");
      // Parcelable is tried first, so a Content implementing both interfaces is written with
      // putParcelable. A null value also takes this branch, because Parcelable.class.cast(null)
      // returns null.
      if (Parcelable.class.isAssignableFrom(Content.class) || transactionData == null) {
        __result.putParcelable("transactionData", Parcelable.class.cast(transactionData));
      } else if (Serializable.class.isAssignableFrom(Content.class)) {
        __result.putSerializable("transactionData", Serializable.class.cast(transactionData));
      } else {
        // Reached only when Content implements neither interface, the same condition fromBundle
        // rejects.
        throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("transactionData")) {
      Content transactionData = (Content) arguments.get("transactionData");
      // Picks the form the same way as toBundle, so both outputs store the value under the key
      // that the readers expect.
      if (Parcelable.class.isAssignableFrom(Content.class) || transactionData == null) {
        __result.set("transactionData", Parcelable.class.cast(transactionData));
      } else if (Serializable.class.isAssignableFrom(Content.class)) {
        __result.set("transactionData", Serializable.class.cast(transactionData));
      } else {
        throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    TransactionsDetailsFragmentArgs that = (TransactionsDetailsFragmentArgs) object;
    // Compares key presence first, then the values with equals, and treats two nulls as equal.
    if (arguments.containsKey("transactionData") != that.arguments.containsKey("transactionData")) {
      return false;
    }
    if (getTransactionData() != null ? !getTransactionData().equals(that.getTransactionData()) : that.getTransactionData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null Content gives 31*1+0 = 31, and a Content with hash h gives 31+h, so this
    // stays consistent with equals as long as Content's own equals and hashCode agree.
    result = 31 * result + (getTransactionData() != null ? getTransactionData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransactionsDetailsFragmentArgs{"
        + "transactionData=" + getTransactionData()
        + "}";
  }

  /**
   * Collects arguments for a new instance. Both constructors and the setter keep a non-null
   * Content in the map, so build() yields an instance that getTransactionData can read.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull TransactionsDetailsFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Content transactionData) {
      // @NonNull is not enforced at run time, so null is checked explicitly.
      if (transactionData == null) {
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionData", transactionData);
    }

    @NonNull
    public TransactionsDetailsFragmentArgs build() {
      TransactionsDetailsFragmentArgs result = new TransactionsDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTransactionData(@NonNull Content transactionData) {
      if (transactionData == null) {
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionData", transactionData);
      // Returns this so calls can be chained before build().
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Content getTransactionData() {
      return (Content) arguments.get("transactionData");
    }
  }
}
