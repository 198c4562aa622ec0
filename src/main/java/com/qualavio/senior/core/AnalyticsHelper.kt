package com.qualavio.senior.core

import com.appsflyer.AppsFlyerLib
import com.qualavio.senior.MainApplication
import com.qualavio.senior.utilities.UserUtils
import com.webengage.sdk.android.WebEngage
import org.json.JSONObject
import timber.log.Timber

/**
 * Analytics for the whole app: events go to WebEngage, install/purchase events to AppsFlyer, and
 * the remote log lines to the log.
 */
class AnalyticsHelper {
    companion object {
        var appsFlyerLib: AppsFlyerLib? = null

        /** The id of the membership being bought, set when the subscription order is made. */
        var _membershipId: String? = null

        fun trackEvent(eventName: String) {
            trackEvent(eventName, null as JSONObject?)
        }

        fun trackEvent(eventName: String, params: JSONObject?) {
            val attributes = HashMap<String, Any?>()
            params?.keys()?.forEach { attributes[it] = params.opt(it) }
            Timber.d("event $eventName $attributes")
            WebEngage.get().analytics().track(eventName, attributes)
        }

        /** An event with one value, kept under "value". */
        fun trackEvent(eventName: String, value: String?) {
            trackEvent(eventName, JSONObject().put("value", value))
        }

        fun trackEventAppsFlyer(eventName: String) {
            appsFlyerLib?.logEvent(MainApplication.applicationContext(), eventName, null, AppsFlyerEventListener())
        }

        fun bugfenderLog(data: JSONObject) {
            Timber.i(data.toString())
        }

        fun bugfenderLog(tag: String, log: String) {
            Timber.tag(tag).i(log)
        }

        fun webEngageLogin(firstName: String?, lastName: String?) {
            val user = WebEngage.get().user()
            user.login(UserUtils.userMobile())
            user.setFirstName(firstName)
            user.setLastName(lastName)
        }

        fun webEngageLogout() {
            WebEngage.get().user().logout()
        }
    }
}
