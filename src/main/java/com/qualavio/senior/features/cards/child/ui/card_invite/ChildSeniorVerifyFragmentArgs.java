/*
 * Holds the six arguments of the child-senior verify screen in one name-keyed map, and converts
 * them to and from a Bundle or a SavedStateHandle. Both factory methods fill a fresh instance and
 * throw IllegalArgumentException at the first of the six keys that is absent. Instances built that
 * way, or by the Builder, therefore always carry all six keys. The getters, toBundle,
 * toSavedStateHandle, equals, hashCode and toString all read that same map. Only mobileNumber is
 * rejected when null; relation, gender and parentUid may hold null.
 */
package com.qualavio.senior.features.cards.child.ui.card_invite;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ChildSeniorVerifyFragmentArgs implements NavArgs {
  /**
   * Keyed by the same argument names used in the Bundle and SavedStateHandle. The two flags are
   * stored boxed, so the boolean getters unbox them on every read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which then put each argument straight into the map.
   */
  private ChildSeniorVerifyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChildSeniorVerifyFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so later setter calls on that
    // Builder do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChildSeniorVerifyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChildSeniorVerifyFragmentArgs __result = new ChildSeniorVerifyFragmentArgs();
    // Set before any read so that values parcelled inside the bundle are unmarshalled with this
    // class's loader.
    bundle.setClassLoader(ChildSeniorVerifyFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order and the first missing one throws. For example, a bundle
    // lacking both relation and gender reports only relation.
    if (bundle.containsKey("relation")) {
      String relation;
      // A key present with a null value yields null here, and that null is kept; only mobileNumber
      // below is refused when null.
      relation = bundle.getString("relation");
      __result.arguments.put("relation", relation);
    } else {
      throw new IllegalArgumentException("Required argument \"relation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("seniorIsOnApp")) {
      boolean seniorIsOnApp;
      // Bundle.getBoolean falls back to false instead of failing when the stored value is not a
      // boolean.
      seniorIsOnApp = bundle.getBoolean("seniorIsOnApp");
      __result.arguments.put("seniorIsOnApp", seniorIsOnApp);
    } else {
      throw new IllegalArgumentException("Required argument \"seniorIsOnApp\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mobileNumber")) {
      String mobileNumber;
      mobileNumber = bundle.getString("mobileNumber");
      // The only argument guarded against null, which is what lets getMobileNumber be declared
      // @NonNull.
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("gender")) {
      String gender;
      gender = bundle.getString("gender");
      __result.arguments.put("gender", gender);
    } else {
      throw new IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("parentUid")) {
      String parentUid;
      parentUid = bundle.getString("parentUid");
      __result.arguments.put("parentUid", parentUid);
    } else {
      throw new IllegalArgumentException("Required argument \"parentUid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fromHome")) {
      boolean fromHome;
      fromHome = bundle.getBoolean("fromHome");
      __result.arguments.put("fromHome", fromHome);
    } else {
      throw new IllegalArgumentException("Required argument \"fromHome\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChildSeniorVerifyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, no class loader is set; values come straight from the handle's own
    // storage.
    ChildSeniorVerifyFragmentArgs __result = new ChildSeniorVerifyFragmentArgs();
    if (savedStateHandle.contains("relation")) {
      String relation;
      relation = savedStateHandle.get("relation");
      __result.arguments.put("relation", relation);
    } else {
      throw new IllegalArgumentException("Required argument \"relation\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("seniorIsOnApp")) {
      boolean seniorIsOnApp;
      // Assigning the handle's value to a primitive unboxes it. A key present but holding null
      // therefore throws NullPointerException rather than IllegalArgumentException.
      seniorIsOnApp = savedStateHandle.get("seniorIsOnApp");
      __result.arguments.put("seniorIsOnApp", seniorIsOnApp);
    } else {
      throw new IllegalArgumentException("Required argument \"seniorIsOnApp\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("mobileNumber")) {
      String mobileNumber;
      mobileNumber = savedStateHandle.get("mobileNumber");
      // Same null rule as fromBundle, so both sources accept and reject mobileNumber alike.
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("gender")) {
      String gender;
      gender = savedStateHandle.get("gender");
      __result.arguments.put("gender", gender);
    } else {
      throw new IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("parentUid")) {
      String parentUid;
      parentUid = savedStateHandle.get("parentUid");
      __result.arguments.put("parentUid", parentUid);
    } else {
      throw new IllegalArgumentException("Required argument \"parentUid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fromHome")) {
      boolean fromHome;
      // Same unboxing as for seniorIsOnApp: a stored null fails with NullPointerException.
      fromHome = savedStateHandle.get("fromHome");
      __result.arguments.put("fromHome", fromHome);
    } else {
      throw new IllegalArgumentException("Required argument \"fromHome\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getRelation() {
    // May return null, because both factories and the Builder accept a null relation.
    return (String) arguments.get("relation");
  }

  @SuppressWarnings("unchecked")
  public boolean getSeniorIsOnApp() {
    // Unboxes the stored Boolean. Every instance from the factories or the Builder holds this key,
    // so the lookup is never absent here.
    return (boolean) arguments.get("seniorIsOnApp");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobileNumber() {
    // Non-null because every path that stores mobileNumber rejects null first.
    return (String) arguments.get("mobileNumber");
  }

  @SuppressWarnings("unchecked")
  public String getGender() {
    return (String) arguments.get("gender");
  }

  @SuppressWarnings("unchecked")
  public String getParentUid() {
    return (String) arguments.get("parentUid");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromHome() {
    return (boolean) arguments.get("fromHome");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards copy only keys that are present. Since every instance holds all six,
    // the bundle gets all six and fromBundle accepts it again.
    if (arguments.containsKey("relation")) {
      String relation = (String) arguments.get("relation");
      __result.putString("relation", relation);
    }
    if (arguments.containsKey("seniorIsOnApp")) {
      boolean seniorIsOnApp = (boolean) arguments.get("seniorIsOnApp");
      __result.putBoolean("seniorIsOnApp", seniorIsOnApp);
    }
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __result.putString("mobileNumber", mobileNumber);
    }
    if (arguments.containsKey("gender")) {
      String gender = (String) arguments.get("gender");
      __result.putString("gender", gender);
    }
    if (arguments.containsKey("parentUid")) {
      String parentUid = (String) arguments.get("parentUid");
      __result.putString("parentUid", parentUid);
    }
    if (arguments.containsKey("fromHome")) {
      boolean fromHome = (boolean) arguments.get("fromHome");
      __result.putBoolean("fromHome", fromHome);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so fromSavedStateHandle can read the result back into an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("relation")) {
      String relation = (String) arguments.get("relation");
      __result.set("relation", relation);
    }
    if (arguments.containsKey("seniorIsOnApp")) {
      boolean seniorIsOnApp = (boolean) arguments.get("seniorIsOnApp");
      __result.set("seniorIsOnApp", seniorIsOnApp);
    }
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __result.set("mobileNumber", mobileNumber);
    }
    if (arguments.containsKey("gender")) {
      String gender = (String) arguments.get("gender");
      __result.set("gender", gender);
    }
    if (arguments.containsKey("parentUid")) {
      String parentUid = (String) arguments.get("parentUid");
      __result.set("parentUid", parentUid);
    }
    if (arguments.containsKey("fromHome")) {
      boolean fromHome = (boolean) arguments.get("fromHome");
      __result.set("fromHome", fromHome);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation", "EqualsWithItself"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact same class, not merely an instanceof match.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChildSeniorVerifyFragmentArgs that = (ChildSeniorVerifyFragmentArgs) object;
    // For each argument, key presence is compared first and then the value. This tells an absent
    // key apart from a key holding null.
    if (arguments.containsKey("relation") != that.arguments.containsKey("relation")) {
      return false;
    }
    // Null-safe comparison: two null relations count as equal, while a null and a non-null do not.
    if (getRelation() != null ? !getRelation().equals(that.getRelation()) : that.getRelation() != null) {
      return false;
    }
    if (arguments.containsKey("seniorIsOnApp") != that.arguments.containsKey("seniorIsOnApp")) {
      return false;
    }
    // Plain primitive comparison after both sides are unboxed.
    if (getSeniorIsOnApp() != that.getSeniorIsOnApp()) {
      return false;
    }
    if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
      return false;
    }
    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
      return false;
    }
    if (arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
      return false;
    }
    if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) {
      return false;
    }
    if (arguments.containsKey("parentUid") != that.arguments.containsKey("parentUid")) {
      return false;
    }
    if (getParentUid() != null ? !getParentUid().equals(that.getParentUid()) : that.getParentUid() != null) {
      return false;
    }
    if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
      return false;
    }
    if (getFromHome() != that.getFromHome()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public int hashCode() {
    // Folds the six values in declaration order with multiplier 31. For example, if the three
    // nullable strings are null, mobileNumber hashes to 0 and both flags are false, the result is
    // 31^6 = 887503681.
    int result = 1;
    result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
    // A flag contributes 1 or 0, consistent with the primitive comparison in equals.
    result = 31 * result + (getSeniorIsOnApp() ? 1 : 0);
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
    result = 31 * result + (getParentUid() != null ? getParentUid().hashCode() : 0);
    result = 31 * result + (getFromHome() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Null strings print as "null" through string concatenation.
    return "ChildSeniorVerifyFragmentArgs{"
        + "relation=" + getRelation()
        + ", seniorIsOnApp=" + getSeniorIsOnApp()
        + ", mobileNumber=" + getMobileNumber()
        + ", gender=" + getGender()
        + ", parentUid=" + getParentUid()
        + ", fromHome=" + getFromHome()
        + "}";
  }

  /**
   * Mutable helper with its own map. build() hands that map to the private constructor, which
   * copies it, so one Builder can produce several differing instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChildSeniorVerifyFragmentArgs original) {
      // Copies the original's entries, so changing this Builder never alters the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes every argument up front, so a Builder made this way always holds all six keys. As
     * elsewhere, only mobileNumber is checked for null.
     */
    @SuppressWarnings("unchecked")
    public Builder(String relation, boolean seniorIsOnApp, @NonNull String mobileNumber,
        String gender, String parentUid, boolean fromHome) {
      this.arguments.put("relation", relation);
      this.arguments.put("seniorIsOnApp", seniorIsOnApp);
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      this.arguments.put("gender", gender);
      this.arguments.put("parentUid", parentUid);
      this.arguments.put("fromHome", fromHome);
    }

    @NonNull
    public ChildSeniorVerifyFragmentArgs build() {
      ChildSeniorVerifyFragmentArgs result = new ChildSeniorVerifyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRelation(String relation) {
      this.arguments.put("relation", relation);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSeniorIsOnApp(boolean seniorIsOnApp) {
      this.arguments.put("seniorIsOnApp", seniorIsOnApp);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMobileNumber(@NonNull String mobileNumber) {
      // Throws before the put, so a rejected call leaves the previously stored number in place.
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGender(String gender) {
      this.arguments.put("gender", gender);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParentUid(String parentUid) {
      this.arguments.put("parentUid", parentUid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromHome(boolean fromHome) {
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getRelation() {
      return (String) arguments.get("relation");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getSeniorIsOnApp() {
      // Unboxes the stored flag. Both constructors leave this key set, so it is always present.
      return (boolean) arguments.get("seniorIsOnApp");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getGender() {
      return (String) arguments.get("gender");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getParentUid() {
      return (String) arguments.get("parentUid");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getFromHome() {
      return (boolean) arguments.get("fromHome");
    }
  }
}
