/*
 * Two tests. One opens the card tab and checks that the window is secure and the card details stay
 * hidden until the biometric check passes and the home's answers settle. The other turns
 * biometrics off on the device, calls the app's BiometricManager directly and collects every
 * callback it receives.
 */
package com.qualavio.senior.features.cards

import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.card_home.HomeCardFragment
import com.qualavio.senior.utilities.BiometricCallback
import com.qualavio.senior.utilities.BiometricManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The card home behind the biometric check. */
class CardHomeTest : CardAppTest() {
    @Test
    fun theCardHomeShowsBalanceAccountAndUpgradeAfterTheBiometricCheck() {
        openCardTab(GOPAL)
        assertTrue(screen is HomeCardFragment)
        val home = screen.requireView()
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays; masking the
        // flags tests that one bit whatever else is set.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        // Checked before passBiometricCheck, so this shows the card block is withheld until the
        // check passes.
        assertEquals(View.GONE, home.findViewById<View>(R.id.cl_view_card).visibility)

        passBiometricCheck()
        settleCardHome()
        assertTrue(home.findViewById<View>(R.id.cl_view_card).isVisible)
        assertEquals("₹ 2550", text(R.id.tv_amount))
        assertEquals("QUAL0000001101", text(R.id.tv_account_number))
        assertEquals("YESB0CMSNOC", text(R.id.tv_ifsc_code))
        assertTrue(view<View>(R.id.cv_upgrade_with_full_kyc).isVisible)
    }

    /** A device with no fingerprint or screen lock: the check reports an error, it does not pass. */
    @Test
    fun withoutBiometricsOnTheDeviceTheCheckDoesNotPass() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(false)
        activity = signIn(GOPAL) as FragmentActivity
        val results = mutableListOf<String>()
        BiometricManager.authenticate(activity, object : BiometricCallback {
            override fun onAuthenticationSucceeded() { results += "passed" }
            override fun onAuthenticationFailed() { results += "failed" }
            override fun onAuthenticationError(error: String) { results += "error" }
        })
        settle(java.time.Duration.ofSeconds(2))
        // Exactly one error entry is expected: a success or failure callback, or a second error,
        // would change the list.
        assertEquals(listOf("error"), results)
    }
}
