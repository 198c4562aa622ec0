/*
 * Reads the registered-event page's arguments from a navigation Bundle. fromBundle checks the keys
 * before building the object, and each getter then reads directly from that same Bundle, which is
 * kept as given rather than copied.
 */
package com.qualavio.senior.features.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the "you're registered" page, keys as the session graph declares them: image_url,
 * time (seconds), name, platform and isReward. A missing key throws.
 */
public class EventRegisteredFragmentArgs implements NavArgs {
  private final Bundle bundle;

  private EventRegisteredFragmentArgs(Bundle bundle) {
    this.bundle = bundle;
  }

  @NonNull
  public static EventRegisteredFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Keys are checked in this order, so when several are missing the message names only the first
    // one. For example, a Bundle lacking both time and name reports time.
    for (String key : new String[] {"image_url", "time", "name", "platform", "isReward"}) {
      if (!bundle.containsKey(key)) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
      }
    }
    return new EventRegisteredFragmentArgs(bundle);
  }

  @NonNull
  public String getImageUrl() {
    return bundle.getString("image_url");
  }

  public long getTime() {
    // fromBundle checks only that a key is present, so a value of another type reads here as the
    // default 0, and as false in getIsReward.
    return bundle.getLong("time");
  }

  @NonNull
  public String getName() {
    return bundle.getString("name");
  }

  @NonNull
  public String getPlatform() {
    return bundle.getString("platform");
  }

  public boolean getIsReward() {
    return bundle.getBoolean("isReward");
  }
}
