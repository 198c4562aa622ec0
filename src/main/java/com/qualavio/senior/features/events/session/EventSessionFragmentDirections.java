/*
 * Builds the three navigation actions that leave the event session screen. Each action is a
 * NavDirections object with a fixed action resource id and a set of typed arguments. A caller
 * picks one of the outer static factory methods, can adjust values through the chained setters,
 * and hands the result to the Navigation library, which reads getActionId and getArguments to
 * perform the move. Each action keeps its values in a private map keyed by the same strings that
 * are later written into the Bundle. When an argument is added or renamed, the map keys, the
 * setters and getArguments must change together.
 */
package com.qualavio.senior.features.events.session;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

import java.util.HashMap;

/**
 * Holds only static factories and nested action types; it keeps no instance state.
 */
public class EventSessionFragmentDirections {
  /**
   * Private so the holder is never instantiated; callers reach the actions only through the static
   * methods below.
   */
  private EventSessionFragmentDirections() {
  }

  /**
   * Every argument is required. The action's constructor checks the three String values for null
   * and throws IllegalArgumentException, while time and isReward are primitives and cannot be
   * null.
   */
  public static ActionEventSessionFragmentToEventRegisteredFragment2 actionEventSessionFragmentToEventRegisteredFragment2(
      String image_url, long time, String name, String platform, boolean isReward) {
    return new ActionEventSessionFragmentToEventRegisteredFragment2(image_url, time, name, platform, isReward);
  }

  /**
   * All six values are Strings and each is rejected if null, so a caller with an unknown balance
   * or link must pass some non-null value rather than leave it out.
   */
  public static ActionEventSessionFragmentToLoadMoneyInCardFragment2 actionEventSessionFragmentToLoadMoneyInCardFragment2(
      String kycStatus, String balance, String uId, String relation, String senior_mobile,
      String vcip_link) {
    return new ActionEventSessionFragmentToLoadMoneyInCardFragment2(kycStatus, balance, uId, relation, senior_mobile, vcip_link);
  }

  /**
   * Takes a single required String; a null throws IllegalArgumentException from the action's
   * constructor.
   */
  public static ActionEventSessionFragmentToMembershipIntroFragment actionEventSessionFragmentToMembershipIntroFragment(
      String argsType) {
    return new ActionEventSessionFragmentToMembershipIntroFragment(argsType);
  }

