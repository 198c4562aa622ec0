/*
 * Shows a single app-wide biometric or device-credential prompt for any activity and relays its
 * outcome on the main thread. authenticate first checks that an allowed authenticator is usable
 * and fails through the callback if not. On older devices it also refuses to start while a run is
 * in progress. The prompt's callbacks arrive on a shared background executor and post to the main
 * looper, where the running flag is cleared on success or error. A lifecycle observer drops the
 * stored prompt when its activity is destroyed, and dismiss cancels it on request.
 */
package com.qualavio.senior.utilities

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricManager as AndroidBiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * All callers share this state: one prompt field, one running flag and one executor.
 */
object BiometricManager {
    private val executor = Executors.newSingleThreadExecutor()
    private var biometricPrompt: BiometricPrompt? = null
    internal var isAuthRunning = false
    private val mainHandler = Handler(Looper.getMainLooper())

    fun authenticate(context: FragmentActivity, callback: BiometricCallback) {
        // The error goes to the callback straight away on the calling thread. No prompt is built
        // and no analytics event is tracked.
        if (!isBiometricAvailable(context)) {
            callback.onAuthenticationError("Biometric authentication is not available")
            return
        }
        // On API 28 and below, a call made while a run is in progress returns without calling the
        // callback. Above that level the guard is skipped, and the new prompt replaces the stored
        // one.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && (isAuthRunning)) return
        // The flag is set back to false only in the posted error and success blocks. Failed
        // matches leave it true, and so does dismiss.
        isAuthRunning = true
        biometricPrompt = BiometricPrompt(
            context,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Timber.d("........error............$errorCode,$errString")

                    mainHandler.post {
                        // The flag is cleared before the callback runs, so the callback itself can
                        // start a new authenticate without being blocked.
                        isAuthRunning = false
                        callback.onAuthenticationError(errString.toString())
                    }
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    MainApplication.get().setCheckBiometrics(false)
                    mainHandler.post {
                        AnalyticsHelper.trackEvent("card.screen.securityauth.verification.pass")
                        isAuthRunning = false
                        callback.onAuthenticationSucceeded()
                    }
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // Called when biometric does not match (wrong finger / face)
                    mainHandler.post {
                        AnalyticsHelper.trackEvent("card.screen.securityauth.verification.failed")
                        callback.onAuthenticationFailed()
                    }
                }
            }
        )
        // Keeps this call's prompt so the observer below can tell it apart from a prompt started
        // later.
        val prompt = biometricPrompt
        context.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The identity check means that when this activity is destroyed, a newer prompt
                // started from another activity stays in place. Only this activity's own prompt is
                // dropped.
                if (biometricPrompt === prompt) biometricPrompt = null
            }
        })
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.biometric_title))
            .setSubtitle(context.getString(R.string.biometric_msg))
            .setAllowedAuthenticators(BIOMETRIC_WEAK or BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
            .build()

        // Starts the prompt on the main looper whatever thread called authenticate. If the field
        // was cleared in the meantime, nothing is shown.
        mainHandler.post {
            biometricPrompt?.authenticate(promptInfo)
        }
    }

    /**
     * Leaves isAuthRunning unchanged. It is reset only by the error or success callbacks.
     */
    fun dismiss() {
        biometricPrompt?.cancelAuthentication()
        biometricPrompt = null
    }

    /**
     * Uses the same mask the prompt allows. Only BIOMETRIC_SUCCESS counts as available.
     */
    private fun isBiometricAvailable(context: Context): Boolean {
        val biometricManager = AndroidBiometricManager.from(context)
        val stable = BIOMETRIC_WEAK or BIOMETRIC_STRONG or DEVICE_CREDENTIAL
        return when (biometricManager.canAuthenticate(stable)) {
            AndroidBiometricManager.BIOMETRIC_SUCCESS -> true
            AndroidBiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
            AndroidBiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
            AndroidBiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED,
            AndroidBiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED,
            AndroidBiometricManager.BIOMETRIC_ERROR_UNSUPPORTED,
            AndroidBiometricManager.BIOMETRIC_STATUS_UNKNOWN -> false

            else -> false
        }
    }
}
