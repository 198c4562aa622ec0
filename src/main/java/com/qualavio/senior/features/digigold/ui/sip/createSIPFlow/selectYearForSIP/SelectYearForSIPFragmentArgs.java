/*
 * Carries the single required "sipData" argument, a LocalDataSIP, for the year-selection screen,
 * and moves it between a Bundle or SavedStateHandle and a typed map. fromBundle and
 * fromSavedStateHandle read the key and throw IllegalArgumentException when it is absent or null.
 * toBundle and toSavedStateHandle write it back, trying Parcelable storage before Serializable.
 * Builder keeps its own map, starts either from a LocalDataSIP or from an existing instance's
 * entries, and hands that map to the private map constructor, which copies it.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP;

import java.io.Serializable;
import java.util.HashMap;

public class SelectYearForSIPFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; "sipData" is the only key any method here reads or writes, and the
   * field itself is never reassigned.
   */
  private final HashMap arguments = new HashMap();

  private SelectYearForSIPFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectYearForSIPFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectYearForSIPFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectYearForSIPFragmentArgs __result = new SelectYearForSIPFragmentArgs();
    // Sets the class loader so the bundle can resolve LocalDataSIP when it unpacks the stored
    // value.
    bundle.setClassLoader(SelectYearForSIPFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sipData")) {
      // The check is on the declared class, not on the stored value, so it gives the same answer
      // on every call; if LocalDataSIP implemented neither interface, even a present key would
      // fail with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
        // bundle.get returns whatever was stored under the key; a value of another type fails here
        // with ClassCastException.
        LocalDataSIP sipData = (LocalDataSIP) bundle.get("sipData");
        if (sipData == null) {
          throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("sipData", sipData);
      } else {
        throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"sipData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectYearForSIPFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectYearForSIPFragmentArgs __result = new SelectYearForSIPFragmentArgs();
    // Unlike fromBundle, this path skips the Parcelable/Serializable check and takes the stored
    // value through the generic get.
    if (savedStateHandle.contains("sipData")) {
      LocalDataSIP sipData = savedStateHandle.get("sipData");
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sipData", sipData);
    } else {
      throw new IllegalArgumentException("Required argument \"sipData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LocalDataSIP getSipData() {
    // No null check is needed here: fromBundle, fromSavedStateHandle and the Builder each reject
    // null before storing, so every instance they produce holds a value.
    return (LocalDataSIP) arguments.get("sipData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sipData")) {
      LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
      // Parcelable wins when LocalDataSIP implements both interfaces; the null test sends a null
      // value to putParcelable, since casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || sipData == null) {
        __result.putParcelable("sipData", Parcelable.class.cast(sipData));
      } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
        __result.putSerializable("sipData", Serializable.class.cast(sipData));
      } else {
        throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Follows the same branch order as toBundle, so both targets store the value under "sipData"
    // with the same Parcelable-or-Serializable choice.
    if (arguments.containsKey("sipData")) {
      LocalDataSIP sipData = (LocalDataSIP) arguments.get("sipData");
      if (Parcelable.class.isAssignableFrom(LocalDataSIP.class) || sipData == null) {
        __result.set("sipData", Parcelable.class.cast(sipData));
      } else if (Serializable.class.isAssignableFrom(LocalDataSIP.class)) {
        __result.set("sipData", Serializable.class.cast(sipData));
      } else {
        throw new UnsupportedOperationException(LocalDataSIP.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SelectYearForSIPFragmentArgs that = (SelectYearForSIPFragmentArgs) object;
    // Key presence is compared before the values, so a key mapped to null would still differ from
    // a missing key.
    if (arguments.containsKey("sipData") != that.arguments.containsKey("sipData")) {
      return false;
    }
    if (getSipData() != null ? !getSipData().equals(that.getSipData()) : that.getSipData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Consistent with equals, because equal sipData values give equal hashes; a null value would
    // give 31*1+0 = 31.
    result = 31 * result + (getSipData() != null ? getSipData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectYearForSIPFragmentArgs{"
        + "sipData=" + getSipData()
        + "}";
  }

  /**
   * Starts from a required LocalDataSIP or from a copy of another instance's map; setSipData
   * replaces the value and build turns the current map into a new args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LocalDataSIP sipData) {
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectYearForSIPFragmentArgs original) {
      // Copies only the map entries, so changing this builder leaves the original unchanged, while
      // the LocalDataSIP object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SelectYearForSIPFragmentArgs build() {
      // The constructor copies the map, so later setSipData calls on this builder do not affect
      // instances already built.
      SelectYearForSIPFragmentArgs result = new SelectYearForSIPFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSipData(@NonNull LocalDataSIP sipData) {
      if (sipData == null) {
        throw new IllegalArgumentException("Argument \"sipData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sipData", sipData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LocalDataSIP getSipData() {
      return (LocalDataSIP) arguments.get("sipData");
    }
  }
}
