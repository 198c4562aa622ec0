// Stand-in for the WebEngage Android SDK (not served on Maven Central): the current user's profile,
// as returned by WebEngage.user(). The push opt-in choice, the logged-in id and the names are only kept in memory.
package com.webengage.sdk.android;

public final class User {
    private boolean devicePushOptIn;

    User() {
    }

    private String cuid;
    private String firstName;
    private String lastName;

    public void setDevicePushOptIn(boolean optIn) {
        devicePushOptIn = optIn;
    }

    public void login(String cuid) {
        this.cuid = cuid;
    }

    public void logout() {
        cuid = null;
        firstName = null;
        lastName = null;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
