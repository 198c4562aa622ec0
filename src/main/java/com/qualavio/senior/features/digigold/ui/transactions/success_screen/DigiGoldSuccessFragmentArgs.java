/*
 * Carries the single required transactionData argument, a Content, for the success screen, and
 * converts it between navigation Bundles, SavedStateHandles and typed access. fromBundle and
 * fromSavedStateHandle read the key and store it in a private map. Both reject a missing or null
 * value with IllegalArgumentException. toBundle and toSavedStateHandle write the value back out,
 * in Parcelable or Serializable form. The Builder keeps its own map, and build copies that map
 * into a new instance, so later Builder changes don't reach arguments already built. equals,
 * hashCode and toString all read the value through getTransactionData.
 */
package com.qualavio.senior.features.digigold.ui.transactions.success_screen;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.transactions.Content;

import java.io.Serializable;
import java.util.HashMap;

public class DigiGoldSuccessFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, and the only key used is "transactionData". The map is a raw type, so
   * every read casts back to Content.
   */
  private final HashMap arguments = new HashMap();

  private DigiGoldSuccessFragmentArgs() {
  }

  private DigiGoldSuccessFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so the new instance doesn't share the Builder's map, though the Content
    // values are the same objects.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DigiGoldSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DigiGoldSuccessFragmentArgs __result = new DigiGoldSuccessFragmentArgs();
    // Sets this class's loader on the Bundle before reading, so a parcelled Content can be
    // unmarshalled with the app's classes.
    bundle.setClassLoader(DigiGoldSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transactionData")) {
      // Checks the Content type itself, not the stored value. If Content is neither Parcelable nor
      // Serializable, a present key still fails here with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Content.class) || Serializable.class.isAssignableFrom(Content.class)) {
        com.qualavio.senior.features.digigold.data.transactions.Content transactionData = (com.qualavio.senior.features.digigold.data.transactions.Content) bundle.get("transactionData");
        if (transactionData == null) {
          throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("transactionData", transactionData);
      } else {
        throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is an error because the argument has no default, so no path returns an
      // instance without transactionData.
      throw new IllegalArgumentException("Required argument \"transactionData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DigiGoldSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DigiGoldSuccessFragmentArgs __result = new DigiGoldSuccessFragmentArgs();
    // Unlike fromBundle, this sets no class loader and does no Parcelable or Serializable check;
    // the value is read and cast directly.
    if (savedStateHandle.contains("transactionData")) {
      com.qualavio.senior.features.digigold.data.transactions.Content transactionData = (com.qualavio.senior.features.digigold.data.transactions.Content) savedStateHandle.get("transactionData");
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
    // Non-null for instances made by fromBundle, fromSavedStateHandle or the Builder, since each
    // of them rejects null.
    return (Content) arguments.get("transactionData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance that lacks the key yields an empty Bundle rather than throwing.
    if (arguments.containsKey("transactionData")) {
      com.qualavio.senior.features.digigold.data.transactions.Content transactionData = (com.qualavio.senior.features.digigold.data.transactions.Content) arguments.get("transactionData");
      // Parcelable is tried first. A null value also takes this branch whatever Content
      // implements, because Parcelable.class.cast(null) returns null without throwing.
      if (Parcelable.class.isAssignableFrom(Content.class) || transactionData == null) {
        __result.putParcelable("transactionData", Parcelable.class.cast(transactionData));
      } else if (Serializable.class.isAssignableFrom(Content.class)) {
        __result.putSerializable("transactionData", Serializable.class.cast(transactionData));
      } else {
        throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same branch order as toBundle, so a Bundle and a SavedStateHandle made from one
    // instance hold the value in the same form.
    if (arguments.containsKey("transactionData")) {
      com.qualavio.senior.features.digigold.data.transactions.Content transactionData = (com.qualavio.senior.features.digigold.data.transactions.Content) arguments.get("transactionData");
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
    DigiGoldSuccessFragmentArgs that = (DigiGoldSuccessFragmentArgs) object;
    // Key presence is compared first, so an instance without the key never equals one that has it,
    // even though both getters might return null.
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
    // Seeded with 1 and mixed by 31. A transactionData hash of 7 gives 31*1+7 = 38, and a null
    // value gives 31.
    result = 31 * result + (getTransactionData() != null ? getTransactionData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DigiGoldSuccessFragmentArgs{"
        + "transactionData=" + getTransactionData()
        + "}";
  }

  /**
   * Builder(Content) sets the argument up front, and Builder(args) starts from an existing
   * instance's entries. setTransactionData replaces the value and returns this for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressLint("LambdaLast")
    public Builder(@NonNull Content transactionData) {
      // @NonNull is not enforced at runtime, so null is checked explicitly here and in
      // setTransactionData.
      if (transactionData == null) {
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionData", transactionData);
    }

    public Builder(@NonNull DigiGoldSuccessFragmentArgs original) {
      // Copies references out of the original's map, so later setTransactionData calls change only
      // this Builder, not the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DigiGoldSuccessFragmentArgs build() {
      // Each build call makes a fresh instance with its own copy of the map, so one Builder can
      // produce several independent argument sets.
      DigiGoldSuccessFragmentArgs result = new DigiGoldSuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTransactionData(@NonNull Content transactionData) {
      if (transactionData == null) {
        throw new IllegalArgumentException("Argument \"transactionData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transactionData", transactionData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Content getTransactionData() {
      return (Content) arguments.get("transactionData");
    }
  }
}
