/*
 * Each test builds on AppTest's helpers (signIn, enterCode, enterPhone) and then reads either the
 * screen or the backend's recorded state. The wrong-code tests read the error from the Material
 * snackbar's own text view, found by the library's id.
 */
package com.qualavio.senior.features.auth

import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration

/** Phone sign-in from the launcher: the code sent signs in, a wrong one is refused, a blacklisted number gets no code. */
class SignInTest : AppTest() {

    @Test
    fun aKnownNumberSignsInWithTheCodeItWasSent() {
        assertTrue(signIn(ASHA) is MainActivity)
    }

    @Test
    fun aWrongCodeIsRefusedWithItsMessage() {
        // Makes a code that is surely wrong by moving every digit of the sent one up by one, with
        // 9 wrapping to 0; a sent 1239 becomes 2340.
        val screen = enterCode(ASHA, code = { sent -> sent.map { '0' + (it - '0' + 1) % 10 }.joinToString("") })
        val wanted = screen.getString(R.string.incorrect_otp_enter_again)
        settle { screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(wanted, screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertTrue(screen.findViewById<android.view.View>(R.id.otp_et).isShown)
    }

    @Test
    fun aCodeAlreadyRefusedIsNotRefusedAgainWhenThePhoneTurns() {
        val screen = enterCode(ASHA, code = { sent -> sent.map { '0' + (it - '0' + 1) % 10 }.joinToString("") })
        settle { screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        screen.recreate() // the OTP screen is built again, its view model kept
        settle(Duration.ofSeconds(2))
        // recreate swaps in a new activity object, so the rebuilt screen is looked up among the
        // resumed activities of the same class; single fails if there is none or more than one.
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it.javaClass == screen.javaClass }
        assertTrue(again.findViewById<android.view.View>(R.id.otp_et).isShown)
        // No snackbar on the rebuilt screen means the refusal was not shown a second time.
        assertNull(again.findViewById<TextView>(com.google.android.material.R.id.snackbar_text))
    }

    @Test
    fun aBlacklistedNumberIsRefusedBeforeAnyCode() {
        enterPhone("+919999999999")
        assertTrue(dialogShows(R.string.message_blacklisted))
        assertNull(backend.state().lastOtp("+919999999999"))
    }
}
