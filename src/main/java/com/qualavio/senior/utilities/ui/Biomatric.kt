/*
 * Starts a biometric check whose success runs the given callback's showFunctionality, while errors
 * and failures are only logged. It records an analytics event, builds a BiometricHelper, posts
 * authenticate to the main looper if biometrics are available, and returns the helper in every
 * case, never started when they are not.
 */
package com.qualavio.senior.utilities.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.utilities.BiometricHelper
import com.qualavio.senior.utilities.dialog.PositiveCallback
import timber.log.Timber

fun biometric(context: Context, callback: PositiveCallback): BiometricHelper {
    AnalyticsHelper.trackEvent("card.screen.securityauth.verifyuser")
    val biometricHelper = BiometricHelper(
        context,
        object : BiometricHelper.BiometricCallback {
            override fun onAuthenticationSucceeded() {
                // Authentication successful
                Timber.d("Authentication successful")

                callback.showFunctionality()
            }

            override fun onAuthenticationError(error: String) {
                // Authentication error
                Timber.d("Authentication error")
            }

            override fun onAuthenticationFailed() {
                // Authentication failed
                Timber.d("Authentication failed")
            }
        }
    )
    val isBiometricAvailable = BiometricHelper.isBiometricAvailable(context)
    if (isBiometricAvailable) {
        // Posting runs authenticate on the main thread only after the current message finishes, so
        // it starts after this function has returned even when called from the main thread.
        Handler(Looper.getMainLooper()).post {

            biometricHelper.authenticate()

        }

    } else {
        Timber.d("isBiometricAvailable..........no")
    }
    return biometricHelper
}
