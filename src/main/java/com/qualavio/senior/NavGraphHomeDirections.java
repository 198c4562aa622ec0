/*
 * Builds the navigation requests the home screen hands to the Android Navigation library. Each
 * request pairs an action id from R with a Bundle of arguments. Actions without arguments come
 * back as ActionOnlyNavDirections. The five actions that take arguments get their own nested
 * class. Each of those classes stores its values in a private map, checks the non-null strings
 * when they are set, offers chainable setters, and copies the map into a fresh Bundle whenever
 * getArguments is called. Their equals and hashCode both depend on the stored values and the
 * action id together.
 */
package com.qualavio.senior;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.features.events.data.EventsEntity.EventEntityItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories, so a caller picks an action by method name and never has to handle
 * raw action ids.
 */
public class NavGraphHomeDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private NavGraphHomeDirections() {
  }

  /**
   * ActionOnlyNavDirections carries just the action id, and its getArguments returns an empty
   * Bundle.
   */
  public static NavDirections actionGlobalNavGraphAssistance() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_assistance);
  }

  public static NavDirections actionGlobalNavGraphQualavioClub() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_qualavio_club);
  }

  public static NavDirections actionGlobalNavGraphBbps() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_bbps);
  }

  public static NavDirections actionGlobalNavGraphHome() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_home);
  }

  /**
   * Passing null for eventUid or rewardId throws IllegalArgumentException from the constructor;
   * eventsEntity may be null.
   */
  public static ActionGlobalNavGraphGame actionGlobalNavGraphGame(@NonNull String eventUid,
      @NonNull String rewardId, boolean isReward, EventEntityItem eventsEntity) {
    return new ActionGlobalNavGraphGame(eventUid, rewardId, isReward, eventsEntity);
  }

  /**
   * Takes the same four arguments as actionGlobalNavGraphGame but yields a request bound to the
   * session action id.
   */
  public static ActionGlobalNavGraphSession actionGlobalNavGraphSession(
      @NonNull String eventUid, @NonNull String rewardId, boolean isReward,
      EventEntityItem eventsEntity) {
    return new ActionGlobalNavGraphSession(eventUid, rewardId, isReward, eventsEntity);
  }

  public static NavDirections actionGlobalNavGraphEntertainment() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_entertainment);
  }

  public static NavDirections actionGlobalNavGraph() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph);
  }

  public static NavDirections actionGlobalNavGraphTravel() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_travel);
  }

  /**
   * fromHome is a primitive, so this factory has no null check and cannot throw.
   */
  public static ActionGlobalNavGraphChildCardRegister actionGlobalNavGraphChildCardRegister(
      boolean fromHome) {
    return new ActionGlobalNavGraphChildCardRegister(fromHome);
  }

  /**
   * A null panCardNumber throws IllegalArgumentException; fromInvite has no restriction.
   */
  public static ActionGlobalNavGraphSeniorCardRegister actionGlobalNavGraphSeniorCardRegister(
      boolean fromInvite, @NonNull String panCardNumber) {
    return new ActionGlobalNavGraphSeniorCardRegister(fromInvite, panCardNumber);
  }

  public static NavDirections actionGlobalNavGraphJob() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_job);
  }

  public static NavDirections actionGlobalToHomeCardFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_to_home_card_fragment);
  }

  public static NavDirections actionGlobalNavGraphProfile() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_profile);
  }

  public static NavDirections actionGlobalNavGraphCoins() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_coins);
  }

  public static NavDirections actionGlobalNavGraphDigiGold() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_digi_gold);
  }

  /**
   * A null argsType throws IllegalArgumentException before any object is returned.
   */
  public static ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
      @NonNull String argsType) {
    return new ActionNavigationHomeToMembershipIntroFragment(argsType);
  }

  public static NavDirections actionGlobalNavGraphNewCard() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_new_card);
  }

  /**
   * Mutable request for the game action. It keeps four values whose keys match the Bundle keys
   * that getArguments writes.
   */
  public static class ActionGlobalNavGraphGame implements NavDirections {
    /**
     * Raw map from Bundle key to boxed value. The constructor writes all four keys and nothing
     * removes them, so every containsKey check below is true.
     */
    private final HashMap arguments = new HashMap();

    /**
     * All four keys are stored here, so the getters never read a missing key. The null checks
     * throw before the instance escapes, so a half-built object is never seen.
     */
    private ActionGlobalNavGraphGame(@NonNull String eventUid, @NonNull String rewardId,
        boolean isReward, EventEntityItem eventsEntity) {
      if (eventUid == null) {
        throw new IllegalArgumentException("Argument \"eventUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventUid", eventUid);
      if (rewardId == null) {
        throw new IllegalArgumentException("Argument \"rewardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rewardId", rewardId);
      this.arguments.put("isReward", isReward);
      this.arguments.put("eventsEntity", eventsEntity);
    }

    /**
     * Repeats the constructor's null check, so eventUid stays non-null after any later change;
     * returns this for chaining.
     */
    @NonNull
    public ActionGlobalNavGraphGame setEventUid(@NonNull String eventUid) {
      if (eventUid == null) {
        throw new IllegalArgumentException("Argument \"eventUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventUid", eventUid);
      return this;
    }

    /**
     * Same rule as setEventUid, applied to rewardId.
     */
    @NonNull
    public ActionGlobalNavGraphGame setRewardId(@NonNull String rewardId) {
      if (rewardId == null) {
        throw new IllegalArgumentException("Argument \"rewardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    /**
     * The boolean is boxed into the map and unboxed again by getIsReward.
     */
    @NonNull
    public ActionGlobalNavGraphGame setIsReward(boolean isReward) {
      this.arguments.put("isReward", isReward);
      return this;
    }

    /**
     * Accepts null, which getArguments later writes as a null Parcelable entry.
     */
    @NonNull
    public ActionGlobalNavGraphGame setEventsEntity(@Nullable EventEntityItem eventsEntity) {
      this.arguments.put("eventsEntity", eventsEntity);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing it afterwards does not alter this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("eventUid")) {
        String eventUid = (String) arguments.get("eventUid");
        __result.putString("eventUid", eventUid);
      }
      if (arguments.containsKey("rewardId")) {
        String rewardId = (String) arguments.get("rewardId");
        __result.putString("rewardId", rewardId);
      }
      if (arguments.containsKey("isReward")) {
        boolean isReward = (boolean) arguments.get("isReward");
        __result.putBoolean("isReward", isReward);
      }
      if (arguments.containsKey("eventsEntity")) {
        EventEntityItem eventsEntity = (EventEntityItem) arguments.get("eventsEntity");
        // Parcelable is tried first. A null value also takes this branch, because casting null
        // never fails.
        if (Parcelable.class.isAssignableFrom(EventEntityItem.class) || eventsEntity == null) {
          __result.putParcelable("eventsEntity", Parcelable.class.cast(eventsEntity));
        } else if (Serializable.class.isAssignableFrom(EventEntityItem.class)) {
          __result.putSerializable("eventsEntity", Serializable.class.cast(eventsEntity));
        } else {
          // Reached only if EventEntityItem implements neither interface and the value is
          // non-null.
          throw new UnsupportedOperationException(EventEntityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventUid() {
      return (String) arguments.get("eventUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRewardId() {
      return (String) arguments.get("rewardId");
    }

    /**
     * Unboxing cannot throw here because the constructor always stores isReward.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsReward() {
      return (boolean) arguments.get("isReward");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EventEntityItem getEventsEntity() {
      return (EventEntityItem) arguments.get("eventsEntity");
    }

    /**
     * Two requests are equal only if they are the same class and agree on key presence, each
     * value, and the action id. Because of getClass, a game request and a session request with
     * identical values are still unequal.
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
      ActionGlobalNavGraphGame that = (ActionGlobalNavGraphGame) object;
      // Key presence is compared first, so a stored null and an absent key are not treated as the
      // same.
      if (arguments.containsKey("eventUid") != that.arguments.containsKey("eventUid")) {
        return false;
      }
      // Null-safe string comparison: both null counts as a match, and exactly one null is a
      // mismatch.
      if (getEventUid() != null ? !getEventUid().equals(that.getEventUid()) : that.getEventUid() != null) {
        return false;
      }
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != null ? !getRewardId().equals(that.getRewardId()) : that.getRewardId() != null) {
        return false;
      }
      if (arguments.containsKey("isReward") != that.arguments.containsKey("isReward")) {
        return false;
      }
      if (getIsReward() != that.getIsReward()) {
        return false;
      }
      if (arguments.containsKey("eventsEntity") != that.arguments.containsKey("eventsEntity")) {
        return false;
      }
      if (getEventsEntity() != null ? !getEventsEntity().equals(that.getEventsEntity()) : that.getEventsEntity() != null) {
        return false;
      }
      // Always the same within one class, but it keeps the contract the same shape as hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Standard 31-based fold over the same fields that equals compares, in the same order, so
     * equal objects always hash alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEventUid() != null ? getEventUid().hashCode() : 0);
      result = 31 * result + (getRewardId() != null ? getRewardId().hashCode() : 0);
      // true adds 1 and false adds 0, matching the boolean comparison in equals.
      result = 31 * result + (getIsReward() ? 1 : 0);
      result = 31 * result + (getEventsEntity() != null ? getEventsEntity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Returns text only, for logging; the navigation call itself never reads it.
     */
    @Override
    public String toString() {
      return "ActionGlobalNavGraphGame(actionId=" + getActionId() + "){"
          + "eventUid=" + getEventUid()
          + ", rewardId=" + getRewardId()
          + ", isReward=" + getIsReward()
          + ", eventsEntity=" + getEventsEntity()
          + "}";
    }

    /**
     * Fixed per class. It is the id the navigation controller resolves, and equals and hashCode
     * also use it.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_nav_graph_game;
    }
  }

  /**
   * Behaves exactly like ActionGlobalNavGraphGame in its values, checks and Bundle layout; only
   * the returned action id and the class identity differ.
   */
  public static class ActionGlobalNavGraphSession implements NavDirections {
    /**
     * Like the game class, every key is written in the constructor, so the getters never see a
     * missing entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalNavGraphSession(@NonNull String eventUid, @NonNull String rewardId,
        boolean isReward, EventEntityItem eventsEntity) {
      if (eventUid == null) {
        throw new IllegalArgumentException("Argument \"eventUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventUid", eventUid);
      if (rewardId == null) {
        throw new IllegalArgumentException("Argument \"rewardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rewardId", rewardId);
      this.arguments.put("isReward", isReward);
      this.arguments.put("eventsEntity", eventsEntity);
    }

    @NonNull
    public ActionGlobalNavGraphSession setEventUid(@NonNull String eventUid) {
      if (eventUid == null) {
        throw new IllegalArgumentException("Argument \"eventUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventUid", eventUid);
      return this;
    }

    @NonNull
    public ActionGlobalNavGraphSession setRewardId(@NonNull String rewardId) {
      if (rewardId == null) {
        throw new IllegalArgumentException("Argument \"rewardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @NonNull
    public ActionGlobalNavGraphSession setIsReward(boolean isReward) {
      this.arguments.put("isReward", isReward);
      return this;
    }

    @NonNull
    public ActionGlobalNavGraphSession setEventsEntity(@Nullable EventEntityItem eventsEntity) {
      this.arguments.put("eventsEntity", eventsEntity);
      return this;
    }

    /**
     * Uses the same key order as the game action, and its eventsEntity branch follows the same
     * Parcelable, then Serializable, then error rule.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("eventUid")) {
        String eventUid = (String) arguments.get("eventUid");
        __result.putString("eventUid", eventUid);
      }
      if (arguments.containsKey("rewardId")) {
        String rewardId = (String) arguments.get("rewardId");
        __result.putString("rewardId", rewardId);
      }
      if (arguments.containsKey("isReward")) {
        boolean isReward = (boolean) arguments.get("isReward");
        __result.putBoolean("isReward", isReward);
      }
      if (arguments.containsKey("eventsEntity")) {
        EventEntityItem eventsEntity = (EventEntityItem) arguments.get("eventsEntity");
        // A null entity always takes the Parcelable branch, whatever type EventEntityItem is.
        if (Parcelable.class.isAssignableFrom(EventEntityItem.class) || eventsEntity == null) {
          __result.putParcelable("eventsEntity", Parcelable.class.cast(eventsEntity));
        } else if (Serializable.class.isAssignableFrom(EventEntityItem.class)) {
          __result.putSerializable("eventsEntity", Serializable.class.cast(eventsEntity));
        } else {
          throw new UnsupportedOperationException(EventEntityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventUid() {
      return (String) arguments.get("eventUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRewardId() {
      return (String) arguments.get("rewardId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsReward() {
      return (boolean) arguments.get("isReward");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EventEntityItem getEventsEntity() {
      return (EventEntityItem) arguments.get("eventsEntity");
    }

    /**
     * Uses getClass, so this never equals a game request even when every stored value matches.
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
      ActionGlobalNavGraphSession that = (ActionGlobalNavGraphSession) object;
      if (arguments.containsKey("eventUid") != that.arguments.containsKey("eventUid")) {
        return false;
      }
      if (getEventUid() != null ? !getEventUid().equals(that.getEventUid()) : that.getEventUid() != null) {
        return false;
      }
      if (arguments.containsKey("rewardId") != that.arguments.containsKey("rewardId")) {
        return false;
      }
      if (getRewardId() != null ? !getRewardId().equals(that.getRewardId()) : that.getRewardId() != null) {
        return false;
      }
      if (arguments.containsKey("isReward") != that.arguments.containsKey("isReward")) {
        return false;
      }
      if (getIsReward() != that.getIsReward()) {
        return false;
      }
      if (arguments.containsKey("eventsEntity") != that.arguments.containsKey("eventsEntity")) {
        return false;
      }
      if (getEventsEntity() != null ? !getEventsEntity().equals(that.getEventsEntity()) : that.getEventsEntity() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the same four values and the action id as equals does, so equal sessions share a hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEventUid() != null ? getEventUid().hashCode() : 0);
      result = 31 * result + (getRewardId() != null ? getRewardId().hashCode() : 0);
      result = 31 * result + (getIsReward() ? 1 : 0);
      result = 31 * result + (getEventsEntity() != null ? getEventsEntity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalNavGraphSession(actionId=" + getActionId() + "){"
          + "eventUid=" + getEventUid()
          + ", rewardId=" + getRewardId()
          + ", isReward=" + getIsReward()
          + ", eventsEntity=" + getEventsEntity()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_nav_graph_session;
    }
  }

  /**
   * A request carrying only a single boolean, fromHome. It has no reference arguments, so nothing
   * here can throw for null.
   */
  public static class ActionGlobalNavGraphChildCardRegister implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalNavGraphChildCardRegister(boolean fromHome) {
      this.arguments.put("fromHome", fromHome);
    }

    @NonNull
    public ActionGlobalNavGraphChildCardRegister setFromHome(boolean fromHome) {
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, because the constructor stores fromHome.
      if (arguments.containsKey("fromHome")) {
        boolean fromHome = (boolean) arguments.get("fromHome");
        __result.putBoolean("fromHome", fromHome);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
      // Safe to unbox, because the key is set at construction and never removed.
      return (boolean) arguments.get("fromHome");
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
      ActionGlobalNavGraphChildCardRegister that = (ActionGlobalNavGraphChildCardRegister) object;
      if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
        return false;
      }
      // After key presence matches, a plain boolean comparison decides equality.
      if (getFromHome() != that.getFromHome()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with fromHome true: result is first 31*1+1 = 32, and the next line gives
      // 31*32 + actionId = 992 + actionId.
      result = 31 * result + (getFromHome() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalNavGraphChildCardRegister(actionId=" + getActionId() + "){"
          + "fromHome=" + getFromHome()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_nav_graph_child_card_register;
    }
  }

  /**
   * A request with a boolean and a required string; the string is checked for null both at
   * construction and in its setter.
   */
  public static class ActionGlobalNavGraphSeniorCardRegister implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalNavGraphSeniorCardRegister(boolean fromInvite, @NonNull String panCardNumber) {
      // fromInvite is stored before the panCardNumber check, but a throw here still prevents the
      // object from being returned.
      this.arguments.put("fromInvite", fromInvite);
      if (panCardNumber == null) {
        throw new IllegalArgumentException("Argument \"panCardNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("panCardNumber", panCardNumber);
    }

    @NonNull
    public ActionGlobalNavGraphSeniorCardRegister setFromInvite(boolean fromInvite) {
      this.arguments.put("fromInvite", fromInvite);
      return this;
    }

    @NonNull
    public ActionGlobalNavGraphSeniorCardRegister setPanCardNumber(@NonNull String panCardNumber) {
      if (panCardNumber == null) {
        throw new IllegalArgumentException("Argument \"panCardNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("panCardNumber", panCardNumber);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromInvite")) {
        boolean fromInvite = (boolean) arguments.get("fromInvite");
        __result.putBoolean("fromInvite", fromInvite);
      }
      // Always present, so the Bundle always holds both fromInvite and panCardNumber.
      if (arguments.containsKey("panCardNumber")) {
        String panCardNumber = (String) arguments.get("panCardNumber");
        __result.putString("panCardNumber", panCardNumber);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromInvite() {
      return (boolean) arguments.get("fromInvite");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPanCardNumber() {
      return (String) arguments.get("panCardNumber");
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
      ActionGlobalNavGraphSeniorCardRegister that = (ActionGlobalNavGraphSeniorCardRegister) object;
      if (arguments.containsKey("fromInvite") != that.arguments.containsKey("fromInvite")) {
        return false;
      }
      if (getFromInvite() != that.getFromInvite()) {
        return false;
      }
      if (arguments.containsKey("panCardNumber") != that.arguments.containsKey("panCardNumber")) {
        return false;
      }
      // Null-safe here even though the setters already prevent a null from being stored.
      if (getPanCardNumber() != null ? !getPanCardNumber().equals(that.getPanCardNumber()) : that.getPanCardNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With fromInvite false this adds 0, so the hash rests on panCardNumber and the action id.
      result = 31 * result + (getFromInvite() ? 1 : 0);
      result = 31 * result + (getPanCardNumber() != null ? getPanCardNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalNavGraphSeniorCardRegister(actionId=" + getActionId() + "){"
          + "fromInvite=" + getFromInvite()
          + ", panCardNumber=" + getPanCardNumber()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_nav_graph_senior_card_register;
    }
  }

  /**
   * A request with a single required string, argsType, rejected if null both in the constructor
   * and in setArgsType.
   */
  public static class ActionNavigationHomeToMembershipIntroFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationHomeToMembershipIntroFragment(@NonNull String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
    }

    @NonNull
    public ActionNavigationHomeToMembershipIntroFragment setArgsType(@NonNull String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so the Bundle always holds argsType.
      if (arguments.containsKey("argsType")) {
        String argsType = (String) arguments.get("argsType");
        __result.putString("argsType", argsType);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgsType() {
      return (String) arguments.get("argsType");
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
      ActionNavigationHomeToMembershipIntroFragment that = (ActionNavigationHomeToMembershipIntroFragment) object;
      if (arguments.containsKey("argsType") != that.arguments.containsKey("argsType")) {
        return false;
      }
      // Two requests with the same argsType are equal, since the action id is fixed for this
      // class.
      if (getArgsType() != null ? !getArgsType().equals(that.getArgsType()) : that.getArgsType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with a hash h for argsType, this gives 31*1 + h = 31 + h, and the next
      // line gives 31*(31 + h) + actionId.
      result = 31 * result + (getArgsType() != null ? getArgsType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationHomeToMembershipIntroFragment(actionId=" + getActionId() + "){"
          + "argsType=" + getArgsType()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id that both equals and hashCode include.
      return R.id.action_navigation_home_to_membershipIntroFragment;
    }
  }
}
