/*
 * Holds the five string arguments a passbook destination needs (uId, kycStatus, balance, relation
 * and senior_mobile) in one map keyed by their bundle names, and converts them to and from a
 * Bundle or a SavedStateHandle. Reading goes through fromBundle or fromSavedStateHandle, which
 * demand every key with a non-null value and throw IllegalArgumentException otherwise. Writing
 * goes through toBundle or toSavedStateHandle, which copy back whatever keys the map holds. The
 * nested Builder fills a separate map and hands a copy to the private constructor, so an object
 * built or parsed here is not changed by later builder calls, and equality and hashing compare the
 * five values.
 */
package com.qualavio.senior.features.cards.senior.passbook;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PassbookFragmentArgs implements NavArgs {
  /**
   * Raw map from bundle key to value; every value placed here is a String and each getter casts on
   * read. Keys use the bundle spelling, so the senior mobile is stored under "senior_mobile", not
   * "seniorMobile".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the two static readers use it, and they fill all five keys before
   * returning or else throw.
   */
  private PassbookFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this object's own map, so changes made to the builder
   * afterwards do not reach this instance.
   */
  @SuppressWarnings("unchecked")
  private PassbookFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the five keys in the fixed order uId, kycStatus, balance, relation, senior_mobile and
   * stops at the first problem, so a bundle missing both balance and relation reports balance. A
   * key that is present but mapped to null fails with the "non-null" message, and an absent key
   * fails with the "missing" message; no key has a default.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PassbookFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PassbookFragmentArgs __result = new PassbookFragmentArgs();
    // Sets the class loader before any read, so values the bundle must unparcel are resolved with
    // this app's classes.
    bundle.setClassLoader(PassbookFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("uId")) {
      String uId;
      uId = bundle.getString("uId");
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uId", uId);
    } else {
      throw new IllegalArgumentException("Required argument \"uId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("kycStatus")) {
      String kycStatus;
      kycStatus = bundle.getString("kycStatus");
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("kycStatus", kycStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"kycStatus\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("balance")) {
      String balance;
      balance = bundle.getString("balance");
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("balance", balance);
    } else {
      throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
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
    // The key is snake_case "senior_mobile" while the local variable and getter use camelCase; a
    // sender must use the snake_case key or this check throws.
    if (bundle.containsKey("senior_mobile")) {
      String seniorMobile;
      seniorMobile = bundle.getString("senior_mobile");
      if (seniorMobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("senior_mobile", seniorMobile);
    } else {
      throw new IllegalArgumentException("Required argument \"senior_mobile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same checks and order as fromBundle, applied to a SavedStateHandle. Each get is assigned to a
   * String, so a stored value of another type fails with ClassCastException before the null check
   * is reached.
   */
  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @SuppressWarnings("unchecked")
  public static PassbookFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PassbookFragmentArgs __result = new PassbookFragmentArgs();
    if (savedStateHandle.contains("uId")) {
      String uId;
      uId = savedStateHandle.get("uId");
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uId", uId);
    } else {
      throw new IllegalArgumentException("Required argument \"uId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("kycStatus")) {
      String kycStatus;
      kycStatus = savedStateHandle.get("kycStatus");
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("kycStatus", kycStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"kycStatus\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("balance")) {
      String balance;
      balance = savedStateHandle.get("balance");
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("balance", balance);
    } else {
      throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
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
    if (savedStateHandle.contains("senior_mobile")) {
      String seniorMobile;
      seniorMobile = savedStateHandle.get("senior_mobile");
      if (seniorMobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("senior_mobile", seniorMobile);
    } else {
      throw new IllegalArgumentException("Required argument \"senior_mobile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Casts the stored value. Every path that creates an instance fills all five keys with non-null
   * Strings, so this getter and the other four do not return null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getUId() {
    return (String) arguments.get("uId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getKycStatus() {
    return (String) arguments.get("kycStatus");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBalance() {
    return (String) arguments.get("balance");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRelation() {
    return (String) arguments.get("relation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSeniorMobile() {
    return (String) arguments.get("senior_mobile");
  }

  /**
   * Writes each key back under the same name fromBundle reads, so fromBundle(args.toBundle())
   * gives an equal object. The containsKey guards skip absent keys, though every instance made
   * here holds all five.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("uId")) {
      String uId = (String) arguments.get("uId");
      __result.putString("uId", uId);
    }
    if (arguments.containsKey("kycStatus")) {
      String kycStatus = (String) arguments.get("kycStatus");
      __result.putString("kycStatus", kycStatus);
    }
    if (arguments.containsKey("balance")) {
      String balance = (String) arguments.get("balance");
      __result.putString("balance", balance);
    }
    if (arguments.containsKey("relation")) {
      String relation = (String) arguments.get("relation");
      __result.putString("relation", relation);
    }
    if (arguments.containsKey("senior_mobile")) {
      String seniorMobile = (String) arguments.get("senior_mobile");
      __result.putString("senior_mobile", seniorMobile);
    }
    return __result;
  }

  /**
   * Mirror of toBundle for a SavedStateHandle, readable by fromSavedStateHandle; each call returns
   * a new handle, separate from this object's map.
   */
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("uId")) {
      String uId = (String) arguments.get("uId");
      __result.set("uId", uId);
    }
    if (arguments.containsKey("kycStatus")) {
      String kycStatus = (String) arguments.get("kycStatus");
      __result.set("kycStatus", kycStatus);
    }
    if (arguments.containsKey("balance")) {
      String balance = (String) arguments.get("balance");
      __result.set("balance", balance);
    }
    if (arguments.containsKey("relation")) {
      String relation = (String) arguments.get("relation");
      __result.set("relation", relation);
    }
    if (arguments.containsKey("senior_mobile")) {
      String seniorMobile = (String) arguments.get("senior_mobile");
      __result.set("senior_mobile", seniorMobile);
    }
    return __result;
  }

  /**
   * Two instances are equal when they are the same class and, for each of the five keys, both have
   * or both lack the key and the values match by String.equals; the null branches only matter if a
   * key were absent.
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
    PassbookFragmentArgs that = (PassbookFragmentArgs) object;
    if (arguments.containsKey("uId") != that.arguments.containsKey("uId")) {
      return false;
    }
    if (getUId() != null ? !getUId().equals(that.getUId()) : that.getUId() != null) {
      return false;
    }
    if (arguments.containsKey("kycStatus") != that.arguments.containsKey("kycStatus")) {
      return false;
    }
    if (getKycStatus() != null ? !getKycStatus().equals(that.getKycStatus()) : that.getKycStatus() != null) {
      return false;
    }
    if (arguments.containsKey("balance") != that.arguments.containsKey("balance")) {
      return false;
    }
    if (getBalance() != null ? !getBalance().equals(that.getBalance()) : that.getBalance() != null) {
      return false;
    }
    if (arguments.containsKey("relation") != that.arguments.containsKey("relation")) {
      return false;
    }
    if (getRelation() != null ? !getRelation().equals(that.getRelation()) : that.getRelation() != null) {
      return false;
    }
    if (arguments.containsKey("senior_mobile") != that.arguments.containsKey("senior_mobile")) {
      return false;
    }
    if (getSeniorMobile() != null ? !getSeniorMobile().equals(that.getSeniorMobile()) : that.getSeniorMobile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five value hashes in key order with multiplier 31, starting from 1, giving 31^5 +
    // 31^4·h(uId) + 31^3·h(kycStatus) + 31^2·h(balance) + 31·h(relation) + h(senior_mobile), with
    // wrapping on int overflow. If all five were absent the result would be 31^5 = 28629151. Equal
    // objects have equal values and so equal hashes.
    int result = 1;
    result = 31 * result + (getUId() != null ? getUId().hashCode() : 0);
    result = 31 * result + (getKycStatus() != null ? getKycStatus().hashCode() : 0);
    result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
    result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
    result = 31 * result + (getSeniorMobile() != null ? getSeniorMobile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels the last value seniorMobile even though its key is senior_mobile.
    return "PassbookFragmentArgs{"
        + "uId=" + getUId()
        + ", kycStatus=" + getKycStatus()
        + ", balance=" + getBalance()
        + ", relation=" + getRelation()
        + ", seniorMobile=" + getSeniorMobile()
        + "}";
  }

  /**
   * Mutable helper for making an instance by hand: start from all five values or from an existing
   * instance, change fields with the chained setters, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries into the builder's own map, so setters called here leave the
     * original unchanged.
     */
    public Builder(PassbookFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the values one at a time, so a null in a later argument throws after
     * earlier ones were stored; the half-filled builder is never returned because construction
     * fails.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String uId, @NonNull String kycStatus, @NonNull String balance,
        @NonNull String relation, @NonNull String seniorMobile) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      if (seniorMobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senior_mobile", seniorMobile);
    }

    /**
     * Each call hands the current map to a new instance that copies it, so one builder can produce
     * several independent objects.
     */
    @NonNull
    public PassbookFragmentArgs build() {
      PassbookFragmentArgs result = new PassbookFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the value and returns this builder for chaining; null is rejected here because
     * build does not check again.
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
    public Builder setKycStatus(@NonNull String kycStatus) {
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      return this;
    }

    @NonNull
    public Builder setBalance(@NonNull String balance) {
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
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
    public Builder setSeniorMobile(@NonNull String seniorMobile) {
      if (seniorMobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senior_mobile", seniorMobile);
      return this;
    }

    /**
     * Reads from the builder's map, so it reflects the setter calls made so far.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getUId() {
      return (String) arguments.get("uId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKycStatus() {
      return (String) arguments.get("kycStatus");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBalance() {
      return (String) arguments.get("balance");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRelation() {
      return (String) arguments.get("relation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSeniorMobile() {
      return (String) arguments.get("senior_mobile");
    }
  }
}