  /**
   * Action toward the event registered destination, carrying image_url, time, name, platform and
   * isReward.
   */
  public static class ActionEventSessionFragmentToEventRegisteredFragment2 implements NavDirections {
    /**
     * Raw map from argument key to boxed value; through autoboxing, time is stored as a Long and
     * isReward as a Boolean, and the getters unbox them with casts. The constructor fills all five
     * keys and nothing removes them, so every key is present for the life of the object.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so only the outer factory method creates instances.
     */
    private ActionEventSessionFragmentToEventRegisteredFragment2(@NonNull String image_url,
        long time, @NonNull String name, @NonNull String platform, boolean isReward) {
      // The checks run in argument order, so a null name is reported only after image_url and time
      // were stored. The exception leaves the constructor before the object is returned, so the
      // partial map is never visible.
      if (image_url == null) {
        throw new IllegalArgumentException("Argument \"image_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_url", image_url);
      this.arguments.put("time", time);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (platform == null) {
        throw new IllegalArgumentException("Argument \"platform\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("platform", platform);
      this.arguments.put("isReward", isReward);
    }

    /**
     * Each setter overwrites one key and returns this so calls can be chained, e.g.
     * factory(...).setTime(t).setIsReward(true); the same null rule as the constructor applies.
     */
    @NonNull
    public ActionEventSessionFragmentToEventRegisteredFragment2 setImageUrl(@NonNull String image_url) {
      if (image_url == null) {
        throw new IllegalArgumentException("Argument \"image_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_url", image_url);
      return this;
    }

    @NonNull
    public ActionEventSessionFragmentToEventRegisteredFragment2 setTime(long time) {
      this.arguments.put("time", time);
      return this;
    }

    @NonNull
    public ActionEventSessionFragmentToEventRegisteredFragment2 setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionEventSessionFragmentToEventRegisteredFragment2 setPlatform(
        @NonNull String platform) {
      if (platform == null) {
        throw new IllegalArgumentException("Argument \"platform\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("platform", platform);
      return this;
    }

    @NonNull
    public ActionEventSessionFragmentToEventRegisteredFragment2 setIsReward(boolean isReward) {
      this.arguments.put("isReward", isReward);
      return this;
    }

    /**
     * Called by the Navigation library when navigating. It builds a fresh Bundle on each call, so
     * later setter calls do not change a Bundle that was already handed out. The Bundle keys are
     * the map keys, not the camel-case getter names.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Because the constructor stores every key, each containsKey test here passes and all five
      // entries are written.
      if (arguments.containsKey("image_url")) {
        String image_url = (String) arguments.get("image_url");
        __outBundle.putString("image_url", image_url);
      }
      if (arguments.containsKey("time")) {
        // The cast unboxes the stored Long; it would throw on a missing key, which the constructor
        // rules out.
        long time = (long) arguments.get("time");
        __outBundle.putLong("time", time);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __outBundle.putString("name", name);
      }
      if (arguments.containsKey("platform")) {
        String platform = (String) arguments.get("platform");
        __outBundle.putString("platform", platform);
      }
      if (arguments.containsKey("isReward")) {
        boolean isReward = (boolean) arguments.get("isReward");
        __outBundle.putBoolean("isReward", isReward);
      }
      return __outBundle;
    }

    /**
     * Getters read straight from the map; the non-null annotation holds because both the
     * constructor and the setter reject null for this key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageUrl() {
      return (String) arguments.get("image_url");
    }

    @SuppressWarnings("unchecked")
    public long getTime() {
      return (long) arguments.get("time");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPlatform() {
      return (String) arguments.get("platform");
    }

    /**
     * Unboxes the Boolean stored by the constructor or by setIsReward.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsReward() {
      return (boolean) arguments.get("isReward");
    }

    /**
     * Two actions are equal when they are the same class, hold the same set of keys and the same
     * values, and share the action id. String values are compared with equals, primitives with !=.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEventSessionFragmentToEventRegisteredFragment2 that = (ActionEventSessionFragmentToEventRegisteredFragment2) object;
      // Key presence is compared before the values, so an absent key and a key holding null do not
      // count as the same; since every key is always stored here, both sides agree.
      if (arguments.containsKey("image_url") != that.arguments.containsKey("image_url")) {
        return false;
      }
      if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
        return false;
      }
      if (arguments.containsKey("time") != that.arguments.containsKey("time")) {
        return false;
      }
      if (getTime() != that.getTime()) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("platform") != that.arguments.containsKey("platform")) {
        return false;
      }
      if (getPlatform() != null ? !getPlatform().equals(that.getPlatform()) : that.getPlatform() != null) {
        return false;
      }
      if (arguments.containsKey("isReward") != that.arguments.containsKey("isReward")) {
        return false;
      }
      if (getIsReward() != that.getIsReward()) {
        return false;
      }
      // getActionId returns a constant, so for two instances of this class this check never fails;
      // it keeps the destination id part of the identity.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the same fields that equals compares, in the same order, using the multiply-by-31
     * scheme, so equal actions produce equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
      // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves. For time 4294967301
      // (high half 1, low half 5), the XOR leaves a low half of 4, so this term adds 4.
      result = 31 * result + (int)(getTime() ^ (getTime() >>> 32));
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getPlatform() != null ? getPlatform().hashCode() : 0);
      // true contributes 1 and false contributes 0.
      result = 31 * result + (getIsReward() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Labels use camel-case names such as imageUrl while the Bundle keys use image_url; the text
     * is meant for logging, not for parsing back.
     */
    @Override
    public String toString() {
      return "ActionEventSessionFragmentToEventRegisteredFragment2(actionId=" + getActionId() + "){"
          + "imageUrl=" + getImageUrl()
          + ", time=" + getTime()
          + ", name=" + getName()
          + ", platform=" + getPlatform()
          + ", isReward=" + getIsReward()
          + "}";
    }

    /**
     * Resource id of the navigation graph action. The Navigation library uses it to find the
     * destination, so it must match the id declared in the graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_eventSessionFragment_to_eventRegisteredFragment2;
    }
  }

  /**
   * Action toward the card loading destination, carrying six String arguments.
   */
  public static class ActionEventSessionFragmentToLoadMoneyInCardFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same pattern as the other constructor: each value is null-checked in order and stored under
     * its key exactly as written. The first null throws, and no instance is returned.
     */
    private ActionEventSessionFragmentToLoadMoneyInCardFragment2(@NonNull String kycStatus,
        @NonNull String balance, @NonNull String uId, @NonNull String relation,
        @NonNull String senior_mobile, @NonNull String vcip_link) {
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
      if (senior_mobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senior_mobile", senior_mobile);
      if (vcip_link == null) {
        throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vcip_link", vcip_link);
    }

    /**
     * Each setter replaces one value and returns this for chaining. Passing null throws, so a
     * value can be changed but never cleared.
     */
    @NonNull
    public ActionEventSessionFragmentToLoadMoneyInCardFragment2 setKycStatus(
        @NonNull String kycStatus) {
      if (kycStatus == null) {
        throw new IllegalArgumentException("Argument \"kycStatus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kycStatus", kycStatus);
      return this;
    }

    @NonNull
    public ActionEventSessionFragmentToLoadMoneyInCardFragment2 setBalance(
        @NonNull String balance) {
      if (balance == null) {
        throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("balance", balance);
      return this;
    }

    @NonNull
    public ActionEventSessionFragmentToLoadMoneyInCardFragment2 setUId(@NonNull String uId) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      return this;
    }

    @NonNull
    public ActionEventSessionFragmentToLoadMoneyInCardFragment2 setRelation(
        @NonNull String relation) {
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      return this;
    }

    @NonNull
    public ActionEventSessionFragmentToLoadMoneyInCardFragment2 setSeniorMobile(
        @NonNull String senior_mobile) {
      if (senior_mobile == null) {
        throw new IllegalArgumentException("Argument \"senior_mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("senior_mobile", senior_mobile);
      return this;
    }

    @NonNull
    public ActionEventSessionFragmentToLoadMoneyInCardFragment2 setVcipLink(
        @NonNull String vcip_link) {
      if (vcip_link == null) {
        throw new IllegalArgumentException("Argument \"vcip_link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vcip_link", vcip_link);
      return this;
    }

    /**
     * Writes all six Strings under their map keys. senior_mobile and vcip_link keep their
     * underscores here even though the getters are getSeniorMobile and getVcipLink.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("kycStatus")) {
        String kycStatus = (String) arguments.get("kycStatus");
        __outBundle.putString("kycStatus", kycStatus);
      }
      if (arguments.containsKey("balance")) {
        String balance = (String) arguments.get("balance");
        __outBundle.putString("balance", balance);
      }
      if (arguments.containsKey("uId")) {
        String uId = (String) arguments.get("uId");
        __outBundle.putString("uId", uId);
      }
      if (arguments.containsKey("relation")) {
        String relation = (String) arguments.get("relation");
        __outBundle.putString("relation", relation);
      }
      if (arguments.containsKey("senior_mobile")) {
        String senior_mobile = (String) arguments.get("senior_mobile");
        __outBundle.putString("senior_mobile", senior_mobile);
      }
      if (arguments.containsKey("vcip_link")) {
        String vcip_link = (String) arguments.get("vcip_link");
        __outBundle.putString("vcip_link", vcip_link);
      }
      return __outBundle;
    }

    /**
     * Casts from the raw map; the non-null annotation holds because every path that stores
     * kycStatus rejects null.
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
     * Compares each of the six keys for presence and value, then the action id; a single differing
     * String makes the actions unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEventSessionFragmentToLoadMoneyInCardFragment2 that = (ActionEventSessionFragmentToLoadMoneyInCardFragment2) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Hashes the six Strings and the action id in the order equals uses. Each term is weighted by
     * a different power of 31, so swapping the balance and uId values generally changes the hash.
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
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reports seniorMobile and vcipLink under camel-case labels, unlike the Bundle keys.
     */
    @Override
    public String toString() {
      return "ActionEventSessionFragmentToLoadMoneyInCardFragment2(actionId=" + getActionId() + "){"
          + "kycStatus=" + getKycStatus()
          + ", balance=" + getBalance()
          + ", uId=" + getUId()
          + ", relation=" + getRelation()
          + ", seniorMobile=" + getSeniorMobile()
          + ", vcipLink=" + getVcipLink()
          + "}";
    }

    /**
     * Constant id of the graph action toward the card loading destination; equals and hashCode
     * include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_eventSessionFragment_to_loadMoneyInCardFragment2;
    }
  }

  /**
   * Action toward the membership intro destination, with one required String argument, argsType.
   */
  public static class ActionEventSessionFragmentToMembershipIntroFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores argsType only after the null check; the setter applies the same check, so every
     * constructed instance always holds a non-null argsType.
     */
    private ActionEventSessionFragmentToMembershipIntroFragment(@NonNull String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
    }

    @NonNull
    public ActionEventSessionFragmentToMembershipIntroFragment setArgsType(
        @NonNull String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
      return this;
    }

    /**
     * Produces a Bundle holding the single argsType String, building a new Bundle on every call.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("argsType")) {
        String argsType = (String) arguments.get("argsType");
        __outBundle.putString("argsType", argsType);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgsType() {
      return (String) arguments.get("argsType");
    }

    /**
     * Equality rests on argsType and the action id alone.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEventSessionFragmentToMembershipIntroFragment that = (ActionEventSessionFragmentToMembershipIntroFragment) object;
      if (arguments.containsKey("argsType") != that.arguments.containsKey("argsType")) {
        return false;
      }
      if (getArgsType() != null ? !getArgsType().equals(that.getArgsType()) : that.getArgsType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Worked example: if argsType were "a" (hash 97), result becomes 31 * 1 + 97 = 128, then 31 *
     * 128 + actionId = 3968 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArgsType() != null ? getArgsType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Text form for logs: the action id followed by {argsType=...}.
     */
    @Override
    public String toString() {
      return "ActionEventSessionFragmentToMembershipIntroFragment(actionId=" + getActionId() + "){"
          + "argsType=" + getArgsType()
          + "}";
    }

    /**
     * Constant resource id for this action. Changing the graph id changes both where navigation
     * goes and the equals and hashCode results.
     */
    @Override
    public int getActionId() {
      return R.id.action_eventSessionFragment_to_membershipIntroFragment;
    }
  }
}
