/*
 * Holds the four navigation arguments of an event session screen (an event id string, a reward id
 * string, a reward flag and an event item) in one untyped HashMap keyed by argument name.
 * Instances come from fromBundle or fromSavedStateHandle, which check the keys in a fixed order
 * and throw on the first missing or null required value. They can also come from the Builder,
 * which fills its own map and hands it to the private copying constructor in build. toBundle and
 * toSavedStateHandle write the map back under the same key strings that the readers look up.
 * equals, hashCode and toString all read through the typed getters.
 */
package com.qualavio.senior.features.events.session;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.events.data.EventsEntity;

import java.io.Serializable;
import java.util.HashMap;

public class EventSessionFragmentArgs implements NavArgs {
  /**
   * The keys are the literal strings "eventUid", "rewardId", "isReward" and "eventsEntity". Every
   * reader, writer, getter and Builder setter repeats them, so changing one key in a single place
   * breaks the round trip through a Bundle or SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private EventSessionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EventSessionFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this object's own map, so later puts on the Builder's map do
    // not change an already built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EventSessionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EventSessionFragmentArgs __result = new EventSessionFragmentArgs();
    // Sets the class loader on the bundle before reading so that the custom event item class can
    // be unmarshalled by the app's loader when it is read below.
    bundle.setClassLoader(EventSessionFragmentArgs.class.getClassLoader());
    // Keys are checked in the order eventUid, rewardId, isReward, eventsEntity. A bundle missing
    // both ids therefore reports only eventUid.
    if (bundle.containsKey("eventUid")) {
      String eventUid;
      eventUid = bundle.getString("eventUid");
      if (eventUid != null) {
        __result.arguments.put("eventUid", eventUid);
      } else {
        throw new IllegalArgumentException("Argument \"eventUid\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"eventUid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("rewardId")) {
      String rewardId;
      rewardId = bundle.getString("rewardId");
      if (rewardId != null) {
        __result.arguments.put("rewardId", rewardId);
      } else {
        throw new IllegalArgumentException("Argument \"rewardId\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue");
    }
    // getBoolean would silently return false for an absent key, so presence is checked first to
    // make a missing flag an error rather than a default.
    if (bundle.containsKey("isReward")) {
      boolean isReward;
      isReward = bundle.getBoolean("isReward");
      __result.arguments.put("isReward", isReward);
    } else {
      throw new IllegalArgumentException("Required argument \"isReward\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("eventsEntity")) {
      EventsEntity.EventEntityItem eventsEntity;
      // The test is on the declared class, not on the stored value, so it gives the same answer on
      // every call. The value itself is read with the untyped get and cast.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static EventSessionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EventSessionFragmentArgs __result = new EventSessionFragmentArgs();
    // contains reports whether the key was set on the handle. The null check that follows
    // separates a key set to null from a real id.
    if (savedStateHandle.contains("eventUid")) {
      String eventUid;
      eventUid = savedStateHandle.get("eventUid");
      if (eventUid != null) {
        __result.arguments.put("eventUid", eventUid);
      } else {
        throw new IllegalArgumentException("Argument \"eventUid\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"eventUid\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("rewardId")) {
      String rewardId;
      rewardId = savedStateHandle.get("rewardId");
      if (rewardId != null) {
        __result.arguments.put("rewardId", rewardId);
      } else {
        throw new IllegalArgumentException("Argument \"rewardId\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isReward")) {
      boolean isReward;
      // The handle returns a boxed Boolean, which is unboxed into the primitive here.
      isReward = savedStateHandle.get("isReward");
      __result.arguments.put("isReward", isReward);
    } else {
      throw new IllegalArgumentException("Required argument \"isReward\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("eventsEntity")) {
      EventsEntity.EventEntityItem eventsEntity;
      // Unlike fromBundle, no Parcelable or Serializable check is made here; the value is taken as
      // the handle stored it.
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
    // Returns the value put by a factory method or the Builder, cast from the raw map.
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
  @NonNull
  public EventsEntity.EventEntityItem getEventsEntity() {
    return (EventsEntity.EventEntityItem) arguments.get("eventsEntity");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present in the map. Instances built by the factories or by the
    // four-argument Builder hold all four keys.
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
      // Parcelable is preferred when the class implements both interfaces. A null item takes the
      // putParcelable branch, because casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(EventsEntity.EventEntityItem.class) || eventsEntity == null) {
        __result.putParcelable("eventsEntity", Parcelable.class.cast(eventsEntity));
      } else if (Serializable.class.isAssignableFrom(EventsEntity.EventEntityItem.class)) {
        __result.putSerializable("eventsEntity", Serializable.class.cast(eventsEntity));
      } else {
        throw new UnsupportedOperationException(EventsEntity.EventEntityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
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
      // Uses the same branching as toBundle. The cast only selects the branch, since set stores
      // the object as passed.
      if (Parcelable.class.isAssignableFrom(EventsEntity.EventEntityItem.class) || eventsEntity == null) {
        __result.set("eventsEntity", Parcelable.class.cast(eventsEntity));
      } else if (Serializable.class.isAssignableFrom(EventsEntity.EventEntityItem.class)) {
        __result.set("eventsEntity", Serializable.class.cast(eventsEntity));
      } else {
        throw new UnsupportedOperationException(EventsEntity.EventEntityItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes rather than using instanceof, so an instance is never equal to an
    // object of a subclass.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EventSessionFragmentArgs that = (EventSessionFragmentArgs) object;
    // Key presence is compared before values, so a missing key and a key mapped to null do not
    // count as equal, even though the getter returns null for both.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same four values that equals compares, with the usual multiply-by-31 step, so
    // equal instances get equal hashes. For example, with every other field null, a true flag
    // gives ((1*31+0)*31+0)*31+1 = 29792 before the last step, and false gives 29791.
    int result = 1;
    result = 31 * result + (getEventUid() != null ? getEventUid().hashCode() : 0);
    result = 31 * result + (getRewardId() != null ? getRewardId().hashCode() : 0);
    result = 31 * result + (getIsReward() ? 1 : 0);
    result = 31 * result + (getEventsEntity() != null ? getEventsEntity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds the text through the getters, so absent object fields print as "null".
    return "EventSessionFragmentArgs{"
        + "eventUid=" + getEventUid()
        + ", rewardId=" + getRewardId()
        + ", isReward=" + getIsReward()
        + ", eventsEntity=" + getEventsEntity()
        + "}";
  }

  /**
   * Starts either from an existing instance, whose map is copied, or from all four values. Setters
   * then replace single entries before build.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@SuppressWarnings("unused") @NonNull EventSessionFragmentArgs original) {
      // Copies the original's entries so that setters on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String eventUid, @NonNull String rewardId, boolean isReward,
        @NonNull EventsEntity.EventEntityItem eventsEntity) {
      // Checks for null at run time, because @NonNull is not enforced by the language. eventUid is
      // checked before anything is stored, so a null id throws before rewardId is examined.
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
    public EventSessionFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this Builder do not affect
      // results that were already built, and the Builder can be reused.
      EventSessionFragmentArgs result = new EventSessionFragmentArgs(arguments);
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

    @NonNull
    public Builder setEventsEntity(@NonNull EventsEntity.EventEntityItem eventsEntity) {
      this.arguments.put("eventsEntity", eventsEntity);
      return this;
    }

    /**
     * The Builder getters read the Builder's current map, so they reflect any setter calls made so
     * far, before build is called.
     */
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
    @NonNull
    public EventsEntity.EventEntityItem getEventsEntity() {
      return (EventsEntity.EventEntityItem) arguments.get("eventsEntity");
    }
  }
}
