// Stand-in for the WebEngage Android SDK (not served on Maven Central): the current user's profile,
// as returned by WebEngage.user(). The push opt-in choice is only kept in memory.
package com.webengage.sdk.android;

public final class User {
    private boolean devicePushOptIn;

    User() {
    }

    public void setDevicePushOptIn(boolean optIn) {
        devicePushOptIn = optIn;
    }
}
