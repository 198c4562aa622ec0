/*
 * Sets up the AppsFlyer SDK with the application context when this object is invoked as a
 * function.
 */
package com.qualavio.senior.core

import com.appsflyer.AppsFlyerLib
import com.qualavio.senior.MainApplication
import com.qualavio.senior.utilities.UserUtils
import org.json.JSONObject

internal object AppsFlyerInitializer : () -> Unit {
    override fun invoke() {
        val userData = JSONObject()

        // The user fields are read only for a logged-in user, so a logged-out user leaves the
        // object empty.
        if (UserUtils.isUserLoggedIn()) {
            userData.put("mobile", UserUtils.userMobile())
            userData.put("name", UserUtils.userName())
            userData.put("email", UserUtils.userEmail())
        }

        // No conversion listener is passed, and the returned instance is kept in
        // AnalyticsHelper.appsFlyerLib.
        AnalyticsHelper.appsFlyerLib = AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, MainApplication.applicationContext())
    }
}
