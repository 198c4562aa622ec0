/*
 * Carries five required string arguments into the child card home destination and converts them
 * between a Bundle, a SavedStateHandle and this typed form. The values live in one private map.
 * fromBundle and fromSavedStateHandle read and validate each key, the five-value Builder
 * constructor validates its parameters, and the getters cast the values back to String. Every way
 * of creating an instance demands all five keys with non-null values, so toBundle and
 * toSavedStateHandle always write all five back and a round trip through either format yields an
 * equal object. The nested Builder starts from an existing instance or from five values, lets
 * single fields be replaced, and hands a copy of its map to each instance it builds.
 */
package com.qualavio.senior.features.cards.child.ui.card_home.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChildCardHomeFragmentArgs implements NavArgs {
  /**
   * Stores the five values under the same names used in Bundle and SavedStateHandle, so converting
   * in either direction is a key-for-key copy.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill every key or throw before the instance
   * escapes.
   */
  private ChildCardHomeFragmentArgs() {
  }

  /**
   * putAll copies the mappings, so Builder setters called after build do not change an instance
   * that was already built.
   */
  @SuppressWarnings("unchecked")
  private ChildCardHomeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Fails fast on the first missing or null argument and returns an instance only when all five
   * are present.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ChildCardHomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChildCardHomeFragmentArgs __result = new ChildCardHomeFragmentArgs();
    // Setting the class loader lets the bundle unparcel its contents with the app's classes before
    // any key is read.
    bundle.setClassLoader(ChildCardHomeFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order: uId, name, mobileNumber, relation, cardBalance. For
    // example, a bundle holding uId and name but no mobileNumber throws the "missing" message, and
    // relation and cardBalance are never examined. A key that is present but maps to null throws
    // the non-null message instead.
    if (bundle.containsKey("uId")) {
      String uId;
      uId = bundle.getString("uId");
      // getString also returns null when the key holds a value that is not a String, so a wrongly
      // typed value is reported here as a null.
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uId", uId);
    } else {
      throw new IllegalArgumentException("Required argument \"uId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mobileNumber")) {
      String mobileNumber;
      mobileNumber = bundle.getString("mobileNumber");
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("relation")) {
      String relation;
      relation = bundle.getString("relation");
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("relation", relation);
    } else {
      throw new IllegalArgumentException("Required argument \"relation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cardBalance")) {
      String cardBalance;
      cardBalance = bundle.getString("cardBalance");
      if (cardBalance == null) {
        throw new IllegalArgumentException("Argument \"cardBalance\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardBalance", cardBalance);
    } else {
      throw new IllegalArgumentException("Required argument \"cardBalance\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same keys, order and messages as fromBundle. No class loader step is needed here.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ChildCardHomeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChildCardHomeFragmentArgs __result = new ChildCardHomeFragmentArgs();
    if (savedStateHandle.contains("uId")) {
      String uId;
      // The assignment to a String variable inserts a cast, so a value of another type under this
      // key throws ClassCastException instead of being reported as null.
      uId = savedStateHandle.get("uId");
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uId", uId);
    } else {
      throw new IllegalArgumentException("Required argument \"uId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("name")) {
      String name;
      name = savedStateHandle.get("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("mobileNumber")) {
      String mobileNumber;
      mobileNumber = savedStateHandle.get("mobileNumber");
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("relation")) {
      String relation;
      relation = savedStateHandle.get("relation");
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("relation", relation);
    } else {
      throw new IllegalArgumentException("Required argument \"relation\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("cardBalance")) {
      String cardBalance;
      cardBalance = savedStateHandle.get("cardBalance");
      if (cardBalance == null) {
        throw new IllegalArgumentException("Argument \"cardBalance\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardBalance", cardBalance);
    } else {
      throw new IllegalArgumentException("Required argument \"cardBalance\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Every construction path stores all five keys, so these getters return the stored value rather
   * than a default.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getUId() {
    return (String) arguments.get("uId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobileNumber() {
    return (String) arguments.get("mobileNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRelation() {
    return (String) arguments.get("relation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCardBalance() {
    return (String) arguments.get("cardBalance");
  }

  /**
   * Writes only the keys present in the map, which by the construction rules is all five. Passing
   * the result back to fromBundle gives an equal instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("uId")) {
      String uId = (String) arguments.get("uId");
      __result.putString("uId", uId);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __result.putString("mobileNumber", mobileNumber);
    }
    if (arguments.containsKey("relation")) {
      String relation = (String) arguments.get("relation");
      __result.putString("relation", relation);
    }
    if (arguments.containsKey("cardBalance")) {
      String cardBalance = (String) arguments.get("cardBalance");
      __result.putString("cardBalance", cardBalance);
    }
    return __result;
  }

  /**
   * Builds a new handle on each call. Setting keys on the returned handle does not change this
   * instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("uId")) {
      String uId = (String) arguments.get("uId");
      __result.set("uId", uId);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
    }
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __result.set("mobileNumber", mobileNumber);
    }
    if (arguments.containsKey("relation")) {
      String relation = (String) arguments.get("relation");
      __result.set("relation", relation);
    }
    if (arguments.containsKey("cardBalance")) {
      String cardBalance = (String) arguments.get("cardBalance");
      __result.set("cardBalance", cardBalance);
    }
    return __result;
  }

  /**
   * Compares the five arguments field by field, checking key presence before value. No action id
   * is involved, unlike the directions class.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChildCardHomeFragmentArgs that = (ChildCardHomeFragmentArgs) object;
    if (arguments.containsKey("uId") != that.arguments.containsKey("uId")) {
      return false;
    }
    if (getUId() != null ? !getUId().equals(that.getUId()) : that.getUId() != null) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
      return false;
    }
    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
      return false;
    }
    if (arguments.containsKey("relation") != that.arguments.containsKey("relation")) {
      return false;
    }
    if (getRelation() != null ? !getRelation().equals(that.getRelation()) : that.getRelation() != null) {
      return false;
    }
    if (arguments.containsKey("cardBalance") != that.arguments.containsKey("cardBalance")) {
      return false;
    }
    if (getCardBalance() != null ? !getCardBalance().equals(that.getCardBalance()) : that.getCardBalance() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the fields in order, with a null field contributing 0. The result is 31^5 + 31^4·h(uId)
   * + 31^3·h(name) + 31^2·h(mobileNumber) + 31·h(relation) + h(cardBalance), wrapped to int.
   * Swapping the values of two fields therefore usually changes the hash.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUId() != null ? getUId().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
    result = 31 * result + (getCardBalance() != null ? getCardBalance().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChildCardHomeFragmentArgs{"
        + "uId=" + getUId()
        + ", name=" + getName()
        + ", mobileNumber=" + getMobileNumber()
        + ", relation=" + getRelation()
        + ", cardBalance=" + getCardBalance()
        + "}";
  }

  /**
   * Works on its own map, so edits made through the builder never reach the instance it was copied
   * from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's mappings. Calling a setter and then build gives a modified copy and
     * leaves the original unchanged.
     */
    public Builder(@NonNull ChildCardHomeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Validates each parameter in order and stores it before checking the next. A null makes the
     * constructor throw, so no builder is obtained.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String uId, @NonNull String name, @NonNull String mobileNumber,
        @NonNull String relation, @NonNull String cardBalance) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      if (cardBalance == null) {
        throw new IllegalArgumentException("Argument \"cardBalance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardBalance", cardBalance);
    }

    /**
     * Can be called repeatedly, and each result receives its own copy of the current values.
     */
    @NonNull
    public ChildCardHomeFragmentArgs build() {
      ChildCardHomeFragmentArgs result = new ChildCardHomeFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces one value while keeping the others. It applies the same null rule as the
     * constructor and returns this builder for chaining.
     */
    @NonNull
    public Builder setUId(@NonNull String uId) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      return this;
    }

    @NonNull
    public Builder setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public Builder setMobileNumber(@NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @NonNull
    public Builder setRelation(@NonNull String relation) {
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      return this;
    }

    @NonNull
    public Builder setCardBalance(@NonNull String cardBalance) {
      if (cardBalance == null) {
        throw new IllegalArgumentException("Argument \"cardBalance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardBalance", cardBalance);
      return this;
    }

    /**
     * Reads the builder's current state, so it reflects every setter called so far rather than the
     * values from construction.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getUId() {
      return (String) arguments.get("uId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRelation() {
      return (String) arguments.get("relation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardBalance() {
      return (String) arguments.get("cardBalance");
    }
  }
}
