/*
 * Decides at startup whether the app must update, may update or can go on, by comparing a built-in
 * version number with Remote Config values and with what Play In-App Updates reports, then reports
 * the result through one of three callbacks. A forced update uses Play's immediate flow when Play
 * offers an update, and otherwise a blocking dialog that opens the store URL. An optional update
 * hands the URL back to the caller, which can show the optional dialog. Analytics events record
 * each check and each alert shown, and the application's force-update-running flag is cleared only
 * on the non-forced paths.
 */
package com.qualavio.senior.utilities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.utilities.dialog.Dialogs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import timber.log.Timber

const val UPDATE_REQUEST_CODE = 101
/**
 * Compared as a number with the remote limits: a remote minimum of 317 forces an update from this
 * build, while a remote latest of 320 with a minimum of 300 only offers one.
 */
private const val APP_VERSION = 316

suspend fun checkAppUpdateAndProceedToNextScreen(
    activity: Activity,
    remoteConfig: FirebaseRemoteConfig,
    noUpdateAvailable: () -> Unit,
    updateAvailable: () -> Unit,
    optionalUpdateAvailable: (appUrl: String) -> Unit,
) {
    Timber.d("checkAppUpdateAndProceedToNextScreen called")

    val appMinVersion = remoteConfig.getLong("app_min_version")
    // The minimum comes from the passed-in remoteConfig, but the latest version and URL come from
    // the default Firebase instance, so these agree only when the caller passes that default
    // instance.
    val appLatestVersion = Firebase.remoteConfig.getLong("app_latest_version")
    val appUrl = Firebase.remoteConfig.getString("app_url")
    Timber.d("appMinVersion: $appMinVersion \nappLatestVersion: $appLatestVersion\nappUrl: $appUrl")

    // Set forceUpdate based on the comparison between APP_VERSION and appMinVersion
    // If the app's current version is less than the minimum required version, set forceUpdate to true
    val forceUpdate = APP_VERSION < appMinVersion

    try {
        // Initialize the Google Play In-App Updates manager
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        // Suspends until Play answers; a failed lookup throws and lands in the catch below.
        val appUpdateInfo = appUpdateManager.appUpdateInfo.await()

        // Track current and required version parameters
        val parameters = JSONObject()
            .put("current", APP_VERSION)
            .put("minversion", appMinVersion)
            .put("maxversion", appLatestVersion)
            
        AnalyticsHelper.trackEvent("app.version.check", parameters)
    
        // Immediate flow's outcome comes back to the activity's result callback with
        // UPDATE_REQUEST_CODE.
        if (forceUpdate && appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            Timber.d("updateAvailable 1")
            val eventParams = JSONObject()
                .put("force", forceUpdate)
            AnalyticsHelper.trackEvent("app.update.alert.show", eventParams)
            startImmediateUpdate(appUpdateManager, appUpdateInfo, activity)
            updateAvailable()
        } else if (forceUpdate) {
            Timber.d("updateAvailable 2")
            val eventParams = JSONObject()
                .put("force", forceUpdate)
            AnalyticsHelper.trackEvent("app.update.alert.show", eventParams)
            showForceUpdateDialog(appUrl, activity)
            updateAvailable()
        } else if (appLatestVersion > APP_VERSION) {
            Timber.d("New update available")
            MainApplication.get().setForceUpdateCheckIsRunning(false)
            val eventParams = JSONObject()
                .put("force", forceUpdate)
            AnalyticsHelper.trackEvent("app.update.alert.show", eventParams)
            optionalUpdateAvailable(appUrl)
        } else {
            // Proceed to the next screen
            Timber.d("noUpdateAvailable")
            MainApplication.get().setForceUpdateCheckIsRunning(false)
            noUpdateAvailable()
        }
    } catch (e: Exception) {
        // Rethrown so coroutine cancellation propagates instead of being treated as a failed
        // check.
        if (e is CancellationException) throw e
        Timber.e("Failed to check app update: ${e.localizedMessage}")
        // A forced update still blocks the user even when the Play lookup or the update flow
        // fails.
        if (forceUpdate) {
            showForceUpdateDialog(appUrl, activity)
            updateAvailable()
            return
        }
        MainApplication.get().setForceUpdateCheckIsRunning(false)
        noUpdateAvailable()
    }
}

@Throws(IntentSender.SendIntentException::class)
fun startImmediateUpdate(
    appUpdateManager: AppUpdateManager,
    appUpdateInfo: AppUpdateInfo,
    activity: Activity,
) {
    // May throw SendIntentException; inside the check above, that is caught by its catch.
    appUpdateManager.startUpdateFlowForResult(
        appUpdateInfo,
        activity,
        /* options = */
        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE)
            .setAllowAssetPackDeletion(true)
            .build(),
        /* requestCode = */
        UPDATE_REQUEST_CODE,
    )
}

fun showForceUpdateDialog(
    appUrl: String,
    activity: Activity,
) {
    val dialog = Dialogs.getForceUpdateDialog(activity).show()
    // Buttons exist only after show(); setting the listener directly on the button keeps a click
    // from dismissing the dialog, so the forced dialog stays up.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.apply {
        isAllCaps = false
        setOnClickListener { activity.openAppInGooglePlay(appUrl) }
    }
}

/**
 * Returns the configured builder; nothing appears until the caller calls show().
 */
fun showOptionalUpdateDialog(
    appUrl: String,
    activity: Activity,
    updateLater: () -> Unit,
) = MaterialAlertDialogBuilder(activity).apply {
    setTitle(context.getString(R.string.app_new_update_available_title))
    setMessage(context.getString(R.string.app_new_update_available_message))
    // Both buttons call updateLater, so the caller continues whichever choice is made.
    setPositiveButton(R.string.update_now) { _, _ ->
        activity.openAppInGooglePlay(appUrl)
        updateLater()
    }
    setNegativeButton(R.string.update_later) { _, _ ->
        updateLater()
    }
    create()
}

/** Opens the app's store page ([appUrl] from Remote Config) in the store app or the browser. */
fun Activity.openAppInGooglePlay(appUrl: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)))
    } catch (e: ActivityNotFoundException) {
        // With no app to open the link, the click only logs and the dialog stays as it was.
        Timber.e("No app opens $appUrl")
    }
}
