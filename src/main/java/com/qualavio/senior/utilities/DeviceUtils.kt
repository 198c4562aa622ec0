/*
 * Checks whether packages are installed by asking the package manager about each one, and builds
 * label lists from fixed tables of package names. hasComApp filters its own list through
 * appInstalledOrNot and maps each hit to a short label. setUserObservation sends those labels as
 * the app.competitors analytics event. isAppInstall picks one category table by service name, and
 * getInstalledServices returns the labels of the entries that are installed. Every lookup is
 * repeated on each call, and no state is kept between calls.
 */
package com.qualavio.senior.utilities

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.qualavio.senior.core.AnalyticsHelper
import org.json.JSONObject

object DeviceUtils {

    /**
     * The argument is used as a package name. getPackageInfo throws NameNotFoundException when no
     * such package is visible, and that case returns false.
     */
    fun appInstalledOrNot(uri: String, context: Context): Boolean {
        val pm = context.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The event is sent only when at least one package is found, so an empty result records
     * nothing.
     */
    fun setUserObservation(context: Context) {
        val hasComApps = hasComApp(context)

        val params = JSONObject().apply {
            put("list", hasComApps)
        }
        if (hasComApps.isNotEmpty()) {
            AnalyticsHelper.trackEvent("app.competitors", params)
        }
    }

    fun hasComApp(context: Context): List<String> {
        val compapps = listOf(
            "io.getsetup.getsetup",
            "com.emoha",
            "com.genwiseclub.app"
        )

        // The result keeps the order of this list, not the order in which apps were installed.
        val installedApps = compapps.filter { appInstalledOrNot(it, context) }

        fun mapPackageToName(packageName: String): String? {
            return when (packageName) {
                "io.getsetup.getsetup" -> "getsetup"
                "com.emoha" -> "emoha"
                "com.genwiseclub.app" -> "genwise"
                else -> null
            }
        }

        // mapNotNull would drop a package that has no label, but every listed package has one.
        return installedApps.mapNotNull { mapPackageToName(it) }
    }

    fun isAppInstall(
        context: Context,
        serviceType: String
    ): List<String> {
        // One package can appear under several categories with the same label, so it is reported
        // once for each category that is asked for.
        val appServices = mapOf(
            "Bill Payment" to mapOf(
                "amazon" to "in.amazon.mShop.android.shopping",
                "phonePe" to "com.phonepe.app",
                "googlepay" to "com.google.android.apps.nbu.paisa.user",
                "paytm" to "net.one97.paytm"
            ),
            "Gifting & Home Delivery" to mapOf(
                "amazon" to "in.amazon.mShop.android.shopping",
                "flipkart" to "com.flipkart.android",
                "zomato" to "com.application.zomato",
                "swiggy" to "in.swiggy.android",
                "pharmeasy" to "com.phonegap.rxpal",
                "oneMg" to "com.aranoah.healthkart.plus"
            ),
            "Travel Booking" to mapOf(
                "amazon" to "in.amazon.mShop.android.shopping",
                "paytm" to "net.one97.paytm",
                "makeMyTrip" to "com.makemytrip"
            ),
            "Repair & Maintenance" to mapOf(
                "urbanClap" to "com.urbanclap.urbanclap"
            ),
            "Renew/Buy Insurance" to mapOf(
                "acko" to "com.acko.android"
            ),
            "Personal Care" to mapOf("urbanClap" to "com.urbanclap.urbanclap")
        )

        return getInstalledServices(appServices, serviceType, context)
    }

    private fun getInstalledServices(
        services: Map<String, Map<String, String>>,
        category: String,
        context: Context
    ): List<String> {
        // The category must match exactly, including case; an unknown one gives an empty list
        // rather than an error.
        val serviceMap = services[category] ?: return emptyList()

        // Filtering a map keeps the insertion order of mapOf, so labels come back in table order.
        // For example, if only the first and third Bill Payment apps are installed, their two keys
        // are returned in that order.
        return serviceMap
            .filter { appInstalledOrNot(it.value, context) } // Filter installed apps
            .keys // Extract names of installed apps
            .toList()
    }

    /**
     * Because this is declared inside the object, callers need DeviceUtils in scope, for example
     * through with(DeviceUtils), to use it.
     */
    fun Context.isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }
}
