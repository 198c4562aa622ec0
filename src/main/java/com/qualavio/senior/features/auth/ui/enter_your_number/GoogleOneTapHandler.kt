/*
 * Drives Google One Tap sign-in for a fragment and reports the outcome through two callbacks.
 * setup must run before displaySignIn, since it creates the client and both requests.
 * displaySignIn first offers only previously authorized accounts and, if that request fails, falls
 * back to a request listing all accounts. Whichever UI is launched, its result arrives in one
 * registered launcher, which hands the account id and ID token to onSuccess or calls onError.
 * destroy unregisters that launcher.
 */
package com.qualavio.senior.features.auth.ui.enter_your_number

import android.content.IntentSender
import android.util.Log
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException

class GoogleOneTapHandler(
    val activity: Fragment,
    private val onSuccess: (email: String, idToken: String) -> Unit,
    private val onError: (Exception?) -> Unit
) {

    private var oneTapClient: SignInClient? = null
    private var signInRequest: BeginSignInRequest? = null
    private var signUpRequest: BeginSignInRequest? = null

    /**
     * Registered during construction, so the handler must be created early in the fragment's
     * lifecycle, as the library requires for result launchers.
     */
    private val oneTapResult = activity.registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        try {
            val credential = oneTapClient?.getSignInCredentialFromIntent(result.data)
            val idToken = credential?.googleIdToken
            // A missing token, including a null credential when the client was never set up,
            // reaches onError with no exception.
            when {
                idToken != null -> {
                    onSuccess(credential!!.id, idToken)
                }

                else -> {
                    onError(null)
                }
            }
        } catch (e: ApiException) {
            onError(e)
        }
    }

    /**
     * Both requests share the same server client ID and differ only in whether accounts are
     * filtered to those already authorized.
     */
    fun setup(serverClientId: String) {
        oneTapClient = Identity.getSignInClient(activity.requireContext())
        signUpRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    // Your server's client ID, not your Android client ID.
                    .setServerClientId(serverClientId)
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()
        signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    // Your server's client ID, not your Android client ID.
                    .setServerClientId(serverClientId)
                    // Only show accounts previously used to sign in.
                    .setFilterByAuthorizedAccounts(true)
                    .build()
            )
            .build()
    }

    fun displaySignIn() {
        // If setup has not run, the null client short-circuits the whole chain, so nothing is
        // shown and neither callback runs.
        oneTapClient?.beginSignIn(signInRequest!!)?.addOnSuccessListener(activity.requireActivity()) { result ->
            try {
                val intentSenderRequest =
                    IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                oneTapResult.launch(intentSenderRequest)
            } catch (e: IntentSender.SendIntentException) {
                "Couldn't start One Tap UI: ${e.localizedMessage}".apply {
                    Log.e("btn click", this)
                }
                onError.invoke(e)
            }
        }?.addOnFailureListener(activity.requireActivity()) { e ->
            displaySignUp()
            e.localizedMessage!!.apply {
                Log.d("btn click", this)
            }
        }
    }

    private fun displaySignUp() {
        oneTapClient?.beginSignIn(signUpRequest!!)?.addOnSuccessListener(activity.requireActivity()) { result ->
            try {


                val intentSenderRequest =
                    IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                oneTapResult.launch(intentSenderRequest)

            } catch (e: IntentSender.SendIntentException) {
                // A launch failure here is only logged; neither callback runs.
                Log.e("btn click", "Couldn't start One Tap UI: ${e.localizedMessage}")
            }
        }?.addOnFailureListener(activity.requireActivity()) { e ->
            // No Google accounts available; stop here instead of retrying.
            onError(e)
            e.localizedMessage!!.apply {
                Log.d("btn click", this)
            }
        }
    }

    fun destroy() {
        // Pairs with the launcher registered at construction; call it when the owning fragment no
        // longer needs sign-in.
        oneTapResult.unregister()
    }
}
