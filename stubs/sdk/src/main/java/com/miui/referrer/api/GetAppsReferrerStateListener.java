// Stand-in for Xiaomi's GetApps install-referrer API (not on Maven Central), which the AppsFlyer SDK links to:
// the callbacks of a connection to the GetApps store.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
