// Stand-in for the WebEngage Android SDK (not served on Maven Central): event tracking, as returned by
// WebEngage.analytics(). Events are only kept in memory (the last one and a count); nothing is sent.
package com.webengage.sdk.android;

import java.util.Map;

public final class Analytics {
    private String lastEvent;
    private int count;

    Analytics() {
    }

    public void track(String eventName, Map<String, ?> attributes) {
        lastEvent = eventName;
        count++;
    }
}
