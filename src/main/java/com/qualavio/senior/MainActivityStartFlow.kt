/*
 * Runs the start-up version check and then loads the main screen's data. It passes three callbacks
 * to checkAppUpdateAndProceedToNextScreen: one fetches data, one does nothing, and one receives an
 * app URL and shows the optional-update dialog.
 */
package com.qualavio.senior

import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.qualavio.senior.utilities.checkAppUpdateAndProceedToNextScreen
import com.qualavio.senior.utilities.showOptionalUpdateDialog
import timber.log.Timber

suspend fun MainActivity.checkAppUpdateAndProceed(remoteConfig: FirebaseRemoteConfig) {
    Timber.d("checkAppUpdateAndProceedToNextScreen called")
    checkAppUpdateAndProceedToNextScreen(this, remoteConfig, { mainViewModel.fetchData(this) },
        {},
        { appUrl ->
            val dialog = showOptionalUpdateDialog(appUrl, this) {
                mainViewModel.fetchData(this)
            }.show()
            // The dialog's buttons can only be fetched after show() has run, so their text style
            // is set here and not on the builder.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
        })
}
