/*
 * Holds the single boolean navigation argument "handleUpdate" for the membership card details
 * screen in a private map, and converts it to and from a Bundle or a SavedStateHandle. Both
 * readers fall back to true when the key is absent. Both writers emit true when the map lacks the
 * key, so a round trip keeps the same default. The nested Builder copies a map, lets handleUpdate
 * be set, and passes its entries to a new instance.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MembershipCardDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "handleUpdate" maps to a boxed Boolean once fromBundle,
   * fromSavedStateHandle or the Builder fills it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MembershipCardDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MembershipCardDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MembershipCardDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MembershipCardDetailsFragmentArgs __result = new MembershipCardDetailsFragmentArgs();
    // Points the bundle at this app's class loader before any read, as Bundle needs when
    // unparcelling app classes.
    bundle.setClassLoader(MembershipCardDetailsFragmentArgs.class.getClassLoader());
    // Example: a bundle holding handleUpdate=false yields false, while an empty bundle takes the
    // else branch and yields true.
    if (bundle.containsKey("handleUpdate")) {
      boolean handleUpdate = bundle.getBoolean("handleUpdate");
      __result.arguments.put("handleUpdate", handleUpdate);
    } else {
      __result.arguments.put("handleUpdate", true);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static MembershipCardDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MembershipCardDetailsFragmentArgs __result = new MembershipCardDetailsFragmentArgs();
    // Same default rule as fromBundle, but reading from a SavedStateHandle; the stored value is
    // unboxed into a boolean.
    if (savedStateHandle.contains("handleUpdate")) {
      boolean handleUpdate = savedStateHandle.get("handleUpdate");
      __result.arguments.put("handleUpdate", handleUpdate);
    } else {
      __result.arguments.put("handleUpdate", true);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public boolean getHandleUpdate() {
    // Unboxes the stored Boolean; instances made by fromBundle or fromSavedStateHandle always have
    // this key set.
    return (boolean) arguments.get("handleUpdate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent the bundle still gets true, matching the default fromBundle applies
    // on the way back in.
    if (arguments.containsKey("handleUpdate")) {
      boolean handleUpdate = (boolean) arguments.get("handleUpdate");
      __result.putBoolean("handleUpdate", handleUpdate);
    } else {
      __result.putBoolean("handleUpdate", true);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("handleUpdate")) {
      boolean handleUpdate = (boolean) arguments.get("handleUpdate");
      __result.set("handleUpdate", handleUpdate);
    } else {
      __result.set("handleUpdate", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MembershipCardDetailsFragmentArgs that = (MembershipCardDetailsFragmentArgs) object;
    // Equal only if both hold the key or both lack it, and then only if the boolean values also
    // match.
    if (arguments.containsKey("handleUpdate") != that.arguments.containsKey("handleUpdate")) {
      return false;
    }
    if (getHandleUpdate() != that.getHandleUpdate()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked numbers: true gives 31*1+1 = 32, and false gives 31.
    result = 31 * result + (getHandleUpdate() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MembershipCardDetailsFragmentArgs{"
        + "handleUpdate=" + getHandleUpdate()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    /**
     * Kept apart from any built instance, because build copies these entries; later setter calls
     * do not change instances built earlier.
     */
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MembershipCardDetailsFragmentArgs original) {
      // Copies the source's entries, so edits on this builder leave the original instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MembershipCardDetailsFragmentArgs build() {
      MembershipCardDetailsFragmentArgs result = new MembershipCardDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHandleUpdate(boolean handleUpdate) {
      this.arguments.put("handleUpdate", handleUpdate);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean getHandleUpdate() {
      return (boolean) arguments.get("handleUpdate");
    }
  }
}
