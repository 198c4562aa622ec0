// Stand-in for the WebEngage Android SDK (not served on Maven Central): the SDK entry point. There is no
// marketing service here: the push registration id and the last push payload handed over are only kept
// in memory; nothing is sent and no notification is shown.
package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();

    private final User user = new User();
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
}
