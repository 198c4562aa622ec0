// Stand-in for AppsFlyer's optional LVL (licence verification) module, which Maven Central does not serve and
// which the AppsFlyer SDK links to: there is no Play licensing service here, so every check reports a failure.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("no licence verification service"));
    }
}
