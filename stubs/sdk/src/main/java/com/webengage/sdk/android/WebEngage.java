// Stand-in for the WebEngage Android SDK (not served on Maven Central): the SDK entry point. There is no
// marketing service here: the push registration id and the last push payload handed over are only kept
// in memory, events tracked are counted in Analytics, push callbacks are only registered; nothing is sent and no
// notification is shown.
package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();

    private static final List<PushNotificationCallbacks> pushCallbacks = new ArrayList<>();
    private final User user = new User();
    private final Analytics analytics = new Analytics();
    private String registrationId;
    private Map<String, String> lastPayload;

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
    }

    public void receive(Map<String, String> payload) {
        lastPayload = payload == null ? null : new HashMap<>(payload);
    }

    public User user() {
        return user;
    }

    public Analytics analytics() {
        return analytics;
    }

    public static void registerPushNotificationCallback(PushNotificationCallbacks callbacks) {
        if (!pushCallbacks.contains(callbacks)) pushCallbacks.add(callbacks);
    }

    public static void unregisterPushNotificationCallback(PushNotificationCallbacks callbacks) {
        pushCallbacks.remove(callbacks);
    }
}
