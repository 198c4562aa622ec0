/*
 * Carries the sign-up detail arguments for the user-info form in one map keyed by argument name:
 * ten strings (enteredPhone, hash, name, email, gender, house, state, city, pincode, street) and
 * one long, dob. fromBundle and fromSavedStateHandle read the keys in a fixed order. They throw
 * IllegalArgumentException for a key that is present but holds a null string, and they fill every
 * missing key with a default, so the instances they create hold all eleven keys. toBundle and
 * toSavedStateHandle write the same keys back with the same defaults for keys the map lacks. The
 * Builder assembles or edits an instance key by key, and equals, hashCode and toString all read
 * through the getters.
 */
package com.qualavio.senior.features.auth.ui.signup_details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FillUserInfoFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value: a String for the ten text keys and a boxed Long for dob.
   * The getters cast on read, and the map stays private, so every write goes through a reader, the
   * copying constructor or the Builder.
   */
  private final HashMap arguments = new HashMap();

  private FillUserInfoFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this instance's own map, so later setter calls on that
   * Builder leave this instance unchanged.
   */
  @SuppressWarnings("unchecked")
  private FillUserInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FillUserInfoFragmentArgs fromBundle(Bundle bundle) {
    FillUserInfoFragmentArgs __result = new FillUserInfoFragmentArgs();
    // Sets the caller's bundle to use this class's class loader before any key is read, so
    // unparceling resolves through it; this changes the bundle passed in.
    bundle.setClassLoader(FillUserInfoFragmentArgs.class.getClassLoader());
    // Each string key follows the same three-way rule. A present non-null value is stored, a
    // present null throws before any later key is read, and an absent key gets the empty string,
    // or "0" for pincode.
    if (bundle.containsKey("enteredPhone")) {
      String enteredPhone;
      enteredPhone = bundle.getString("enteredPhone");
      // containsKey is true for a key mapped to null, so this check is what keeps null out of the
      // map; for example, a bundle holding enteredPhone -> null fails here, and hash and the later
      // keys are never read.
      if (enteredPhone == null) {
        throw new IllegalArgumentException("Argument \"enteredPhone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("enteredPhone", enteredPhone);
    } else {
      __result.arguments.put("enteredPhone", "");
    }
    if (bundle.containsKey("hash")) {
      String hash;
      hash = bundle.getString("hash");
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hash", hash);
    } else {
      __result.arguments.put("hash", "");
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      __result.arguments.put("name", "");
    }
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      __result.arguments.put("email", "");
    }
    if (bundle.containsKey("gender")) {
      String gender;
      gender = bundle.getString("gender");
      if (gender == null) {
        throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gender", gender);
    } else {
      __result.arguments.put("gender", "");
    }
    // dob is read as a primitive long, so there is no null value to reject; an absent key takes
    // the default 0L, the same value both writers use.
    if (bundle.containsKey("dob")) {
      long dob;
      dob = bundle.getLong("dob");
      __result.arguments.put("dob", dob);
    } else {
      __result.arguments.put("dob", 0L);
    }
    if (bundle.containsKey("house")) {
      String house;
      house = bundle.getString("house");
      if (house == null) {
        throw new IllegalArgumentException("Argument \"house\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("house", house);
    } else {
      __result.arguments.put("house", "");
    }
    if (bundle.containsKey("state")) {
      String state;
      state = bundle.getString("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      __result.arguments.put("state", "");
    }
    if (bundle.containsKey("city")) {
      String city;
      city = bundle.getString("city");
      if (city == null) {
        throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("city", city);
    } else {
      __result.arguments.put("city", "");
    }
    if (bundle.containsKey("pincode")) {
      String pincode;
      pincode = bundle.getString("pincode");
      if (pincode == null) {
        throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pincode", pincode);
    } else {
      // pincode is the only string whose default is "0" rather than empty; toBundle and
      // toSavedStateHandle use the same "0", so a missing pincode survives a round trip unchanged.
      __result.arguments.put("pincode", "0");
    }
    if (bundle.containsKey("street")) {
      String street;
      street = bundle.getString("street");
      if (street == null) {
        throw new IllegalArgumentException("Argument \"street\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("street", street);
    } else {
      __result.arguments.put("street", "");
    }
    return __result;
  }

  /**
   * Follows fromBundle key for key, with the same order, null checks and defaults, but reads from
   * a SavedStateHandle and does not set a class loader.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static FillUserInfoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    FillUserInfoFragmentArgs __result = new FillUserInfoFragmentArgs();
    if (savedStateHandle.contains("enteredPhone")) {
      String enteredPhone;
      enteredPhone = savedStateHandle.get("enteredPhone");
      if (enteredPhone == null) {
        throw new IllegalArgumentException("Argument \"enteredPhone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("enteredPhone", enteredPhone);
    } else {
      __result.arguments.put("enteredPhone", "");
    }
    if (savedStateHandle.contains("hash")) {
      String hash;
      hash = savedStateHandle.get("hash");
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hash", hash);
    } else {
      __result.arguments.put("hash", "");
    }
    if (savedStateHandle.contains("name")) {
      String name;
      name = savedStateHandle.get("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      __result.arguments.put("name", "");
    }
    if (savedStateHandle.contains("email")) {
      String email;
      email = savedStateHandle.get("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      __result.arguments.put("email", "");
    }
    if (savedStateHandle.contains("gender")) {
      String gender;
      gender = savedStateHandle.get("gender");
      if (gender == null) {
        throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gender", gender);
    } else {
      __result.arguments.put("gender", "");
    }
    if (savedStateHandle.contains("dob")) {
      long dob;
      // The stored object comes back as a boxed value and is unboxed into the local long before it
      // is stored again as a Long.
      dob = savedStateHandle.get("dob");
      __result.arguments.put("dob", dob);
    } else {
      __result.arguments.put("dob", 0L);
    }
    if (savedStateHandle.contains("house")) {
      String house;
      house = savedStateHandle.get("house");
      if (house == null) {
        throw new IllegalArgumentException("Argument \"house\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("house", house);
    } else {
      __result.arguments.put("house", "");
    }
    if (savedStateHandle.contains("state")) {
      String state;
      state = savedStateHandle.get("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      __result.arguments.put("state", "");
    }
    if (savedStateHandle.contains("city")) {
      String city;
      city = savedStateHandle.get("city");
      if (city == null) {
        throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("city", city);
    } else {
      __result.arguments.put("city", "");
    }
    if (savedStateHandle.contains("pincode")) {
      String pincode;
      pincode = savedStateHandle.get("pincode");
      if (pincode == null) {
        throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pincode", pincode);
    } else {
      __result.arguments.put("pincode", "0");
    }
    if (savedStateHandle.contains("street")) {
      String street;
      street = savedStateHandle.get("street");
      if (street == null) {
        throw new IllegalArgumentException("Argument \"street\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("street", street);
    } else {
      __result.arguments.put("street", "");
    }
    return __result;
  }

  /**
   * Each getter returns the value under its key, cast to the declared type. Instances built by
   * fromBundle or fromSavedStateHandle hold every key with a non-null value.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getEnteredPhone() {
    return (String) arguments.get("enteredPhone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHash() {
    return (String) arguments.get("hash");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGender() {
    return (String) arguments.get("gender");
  }

  @SuppressWarnings("unchecked")
  public long getDob() {
    // Unboxes the stored Long; the readers supply 0L when dob was missing, so 0 and an absent dob
    // look the same here.
    return (long) arguments.get("dob");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHouse() {
    return (String) arguments.get("house");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getState() {
    return (String) arguments.get("state");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCity() {
    return (String) arguments.get("city");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPincode() {
    return (String) arguments.get("pincode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStreet() {
    return (String) arguments.get("street");
  }

  /**
   * Writes all eleven keys in the same order and with the same defaults as fromBundle, so passing
   * the result to fromBundle gives back an instance whose map holds every key, even if this one
   * lacked some.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("enteredPhone")) {
      String enteredPhone = (String) arguments.get("enteredPhone");
      __result.putString("enteredPhone", enteredPhone);
    } else {
      __result.putString("enteredPhone", "");
    }
    if (arguments.containsKey("hash")) {
      String hash = (String) arguments.get("hash");
      __result.putString("hash", hash);
    } else {
      __result.putString("hash", "");
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    } else {
      __result.putString("name", "");
    }
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
    } else {
      __result.putString("email", "");
    }
    if (arguments.containsKey("gender")) {
      String gender = (String) arguments.get("gender");
      __result.putString("gender", gender);
    } else {
      __result.putString("gender", "");
    }
    if (arguments.containsKey("dob")) {
      // The boxed Long from the map is unboxed and written with putLong, matching the getLong used
      // by fromBundle.
      long dob = (long) arguments.get("dob");
      __result.putLong("dob", dob);
    } else {
      __result.putLong("dob", 0L);
    }
    if (arguments.containsKey("house")) {
      String house = (String) arguments.get("house");
      __result.putString("house", house);
    } else {
      __result.putString("house", "");
    }
    if (arguments.containsKey("state")) {
      String state = (String) arguments.get("state");
      __result.putString("state", state);
    } else {
      __result.putString("state", "");
    }
    if (arguments.containsKey("city")) {
      String city = (String) arguments.get("city");
      __result.putString("city", city);
    } else {
      __result.putString("city", "");
    }
    if (arguments.containsKey("pincode")) {
      String pincode = (String) arguments.get("pincode");
      __result.putString("pincode", pincode);
    } else {
      // Uses "0" for a missing pincode, the same default the readers use, so a write followed by a
      // read keeps the value.
      __result.putString("pincode", "0");
    }
    if (arguments.containsKey("street")) {
      String street = (String) arguments.get("street");
      __result.putString("street", street);
    } else {
      __result.putString("street", "");
    }
    return __result;
  }

  /**
   * Uses the same key order and defaults as toBundle, writing each value with set() into a new
   * SavedStateHandle that fromSavedStateHandle can read back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("enteredPhone")) {
      String enteredPhone = (String) arguments.get("enteredPhone");
      __result.set("enteredPhone", enteredPhone);
    } else {
      __result.set("enteredPhone", "");
    }
    if (arguments.containsKey("hash")) {
      String hash = (String) arguments.get("hash");
      __result.set("hash", hash);
    } else {
      __result.set("hash", "");
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
    } else {
      __result.set("name", "");
    }
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.set("email", email);
    } else {
      __result.set("email", "");
    }
    if (arguments.containsKey("gender")) {
      String gender = (String) arguments.get("gender");
      __result.set("gender", gender);
    } else {
      __result.set("gender", "");
    }
    if (arguments.containsKey("dob")) {
      long dob = (long) arguments.get("dob");
      __result.set("dob", dob);
    } else {
      __result.set("dob", 0L);
    }
    if (arguments.containsKey("house")) {
      String house = (String) arguments.get("house");
      __result.set("house", house);
    } else {
      __result.set("house", "");
    }
    if (arguments.containsKey("state")) {
      String state = (String) arguments.get("state");
      __result.set("state", state);
    } else {
      __result.set("state", "");
    }
    if (arguments.containsKey("city")) {
      String city = (String) arguments.get("city");
      __result.set("city", city);
    } else {
      __result.set("city", "");
    }
    if (arguments.containsKey("pincode")) {
      String pincode = (String) arguments.get("pincode");
      __result.set("pincode", pincode);
    } else {
      __result.set("pincode", "0");
    }
    if (arguments.containsKey("street")) {
      String street = (String) arguments.get("street");
      __result.set("street", street);
    } else {
      __result.set("street", "");
    }
    return __result;
  }

  /**
   * Compares key by key in declaration order and returns at the first difference. For each key,
   * presence in the two maps must match before the values are compared.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FillUserInfoFragmentArgs that = (FillUserInfoFragmentArgs) object;
    // A key present in one instance and missing in the other makes them unequal, even when the
    // present value equals the default the readers would fill in.
    if (arguments.containsKey("enteredPhone") != that.arguments.containsKey("enteredPhone")) {
      return false;
    }
    // Strings compare with equals, and two nulls count as equal; dob is compared below as a
    // primitive with !=.
    if (getEnteredPhone() != null ? !getEnteredPhone().equals(that.getEnteredPhone()) : that.getEnteredPhone() != null) {
      return false;
    }
    if (arguments.containsKey("hash") != that.arguments.containsKey("hash")) {
      return false;
    }
    if (getHash() != null ? !getHash().equals(that.getHash()) : that.getHash() != null) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    if (arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
      return false;
    }
    if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) {
      return false;
    }
    if (arguments.containsKey("dob") != that.arguments.containsKey("dob")) {
      return false;
    }
    if (getDob() != that.getDob()) {
      return false;
    }
    if (arguments.containsKey("house") != that.arguments.containsKey("house")) {
      return false;
    }
    if (getHouse() != null ? !getHouse().equals(that.getHouse()) : that.getHouse() != null) {
      return false;
    }
    if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    if (arguments.containsKey("city") != that.arguments.containsKey("city")) {
      return false;
    }
    if (getCity() != null ? !getCity().equals(that.getCity()) : that.getCity() != null) {
      return false;
    }
    if (arguments.containsKey("pincode") != that.arguments.containsKey("pincode")) {
      return false;
    }
    if (getPincode() != null ? !getPincode().equals(that.getPincode()) : that.getPincode() != null) {
      return false;
    }
    if (arguments.containsKey("street") != that.arguments.containsKey("street")) {
      return false;
    }
    if (getStreet() != null ? !getStreet().equals(that.getStreet()) : that.getStreet() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Combines the eleven values in the same order as equals, multiplying by 31 at each step; a
    // null string adds 0, so instances that equals treats as equal get the same hash.
    int result = 1;
    result = 31 * result + (getEnteredPhone() != null ? getEnteredPhone().hashCode() : 0);
    result = 31 * result + (getHash() != null ? getHash().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
    // Folds the 64-bit dob into 32 bits by xoring its high half into its low half. For dob =
    // 4294967297 (2^32 + 1), dob ^ (dob >>> 32) = (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0,
    // so it adds 0; for dob = 5 it adds 5.
    result = 31 * result + (int) (getDob() ^ (getDob() >>> 32));
    result = 31 * result + (getHouse() != null ? getHouse().hashCode() : 0);
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
    result = 31 * result + (getPincode() != null ? getPincode().hashCode() : 0);
    result = 31 * result + (getStreet() != null ? getStreet().hashCode() : 0);
    return result;
  }

  /**
   * Prints every value in declaration order, including phone, hash and email as plain text, so the
   * output carries the full argument contents.
   */
  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FillUserInfoFragmentArgs{"
        + "enteredPhone=" + getEnteredPhone()
        + ", hash=" + getHash()
        + ", name=" + getName()
        + ", email=" + getEmail()
        + ", gender=" + getGender()
        + ", dob=" + getDob()
        + ", house=" + getHouse()
        + ", state=" + getState()
        + ", city=" + getCity()
        + ", pincode=" + getPincode()
        + ", street=" + getStreet()
        + "}";
  }

  /**
   * Starts either empty or from a copy of an existing instance's entries. Each setter stores one
   * key and returns this for chaining, and build() passes the map to the copying constructor, so
   * the Builder can keep being changed after build() without affecting instances already built.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FillUserInfoFragmentArgs original) {
      // Copies the original's entries into this Builder's own map, so setters here never change
      // the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public FillUserInfoFragmentArgs build() {
      // Keys that were never set and not copied from an original stay absent in the built
      // instance's map, and toBundle and toSavedStateHandle replace them with defaults.
      FillUserInfoFragmentArgs result = new FillUserInfoFragmentArgs(arguments);
      return result;
    }

    /**
     * Each string setter rejects null at once with the same message the readers use, so a null
     * string never enters the Builder's map.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEnteredPhone(@NonNull String enteredPhone) {
      if (enteredPhone == null) {
        throw new IllegalArgumentException("Argument \"enteredPhone\" is marked as non-null but was passed a null value.");
      }
      // A repeated call for the same key replaces the earlier value, because the map holds one
      // value per key.
      this.arguments.put("enteredPhone", enteredPhone);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHash(@NonNull String hash) {
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash", hash);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGender(@NonNull String gender) {
      if (gender == null) {
        throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gender", gender);
      return this;
    }

    /**
     * Accepts any long, including 0L and negative numbers, with no range check; 0L is also the
     * value the readers use for an absent dob.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDob(long dob) {
      this.arguments.put("dob", dob);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHouse(@NonNull String house) {
      if (house == null) {
        throw new IllegalArgumentException("Argument \"house\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("house", house);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setState(@NonNull String state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCity(@NonNull String city) {
      if (city == null) {
        throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("city", city);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPincode(@NonNull String pincode) {
      if (pincode == null) {
        throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pincode", pincode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStreet(@NonNull String street) {
      if (street == null) {
        throw new IllegalArgumentException("Argument \"street\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("street", street);
      return this;
    }

    /**
     * Builder getters read the map as it stands at the time of the call; a string key that was
     * never set and not copied from an original reads as null.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getEnteredPhone() {
      return (String) arguments.get("enteredPhone");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getHash() {
      return (String) arguments.get("hash");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getGender() {
      return (String) arguments.get("gender");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getDob() {
      // Unboxes the dob value currently in the Builder's map, either set through setDob or copied
      // from the original instance.
      return (long) arguments.get("dob");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getHouse() {
      return (String) arguments.get("house");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getState() {
      return (String) arguments.get("state");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getCity() {
      return (String) arguments.get("city");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPincode() {
      return (String) arguments.get("pincode");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getStreet() {
      return (String) arguments.get("street");
    }
  }
}
