/*
 * Holds the four arguments of the game destination (eventUid, rewardId, isReward and eventsEntity)
 * and converts them between a Bundle, a SavedStateHandle and a private map. fromBundle and
 * fromSavedStateHandle read all four keys and throw IllegalArgumentException when a key is absent
 * or a string is null. As a result, every instance holds all four keys, though eventsEntity may be
 * null. toBundle and toSavedStateHandle write the values back under the same keys. Builder keeps
 * its own map and copies it into a new instance on build; apart from the two from-methods, it is
 * the only way to create an instance.
 */
package com.qualavio.senior.features.events.games;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.events.data.EventsEntity;

import java.io.Serializable;
import java.util.HashMap;

public class EventGameFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. The getters cast from it, and the to-methods copy only the
   * keys it contains.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the from-methods, which then fill the map directly.
   */
  private EventGameFragmentArgs() {
  }

  private EventGameFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so setter calls made on the Builder
    // after build do not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EventGameFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EventGameFragmentArgs __result = new EventGameFragmentArgs();
    // Sets the class loader before any read so the Bundle can unpack eventsEntity, whose class
    // belongs to this app.
    bundle.setClassLoader(EventGameFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order, so the first missing or null argument decides the
    // exception.
    if (bundle.containsKey("eventUid")) {
      String eventUid;
      eventUid = bundle.getString("eventUid");
      if (eventUid == null) {
        throw new IllegalArgumentException("Argument \"eventUid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("eventUid", eventUid);
    } else {
      throw new IllegalArgumentException("Required argument \"eventUid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("rewardId")) {
      String rewardId;
      rewardId = bundle.getString("rewardId");
      if (rewardId == null) {
        throw new IllegalArgumentException("Argument \"rewardId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rewardId", rewardId);
    } else {
      throw new IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isReward")) {
      boolean isReward;
      // The presence of the key was already checked, so getBoolean returns the stored value rather
      // than its false default.
      isReward = bundle.getBoolean("isReward");
      __result.arguments.put("isReward", isReward);
    } else {
      throw new IllegalArgumentException("Required argument \"isReward\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("eventsEntity")) {
      EventsEntity.EventEntityItem eventsEntity;
      // This is a runtime check on the entity class. When it passes, bundle.get returns whatever
      // was stored, and a stored null becomes a null eventsEntity without any error.
      if (Parcelable.class.isAssignableFrom(EventsEntity.EventEntityItem.class) || Serializable.class.isAssignableFrom(EventsEntity.EventEntityItem.class)) {
        eventsEntity = (EventsEntity.EventEntityItem) bundle.get("eventsEntity");
      } else {
        throw new UnsupportedOperationException(EventsEntity.EventEntityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("eventsEntity", eventsEntity);
    } else {
      throw new IllegalArgumentException("Required argument \"eventsEntity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EventGameFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EventGameFragmentArgs __result = new EventGameFragmentArgs();
    // Uses the same key checks as fromBundle. Values come back from the handle as objects, so
    // there is no class loader step and no Parcelable or Serializable test.
    if (savedStateHandle.contains("eventUid")) {
      String eventUid;
      eventUid = savedStateHandle.get("eventUid");
      if (eventUid == null) {
        throw new IllegalArgumentException("Argument \"eventUid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("eventUid", eventUid);
    } else {
      throw new IllegalArgumentException("Required argument \"eventUid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("rewardId")) {
      String rewardId;
      rewardId = savedStateHandle.get("rewardId");
      if (rewardId == null) {
        throw new IllegalArgumentException("Argument \"rewardId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rewardId", rewardId);
    } else {
      throw new IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isReward")) {
      boolean isReward;
      // The stored Boolean is unboxed here. A null value under isReward would throw
      // NullPointerException rather than IllegalArgumentException.
      isReward = savedStateHandle.get("isReward");
      __result.arguments.put("isReward", isReward);
    } else {
      throw new IllegalArgumentException("Required argument \"isReward\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("eventsEntity")) {
      EventsEntity.EventEntityItem eventsEntity;
      eventsEntity = savedStateHandle.get("eventsEntity");
      __result.arguments.put("eventsEntity", eventsEntity);
    } else {
      throw new IllegalArgumentException("Required argument \"eventsEntity\" is missing and does not have an android:defaultValue");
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
    // Unboxes the stored Boolean. Every instance built by the from-methods or by the four-argument
    // Builder holds a non-null value here.
    return (boolean) arguments.get("isReward");
  }

  @SuppressWarnings("unchecked")
  public EventsEntity.EventEntityItem getEventsEntity() {
    return (EventsEntity.EventEntityItem) arguments.get("eventsEntity");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Builds a new Bundle on each call, using the keys that fromBundle expects, so a round trip
    // through fromBundle gives an equal object.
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
      EventsEntity.EventEntityItem eventsEntity = (EventsEntity.EventEntityItem) arguments.get("eventsEntity");
      // Parcelable is tried first. A null entity also takes this branch, so it is written with
      // putParcelable as null and fromBundle later reads it back as null.
      if (Parcelable.class.isAssignableFrom(EventsEntity.EventEntityItem.class) || eventsEntity == null) {
        __result.putParcelable("eventsEntity", (Parcelable) Parcelable.class.cast(eventsEntity));
      } else if (Serializable.class.isAssignableFrom(EventsEntity.EventEntityItem.class)) {
        __result.putSerializable("eventsEntity", (Serializable) Serializable.class.cast(eventsEntity));
      } else {
        throw new UnsupportedOperationException(EventsEntity.EventEntityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new SavedStateHandle with the same keys that fromSavedStateHandle reads, choosing
    // between Parcelable and Serializable the same way toBundle does.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("eventUid")) {
      String eventUid = (String) arguments.get("eventUid");
      __result.set("eventUid", eventUid);
    }
    if (arguments.containsKey("rewardId")) {
      String rewardId = (String) arguments.get("rewardId");
      __result.set("rewardId", rewardId);
    }
    if (arguments.containsKey("isReward")) {
      boolean isReward = (boolean) arguments.get("isReward");
      __result.set("isReward", isReward);
    }
    if (arguments.containsKey("eventsEntity")) {
      EventsEntity.EventEntityItem eventsEntity = (EventsEntity.EventEntityItem) arguments.get("eventsEntity");
      if (Parcelable.class.isAssignableFrom(EventsEntity.EventEntityItem.class) || eventsEntity == null) {
        __result.set("eventsEntity", (Parcelable) Parcelable.class.cast(eventsEntity));
      } else if (Serializable.class.isAssignableFrom(EventsEntity.EventEntityItem.class)) {
        __result.set("eventsEntity", (Serializable) Serializable.class.cast(eventsEntity));
      } else {
        throw new UnsupportedOperationException(EventsEntity.EventEntityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    EventGameFragmentArgs that = (EventGameFragmentArgs) object;
    // Each field is compared in two steps: first whether both maps contain the key, then a
    // null-safe comparison of the values.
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
    // The values are primitive, so they are compared with != instead of equals.
    if (getIsReward() != that.getIsReward()) {
      return false;
    }
    if (arguments.containsKey("eventsEntity") != that.arguments.containsKey("eventsEntity")) {
      return false;
    }
    if (getEventsEntity() != null ? !getEventsEntity().equals(that.getEventsEntity()) : that.getEventsEntity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEventUid() != null ? getEventUid().hashCode() : 0);
    result = 31 * result + (getRewardId() != null ? getRewardId().hashCode() : 0);
    // isReward adds 1 or 0. Two objects that differ only in isReward therefore get hashes 31
    // apart, since the value is multiplied by 31 once more when eventsEntity is folded in.
    result = 31 * result + (getIsReward() ? 1 : 0);
    result = 31 * result + (getEventsEntity() != null ? getEventsEntity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EventGameFragmentArgs{"
        + "eventUid=" + getEventUid()
        + ", rewardId=" + getRewardId()
        + ", isReward=" + getIsReward()
        + ", eventsEntity=" + getEventsEntity()
        + "}";
  }

  /**
   * Builds an instance with chosen values. It is mutable and keeps its own map apart from any
   * instance it builds.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EventGameFragmentArgs original) {
      // Copies every entry of original, so changing this builder leaves original untouched.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only the two strings are checked for null. eventsEntity may be null and is stored as given.
     */
    public Builder(@NonNull String eventUid, @NonNull String rewardId, boolean isReward,
        EventsEntity.EventEntityItem eventsEntity) {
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
    public EventGameFragmentArgs build() {
      // Each call returns a new instance holding a copy of the current map. One builder can
      // therefore produce several independent results.
      EventGameFragmentArgs result = new EventGameFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEventUid(@NonNull String eventUid) {
      if (eventUid == null) {
        throw new IllegalArgumentException("Argument \"eventUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventUid", eventUid);
      return this;
    }

    @NonNull
    public Builder setRewardId(@NonNull String rewardId) {
      if (rewardId == null) {
        throw new IllegalArgumentException("Argument \"rewardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rewardId", rewardId);
      return this;
    }

    @NonNull
    public Builder setIsReward(boolean isReward) {
      this.arguments.put("isReward", isReward);
      return this;
    }

    /**
     * Accepts null, matching the four-argument constructor. toBundle then writes null through
     * putParcelable.
     */
    @NonNull
    public Builder setEventsEntity(EventsEntity.EventEntityItem eventsEntity) {
      this.arguments.put("eventsEntity", eventsEntity);
      return this;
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
      // Unboxes the stored Boolean. Both constructors always store isReward, so the value is never
      // absent.
      return (boolean) arguments.get("isReward");
    }

    @SuppressWarnings("unchecked")
    public EventsEntity.EventEntityItem getEventsEntity() {
      return (EventsEntity.EventEntityItem) arguments.get("eventsEntity");
    }
  }
}
