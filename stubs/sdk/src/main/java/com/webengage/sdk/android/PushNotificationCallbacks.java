// Stand-in for the WebEngage Android SDK (not served on Maven Central): the app's hook into push handling.
// Called when the user taps a push notification that the stand-in showed.
package com.webengage.sdk.android;

import android.content.Context;

public interface PushNotificationCallbacks {
    /** Return true when the app has handled the tap itself. */
    boolean onPushNotificationClicked(Context context, PushNotificationData data);
}
