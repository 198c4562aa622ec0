package com.qualavio.senior

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.qualavio.senior.utilities.datastore.PreferencesManager
import timber.log.Timber

// The steps of MainActivity's start flow, each done by the helpers beside it
// (MainActivityStartFlow.kt, FetchMetaData.kt, UpdateFcmToken.kt, RecreateAction, NavVisibilityCollector).

/** Remote Config is in: the update check, then the data of the session. */
suspend fun handleRemoteConfig(activity: MainActivity, remoteConfig: FirebaseRemoteConfig) {
    activity.checkAppUpdateAndProceed(remoteConfig)
}

/** Tenant and user are fresh and the number is not blacklisted: load the session's metadata. */
suspend fun checkTenantSession(activity: MainActivity) {
    activity.fetchMetaData()
}

/** After the user has set the device clock: start again. */
fun retryTimeSync(activity: MainActivity) {
    RecreateAction(activity).invoke()
}

/** Sends a new push token to the profile, then keeps it for the next comparison. */
suspend fun sendFcmToken(activity: MainActivity, token: String) {
    activity.updateFcmToken(token)
    PreferencesManager.getInstance(activity).storeFcmToken(token)
}

/** The card add-money payment has been reported: refresh the user's card state. */
fun MainActivity.onPostPaymentData(posted: Boolean) {
    Timber.d("payment posted: $posted")
    if (posted) mainViewModel.getUserMeta(this)
}

/** Shows the bottom navigation while the home menu has items. */
typealias HomeMenuCollector = NavVisibilityCollector
