/*
 * Sets a 600-second minimum fetch interval on Firebase Remote Config, then fetches and activates
 * values. The optional listener gets the instance after either outcome, so it sees freshly
 * activated values or the previously active ones.
 */
package com.qualavio.senior.utilities

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import timber.log.Timber

fun initRemoteConfig(listener: ((FirebaseRemoteConfig) -> Unit)? = null) {
    val remoteConfig = Firebase.remoteConfig
    remoteConfig.setConfigSettingsAsync(
        remoteConfigSettings {
            minimumFetchIntervalInSeconds = 600L
        }
    )

    remoteConfig.fetchAndActivate()
        .addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // True when fetched values were activated, false when the active config was
                // already current.
                val updated = task.result
                Timber.i("RemoteConfigHelper:::  RemoteConfig params updated: $updated. Fetch and activate succeeded")
            } else {
                Timber.e("RemoteConfigHelper:::  RemoteConfig fetch failed", task.exception)
            }

            listener?.invoke(remoteConfig)
        }
}
