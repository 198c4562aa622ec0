// Stand-in for the WebEngage Android SDK (not served on Maven Central): a received push, as handed to
// PushNotificationCallbacks; only its payload map is kept.
package com.webengage.sdk.android;

import java.util.Map;

public final class PushNotificationData {
    private final Map<String, String> payload;

    public PushNotificationData(Map<String, String> payload) {
        this.payload = payload;
    }

    public Map<String, String> getPayload() {
        return payload;
    }
}
