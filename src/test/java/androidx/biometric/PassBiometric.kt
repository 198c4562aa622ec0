package androidx.biometric

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * What the platform does when the user's finger or face matches: the prompt's success reaches the callback the
 * app gave BiometricPrompt (its view model keeps it; this package may read it).
 */
fun passBiometric(activity: FragmentActivity) {
    val model = ViewModelProvider(activity)[BiometricViewModel::class.java]
    model.clientCallback.onAuthenticationSucceeded(
        BiometricPrompt.AuthenticationResult(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
    )
}
