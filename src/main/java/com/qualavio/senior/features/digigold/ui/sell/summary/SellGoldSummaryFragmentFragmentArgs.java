/*
 * Holds two required arguments a destination receives: a SellInitResponse under "initResponse" and
 * a Content under "selectedAccount". It converts them to and from a Bundle or a SavedStateHandle.
 * Instances come from fromBundle, fromSavedStateHandle or Builder.build. Each of these rejects a
 * missing or null value with IllegalArgumentException, so every instance holds both entries.
 * toBundle and toSavedStateHandle write the same keys back, which lets a round trip through either
 * form rebuild equal arguments.
 */
package com.qualavio.senior.features.digigold.ui.sell.summary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.bank_accounts.list.Content;
import com.qualavio.senior.features.digigold.data.sell.init.SellInitResponse;

import java.io.Serializable;
import java.util.HashMap;

public class SellGoldSummaryFragmentFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; after any public entry point it holds both keys with non-null
   * values.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty constructor used only by fromBundle and fromSavedStateHandle, which fill the map before
   * returning it.
   */
  private SellGoldSummaryFragmentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SellGoldSummaryFragmentFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map. Later setter calls on the Builder that
    // produced it therefore leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SellGoldSummaryFragmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SellGoldSummaryFragmentFragmentArgs __result = new SellGoldSummaryFragmentFragmentArgs();
    // Setting the class loader lets the Bundle rebuild app-defined Parcelable classes while
    // unparcelling. Without it, reading a custom type can fail to find the class.
    bundle.setClassLoader(SellGoldSummaryFragmentFragmentArgs.class.getClassLoader());
    // Arguments are checked in order, initResponse before selectedAccount. When both are absent,
    // the exception names initResponse.
    if (bundle.containsKey("initResponse")) {
      SellInitResponse initResponse;
      // The declared class is tested before anything is read. A type that is neither Parcelable
      // nor Serializable throws UnsupportedOperationException even if the key is present.
      if (Parcelable.class.isAssignableFrom(SellInitResponse.class) || Serializable.class.isAssignableFrom(SellInitResponse.class)) {
        initResponse = (SellInitResponse) bundle.get("initResponse");
      } else {
        throw new UnsupportedOperationException(SellInitResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected just like a missing key.
      if (initResponse == null) {
        throw new IllegalArgumentException("Argument \"initResponse\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initResponse", initResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"initResponse\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedAccount")) {
      Content selectedAccount;
      if (Parcelable.class.isAssignableFrom(Content.class) || Serializable.class.isAssignableFrom(Content.class)) {
        selectedAccount = (Content) bundle.get("selectedAccount");
      } else {
        throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (selectedAccount == null) {
        throw new IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedAccount", selectedAccount);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SellGoldSummaryFragmentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SellGoldSummaryFragmentFragmentArgs __result = new SellGoldSummaryFragmentFragmentArgs();
    // Unlike fromBundle, there is no Parcelable or Serializable test here. The generic get is cast
    // at the assignment, so a stored value of another type fails with ClassCastException.
    if (savedStateHandle.contains("initResponse")) {
      SellInitResponse initResponse = savedStateHandle.get("initResponse");
      if (initResponse == null) {
        throw new IllegalArgumentException("Argument \"initResponse\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initResponse", initResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"initResponse\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedAccount")) {
      Content selectedAccount = savedStateHandle.get("selectedAccount");
      if (selectedAccount == null) {
        throw new IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedAccount", selectedAccount);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedAccount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SellInitResponse getInitResponse() {
    // Non-null on every instance from the factories or the Builder, since each requires both
    // values.
    return (SellInitResponse) arguments.get("initResponse");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Content getSelectedAccount() {
    return (Content) arguments.get("selectedAccount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("initResponse")) {
      SellInitResponse initResponse = (SellInitResponse) arguments.get("initResponse");
      // Storage is chosen by declared type: putParcelable if the class is Parcelable, otherwise
      // putSerializable. A class that is neither throws. The null branch would only matter if the
      // map held null, which the entry points prevent.
      if (Parcelable.class.isAssignableFrom(SellInitResponse.class) || initResponse == null) {
        __result.putParcelable("initResponse", Parcelable.class.cast(initResponse));
      } else if (Serializable.class.isAssignableFrom(SellInitResponse.class)) {
        __result.putSerializable("initResponse", Serializable.class.cast(initResponse));
      } else {
        throw new UnsupportedOperationException(SellInitResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("selectedAccount")) {
      Content selectedAccount = (Content) arguments.get("selectedAccount");
      if (Parcelable.class.isAssignableFrom(Content.class) || selectedAccount == null) {
        __result.putParcelable("selectedAccount", Parcelable.class.cast(selectedAccount));
      } else if (Serializable.class.isAssignableFrom(Content.class)) {
        __result.putSerializable("selectedAccount", Serializable.class.cast(selectedAccount));
      } else {
        throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle. The values are set under the same keys that fromSavedStateHandle
    // reads, so the two methods round-trip.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("initResponse")) {
      SellInitResponse initResponse = (SellInitResponse) arguments.get("initResponse");
      if (Parcelable.class.isAssignableFrom(SellInitResponse.class) || initResponse == null) {
        __result.set("initResponse", Parcelable.class.cast(initResponse));
      } else if (Serializable.class.isAssignableFrom(SellInitResponse.class)) {
        __result.set("initResponse", Serializable.class.cast(initResponse));
      } else {
        throw new UnsupportedOperationException(SellInitResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("selectedAccount")) {
      Content selectedAccount = (Content) arguments.get("selectedAccount");
      if (Parcelable.class.isAssignableFrom(Content.class) || selectedAccount == null) {
        __result.set("selectedAccount", Parcelable.class.cast(selectedAccount));
      } else if (Serializable.class.isAssignableFrom(Content.class)) {
        __result.set("selectedAccount", Serializable.class.cast(selectedAccount));
      } else {
        throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    SellGoldSummaryFragmentFragmentArgs that = (SellGoldSummaryFragmentFragmentArgs) object;
    // Key presence is compared before the values, matching the order the values are checked below.
    if (arguments.containsKey("initResponse") != that.arguments.containsKey("initResponse")) {
      return false;
    }
    if (getInitResponse() != null ? !getInitResponse().equals(that.getInitResponse()) : that.getInitResponse() != null) {
      return false;
    }
    if (arguments.containsKey("selectedAccount") != that.arguments.containsKey("selectedAccount")) {
      return false;
    }
    if (getSelectedAccount() != null ? !getSelectedAccount().equals(that.getSelectedAccount()) : that.getSelectedAccount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: with value hashes h1 and h2 the result is 31*(31+h1)+h2. For h1=0 and h2=0
    // that gives 961, and larger hashes wrap on int overflow.
    result = 31 * result + (getInitResponse() != null ? getInitResponse().hashCode() : 0);
    result = 31 * result + (getSelectedAccount() != null ? getSelectedAccount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SellGoldSummaryFragmentFragmentArgs{"
        + "initResponse=" + getInitResponse()
        + ", selectedAccount=" + getSelectedAccount()
        + "}";
  }

  /**
   * Collects both values before creating an args instance. Either constructor leaves both keys
   * set, so build always yields complete arguments.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SellGoldSummaryFragmentFragmentArgs original) {
      // Copies the original's entries, so setters called here leave the original instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SellInitResponse initResponse, @NonNull Content selectedAccount) {
      // initResponse is stored before selectedAccount is checked. A throw on selectedAccount
      // discards the whole half-built Builder anyway.
      if (initResponse == null) {
        throw new IllegalArgumentException("Argument \"initResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initResponse", initResponse);
      if (selectedAccount == null) {
        throw new IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedAccount", selectedAccount);
    }

    @NonNull
    public SellGoldSummaryFragmentFragmentArgs build() {
      // The private constructor copies this map, so the Builder can keep being changed and reused
      // after build.
      SellGoldSummaryFragmentFragmentArgs result = new SellGoldSummaryFragmentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInitResponse(@NonNull SellInitResponse initResponse) {
      if (initResponse == null) {
        throw new IllegalArgumentException("Argument \"initResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initResponse", initResponse);
      return this;
    }

    @NonNull
    public Builder setSelectedAccount(@NonNull Content selectedAccount) {
      if (selectedAccount == null) {
        throw new IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedAccount", selectedAccount);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public SellInitResponse getInitResponse() {
      // Returns whatever value the Builder currently holds, including changes made by
      // setInitResponse.
      return (SellInitResponse) arguments.get("initResponse");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public Content getSelectedAccount() {
      return (Content) arguments.get("selectedAccount");
    }
  }
}
