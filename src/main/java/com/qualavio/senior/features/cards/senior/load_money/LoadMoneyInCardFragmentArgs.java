/*
 * Holds the six String arguments that a load-money screen receives through AndroidX Navigation,
 * all kept in one untyped HashMap keyed by argument name. Instances come from three places:
 * fromBundle or fromSavedStateHandle when reading incoming state, or Builder when a caller
 * assembles the arguments. Each of these paths rejects a missing or null value, so every
 * constructed instance holds all six keys with non-null values. toBundle and toSavedStateHandle
 * write the same keys back, so a round trip yields an equal instance, and the getters read the map
 * with a cast.
 */
package com.qualavio.senior.features.cards.senior.load_money;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoadMoneyInCardFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names exactly as they travel in a Bundle, including the snake_case
   * "senior_mobile" and "vcip_link". The getters, toBundle, equals and the Builder must all use
   * these exact strings, or a lookup would silently return null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map themselves.
   */
  private LoadMoneyInCardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LoadMoneyInCardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks the six keys in a fixed order and throws on the first one that is absent or null. For
   * example, if both kycStatus and balance are missing, the message names kycStatus.
   * Bundle.getString returns null for a value of another type, so a non-String value also lands in
   * the null branch.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static LoadMoneyInCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoadMoneyInCardFragmentArgs __result = new LoadMoneyInCardFragmentArgs();
    // Sets the loader that the Bundle uses when it unparcels its contents, before any key is read.
    bundle.setClassLoader(LoadMoneyInCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("kycStatus")) {
      String kycStatus;
      kycStatus = bundle.getString("kycStatus");
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("kycStatus", kycStatus);
    } else {
      // No argument has a default, so an absent key is a hard failure rather than a fallback
      // value.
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
    if (bundle.containsKey("vcip_link")) {
      String vcipLink;
      vcipLink = bundle.getString("vcip_link");
      if (vcipLink == null) {
        throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vcip_link", vcipLink);
    } else {
      throw new IllegalArgumentException("Required argument \"vcip_link\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle for a SavedStateHandle, with the same key order and the same messages. Here
   * get is generic and its result is assigned to a String. A stored value of another type
   * therefore throws ClassCastException instead of being treated as null.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static LoadMoneyInCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LoadMoneyInCardFragmentArgs __result = new LoadMoneyInCardFragmentArgs();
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
    if (savedStateHandle.contains("vcip_link")) {
      String vcipLink;
      vcipLink = savedStateHandle.get("vcip_link");
      if (vcipLink == null) {
        throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vcip_link", vcipLink);
    } else {
      throw new IllegalArgumentException("Required argument \"vcip_link\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns the map entry cast to String. Every construction path requires all six keys with
   * non-null values, so on a built instance this and the other getters never return null.
   */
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
  public String getUId() {
    return (String) arguments.get("uId");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVcipLink() {
    return (String) arguments.get("vcip_link");
  }

  /**
   * Writes each present key under the same name that fromBundle reads, so fromBundle(toBundle())
   * gives an instance equal to this one. The containsKey guards skip absent keys, although every
   * construction path supplies all six.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("kycStatus")) {
      String kycStatus = (String) arguments.get("kycStatus");
      __result.putString("kycStatus", kycStatus);
    }
    if (arguments.containsKey("balance")) {
      String balance = (String) arguments.get("balance");
      __result.putString("balance", balance);
    }
    if (arguments.containsKey("uId")) {
      String uId = (String) arguments.get("uId");
      __result.putString("uId", uId);
    }
    if (arguments.containsKey("relation")) {
      String relation = (String) arguments.get("relation");
      __result.putString("relation", relation);
    }
    if (arguments.containsKey("senior_mobile")) {
      String seniorMobile = (String) arguments.get("senior_mobile");
      __result.putString("senior_mobile", seniorMobile);
    }
    if (arguments.containsKey("vcip_link")) {
      String vcipLink = (String) arguments.get("vcip_link");
      __result.putString("vcip_link", vcipLink);
    }
    return __result;
  }

  /**
   * Uses the same key set as toBundle but stores it in a new SavedStateHandle, matching the keys
   * fromSavedStateHandle expects.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("kycStatus")) {
      String kycStatus = (String) arguments.get("kycStatus");
      __result.set("kycStatus", kycStatus);
    }
    if (arguments.containsKey("balance")) {
      String balance = (String) arguments.get("balance");
      __result.set("balance", balance);
    }
    if (arguments.containsKey("uId")) {
      String uId = (String) arguments.get("uId");
      __result.set("uId", uId);
    }
    if (arguments.containsKey("relation")) {
      String relation = (String) arguments.get("relation");
      __result.set("relation", relation);
    }
    if (arguments.containsKey("senior_mobile")) {
      String seniorMobile = (String) arguments.get("senior_mobile");
      __result.set("senior_mobile", seniorMobile);
    }
    if (arguments.containsKey("vcip_link")) {
      String vcipLink = (String) arguments.get("vcip_link");
      __result.set("vcip_link", vcipLink);
    }
    return __result;
  }

  /**
   * Compares the two maps key by key. First it checks whether each key is present in both, then
   * whether the values are equal, with two nulls counting as equal. The getClass test means only
   * objects of exactly this class can match.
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
    LoadMoneyInCardFragmentArgs that = (LoadMoneyInCardFragmentArgs) object;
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
    if (arguments.containsKey("uId") != that.arguments.containsKey("uId")) {
      return false;
    }
    if (getUId() != null ? !getUId().equals(that.getUId()) : that.getUId() != null) {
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
    if (arguments.containsKey("vcip_link") != that.arguments.containsKey("vcip_link")) {
      return false;
    }
    if (getVcipLink() != null ? !getVcipLink().equals(that.getVcipLink()) : that.getVcipLink() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the six values in a fixed order as result = 31 * result + hash, using 0 for null. If
   * every value were null the result would be 31^6 = 887503681; with real strings the int
   * arithmetic wraps silently on overflow. It uses the same six values as equals, so equal
   * instances get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getKycStatus() != null ? getKycStatus().hashCode() : 0);
    result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
    result = 31 * result + (getUId() != null ? getUId().hashCode() : 0);
    result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
    result = 31 * result + (getSeniorMobile() != null ? getSeniorMobile().hashCode() : 0);
    result = 31 * result + (getVcipLink() != null ? getVcipLink().hashCode() : 0);
    return result;
  }

  /**
   * The labels use camelCase for seniorMobile and vcipLink, which differ from their snake_case map
   * keys.
   */
  @Override
  public String toString() {
    return "LoadMoneyInCardFragmentArgs{"
        + "kycStatus=" + getKycStatus()
        + ", balance=" + getBalance()
        + ", uId=" + getUId()
        + ", relation=" + getRelation()
        + ", seniorMobile=" + getSeniorMobile()
        + ", vcipLink=" + getVcipLink()
        + "}";
  }

  /**
   * Mutable counterpart that collects the arguments in its own map and hands a copy to each built
   * instance. One Builder can therefore produce several instances that differ by the setter calls
   * made between builds.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this Builder leave the original unchanged. The
     * values are immutable Strings, so copying the map alone is enough.
     */
    @SuppressWarnings("unchecked")
    public Builder(LoadMoneyInCardFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires all six values up front, so a Builder made this way already meets the non-null rule
     * and build can be called at once. The first null parameter, in parameter order, throws, and
     * no Builder is returned.
     */
    public Builder(@NonNull String kycStatus, @NonNull String balance, @NonNull String uId,
        @NonNull String relation, @NonNull String seniorMobile, @NonNull String vcipLink) {
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      if (seniorMobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senior_mobile", seniorMobile);
      if (vcipLink == null) {
        throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vcip_link", vcipLink);
    }

    @NonNull
    public LoadMoneyInCardFragmentArgs build() {
      LoadMoneyInCardFragmentArgs result = new LoadMoneyInCardFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter rejects null with the same message that fromBundle uses, replaces any earlier
     * value for its key, and returns this so calls can be chained.
     */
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
    public Builder setUId(@NonNull String uId) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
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

    @NonNull
    public Builder setVcipLink(@NonNull String vcipLink) {
      if (vcipLink == null) {
        throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vcip_link", vcipLink);
      return this;
    }

    /**
     * Builder getters read the pending value, which may differ from an instance already built if a
     * setter ran after that build.
     */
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
    public String getUId() {
      return (String) arguments.get("uId");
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVcipLink() {
      return (String) arguments.get("vcip_link");
    }
  }
}
