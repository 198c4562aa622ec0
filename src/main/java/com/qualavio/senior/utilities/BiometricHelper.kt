/*
 * Runs the system prompt for a biometric or device-credential check in one activity and reports
 * the outcome to a callback on the main thread. The prompt's callbacks arrive on a private
 * single-thread executor. Each one posts to a main-looper handler, which tracks an analytics event
 * for success or failure and then calls the matching callback method. Success also clears the
 * application's biometric-check flag before posting. authenticate builds the prompt and posts its
 * start to the main looper; dismiss cancels it and drops it. The companion availability check is
 * not called by authenticate, so callers must run it first.
 */
package com.qualavio.senior.utilities

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import java.util.concurrent.Executors
import timber.log.Timber

class BiometricHelper(
    private val context: Context,
    private val callback: BiometricCallback
) {

    interface BiometricCallback {
        fun onAuthenticationError(error: String)

        fun onAuthenticationFailed()

        fun onAuthenticationSucceeded()
    }

    companion object {

        /**
         * Checks if biometric authentication is currently available on the device.
         *
         * This function uses the [BiometricManager.from] method with the combined
         * weak biometric, strong biometric and device credential authenticator types to
         * determine whether the user can authenticate on this device.
         *
         * @param context The application or activity context.
         *
         * @return
         * - `true`: If authentication with one of these authenticators is possible
         * (status code [BiometricManager.BIOMETRIC_SUCCESS]).
         * - `false`: For any status code other than [BiometricManager.BIOMETRIC_SUCCESS].
         */
        fun isBiometricAvailable(context: Context) : Boolean {
            val biometricManager = BiometricManager.from(context)
            // The three authenticator flags are or-ed into the same mask that authenticate allows,
            // so a true result matches what the prompt accepts.
            val stable = BIOMETRIC_WEAK or BIOMETRIC_STRONG or DEVICE_CREDENTIAL
            return when (biometricManager.canAuthenticate(stable)) {
                BiometricManager.BIOMETRIC_SUCCESS -> true
                // Every named failure, and any status not listed, gives false, so the caller
                // cannot tell one failure from another.
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ,
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED,
                BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED,
                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED,
                BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> false
                else -> false
            }
        }
    }


    /**
     * The prompt's callbacks run here, one at a time and never on the main thread, which is why
     * each of them posts to mainHandler.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds only the latest prompt. It is null before the first authenticate and after dismiss.
     */
    private var biometricPrompt: BiometricPrompt? = null

    fun authenticate() {
        // The context must be a FragmentActivity; any other context makes this cast throw
        // ClassCastException.
        val activity = context as FragmentActivity

        biometricPrompt = BiometricPrompt(
            activity,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {

                // The callback receives only the error text; the error code is logged here and not
                // passed on. No analytics event is tracked for errors.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Timber.d("........error............$errorCode,$errString")

                    mainHandler.post {
                        callback.onAuthenticationError(errString.toString())
                    }
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    // Runs on the executor thread, before the posted block and the client
                    // callback.
                    MainApplication.get().setCheckBiometrics(false)
                    mainHandler.post {
                        AnalyticsHelper.trackEvent("card.screen.securityauth.verification.pass")
                        callback.onAuthenticationSucceeded()
                    }
                }

                // A non-match does not close the prompt, so this can fire several times in one
                // attempt before a success or an error.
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
        // No negative button is set. The library rejects one when DEVICE_CREDENTIAL is among the
        // allowed authenticators.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.biometric_title))
            .setSubtitle(context.getString(R.string.biometric_msg))
           .setAllowedAuthenticators(BIOMETRIC_WEAK or BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
            .build()

        // The field is read only when the posted block runs. If dismiss runs first, the field is
        // null and no prompt appears.
        mainHandler.post {
            biometricPrompt?.authenticate(promptInfo)
        }
    }

    /**
     * Cancels only the prompt held in the field. A later authenticate builds a fresh one.
     */
    fun dismiss() {
        biometricPrompt?.cancelAuthentication()
        biometricPrompt = null
    }
}
