/*
 * Carries the two arguments the OTP sell screen needs, a SellInitResponse and a bank-account
 * Content, in a private name-to-value map, and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "initResponse" and "selectedAccount". Instances come only from
 * fromBundle, fromSavedStateHandle or the nested Builder. Each of these rejects a missing or null
 * value, so every instance holds both keys with non-null values. The writers use the same keys the
 * readers expect, so the output of toBundle can be fed back into fromBundle.
 */
package com.qualavio.senior.features.digigold.ui.otpScreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.bank_accounts.list.Content;
import com.qualavio.senior.features.digigold.data.sell.init.SellInitResponse;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class OtpSellFragmentArgs implements NavArgs {
/**
 * Raw map keyed by argument name; the getters cast on read, so the value under each key must be of
 * the matching type.
 */
private final HashMap arguments = new HashMap();

@SuppressWarnings("unchecked")
private OtpSellFragmentArgs() {
  }

@SuppressWarnings("unchecked")
private OtpSellFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setter calls on the Builder do not
    // change an already built object; the values themselves are shared references, not copies.
    this.arguments.putAll(argumentsMap);
  }

@SuppressWarnings("unchecked")
public static OtpSellFragmentArgs fromBundle(Bundle bundle) {
    // Starts with an empty map; each required key below is either filled in or the method throws,
    // so no half-filled instance is returned.
    OtpSellFragmentArgs __result = new OtpSellFragmentArgs();
    // Sets the class loader so that the app's own Parcelable classes can be found when the bundle
    // unmarshals its values.
    bundle.setClassLoader(OtpSellFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("initResponse")) {
      SellInitResponse initResponse;
      // The check is on the declared class, not on the stored value, so it gives the same answer
      // on every call; if it failed, every call would throw here even with the key present.
      if (Parcelable.class.isAssignableFrom(SellInitResponse.class) || Serializable.class.isAssignableFrom(SellInitResponse.class)) {
        // If the bundle holds a value of another type under this key, the cast throws
        // ClassCastException.
        initResponse = (SellInitResponse) bundle.get("initResponse");
      } else {
        throw new UnsupportedOperationException(SellInitResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected with its own message, separate from
      // the missing-key case below.
      if (initResponse == null) {
        throw new IllegalArgumentException("Argument \"initResponse\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initResponse", initResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"initResponse\" is missing and does not have an android:defaultValue");
    }
    // The account is checked only after initResponse has passed, so a bundle lacking both reports
    // initResponse.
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
public static OtpSellFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    OtpSellFragmentArgs __result = new OtpSellFragmentArgs();
    // Unlike fromBundle, this path does no Parcelable or Serializable check; a value of the wrong
    // type fails with ClassCastException when it is assigned.
    if (savedStateHandle.contains("initResponse")) {
      SellInitResponse initResponse;
      initResponse = savedStateHandle.get("initResponse");
      if (initResponse == null) {
        throw new IllegalArgumentException("Argument \"initResponse\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initResponse", initResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"initResponse\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedAccount")) {
      Content selectedAccount;
      selectedAccount = savedStateHandle.get("selectedAccount");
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
public SellInitResponse getInitResponse() {
    // Never null for any instance, since every way of building one rejects a missing or null
    // value.
    return (SellInitResponse) arguments.get("initResponse");
  }

@SuppressWarnings("unchecked")
public Content getSelectedAccount() {
    return (Content) arguments.get("selectedAccount");
  }

@SuppressWarnings("unchecked")
public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("initResponse")) {
      SellInitResponse initResponse = (SellInitResponse) arguments.get("initResponse");
      // A null value would take the putParcelable branch rather than falling through to the
      // exception; with the invariant above, the value is non-null here.
      if (Parcelable.class.isAssignableFrom(SellInitResponse.class) || initResponse == null) {
        __result.putParcelable("initResponse", (Parcelable) Parcelable.class.cast(initResponse));
      } else if (Serializable.class.isAssignableFrom(SellInitResponse.class)) {
        __result.putSerializable("initResponse", (Serializable) Serializable.class.cast(initResponse));
      } else {
        throw new UnsupportedOperationException(SellInitResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("selectedAccount")) {
      Content selectedAccount = (Content) arguments.get("selectedAccount");
      if (Parcelable.class.isAssignableFrom(Content.class) || selectedAccount == null) {
        __result.putParcelable("selectedAccount", (Parcelable) Parcelable.class.cast(selectedAccount));
      } else if (Serializable.class.isAssignableFrom(Content.class)) {
        __result.putSerializable("selectedAccount", (Serializable) Serializable.class.cast(selectedAccount));
      } else {
        throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

@SuppressWarnings("unchecked")
public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("initResponse")) {
      SellInitResponse initResponse = (SellInitResponse) arguments.get("initResponse");
      // Mirrors toBundle but writes into a fresh SavedStateHandle, so fromSavedStateHandle can
      // read the result back.
      if (Parcelable.class.isAssignableFrom(SellInitResponse.class) || initResponse == null) {
        __result.set("initResponse", (Parcelable) Parcelable.class.cast(initResponse));
      } else if (Serializable.class.isAssignableFrom(SellInitResponse.class)) {
        __result.set("initResponse", (Serializable) Serializable.class.cast(initResponse));
      } else {
        throw new UnsupportedOperationException(SellInitResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("selectedAccount")) {
      Content selectedAccount = (Content) arguments.get("selectedAccount");
      if (Parcelable.class.isAssignableFrom(Content.class) || selectedAccount == null) {
        __result.set("selectedAccount", (Parcelable) Parcelable.class.cast(selectedAccount));
      } else if (Serializable.class.isAssignableFrom(Content.class)) {
        __result.set("selectedAccount", (Serializable) Serializable.class.cast(selectedAccount));
      } else {
        throw new UnsupportedOperationException(Content.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OtpSellFragmentArgs that = (OtpSellFragmentArgs) object;
    // Key presence is compared before the values, because a getter returns null both for an absent
    // key and for a stored null.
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

@SuppressWarnings("unchecked")
@Override
  public int hashCode() {
    int result = 1;
    // Combines the two hashes as 31*(31+h1)+h2; for example h1=2 and h2=5 give 31*33+5 = 1028.
    result = 31 * result + (getInitResponse() != null ? getInitResponse().hashCode() : 0);
    result = 31 * result + (getSelectedAccount() != null ? getSelectedAccount().hashCode() : 0);
    return result;
  }

@SuppressWarnings("unchecked")
@Override
  public String toString() {
    // Relies on each value's own toString for its part of the text.
    return "OtpSellFragmentArgs{"
        + "initResponse=" + getInitResponse()
        + ", selectedAccount=" + getSelectedAccount()
        + "}";
  }

@SuppressWarnings("unused")
public static final class Builder {
/**
 * The builder's own map, which build copies into each new args object.
 */
private final HashMap arguments = new HashMap();

@SuppressWarnings("unchecked")
public Builder(SellInitResponse initResponse, Content selectedAccount) {
      if (initResponse == null) {
        throw new IllegalArgumentException("Argument \"initResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initResponse", initResponse);
      if (selectedAccount == null) {
        throw new IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedAccount", selectedAccount);
    }

@SuppressWarnings("unchecked")
public Builder(OtpSellFragmentArgs original) {
      // Copies the entries from the original, so setters called on this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

@SuppressWarnings("unchecked")
public OtpSellFragmentArgs build() {
      // Each call creates a separate copy of the map, so one builder can produce several
      // independent args objects.
      OtpSellFragmentArgs result = new OtpSellFragmentArgs(arguments);
      return result;
    }

@SuppressWarnings("unchecked")
public Builder setInitResponse(SellInitResponse initResponse) {
      if (initResponse == null) {
        throw new IllegalArgumentException("Argument \"initResponse\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initResponse", initResponse);
      return this;
    }

@SuppressWarnings("unchecked")
public Builder setSelectedAccount(Content selectedAccount) {
      if (selectedAccount == null) {
        throw new IllegalArgumentException("Argument \"selectedAccount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedAccount", selectedAccount);
      return this;
    }

@SuppressWarnings({"unchecked","GetterOnBuilder"})
public SellInitResponse getInitResponse() {
      return (SellInitResponse) arguments.get("initResponse");
    }

@SuppressWarnings({"unchecked","GetterOnBuilder"})
public Content getSelectedAccount() {
      return (Content) arguments.get("selectedAccount");
    }
  }
}
