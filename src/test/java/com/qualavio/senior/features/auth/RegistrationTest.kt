/*
 * Drives first-time sign-up of an unknown number: the number's code, then the name step, then the
 * birth-date step. It checks three results: the app reaches MainActivity, the locally kept user
 * carries the typed name, and the backend now holds a user for that number.
 */
package com.qualavio.senior.features.auth

import android.widget.AutoCompleteTextView
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.testing.AppTest
import com.qualavio.senior.utilities.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration

class RegistrationTest : AppTest() {

    @Test
    fun aNewNumberRegistersWithNameAgeAndBirthDate() {
        val screen = enterCode(NEW_NUMBER)
        settle { screen.findViewById<android.view.View>(R.id.et_name) != null } // the name step follows validate_otp's answer
        screen.findViewById<android.widget.EditText>(R.id.et_name).setText("Kamala Devi")
        screen.findViewById<android.view.View>(R.id.btn_continue).performClick()
        settle(Duration.ofSeconds(1))
        screen.findViewById<android.view.View>(R.id.btn_yes).performClick()
        settle { screen.findViewById<AutoCompleteTextView>(R.id.dropDown_year) != null }
        // The false argument turns off the dropdown's filtering, so no suggestion list opens over
        // the later taps.
        screen.findViewById<AutoCompleteTextView>(R.id.dropDown_year).setText("1950", false)
        screen.findViewById<AutoCompleteTextView>(R.id.dropDown_month).setText("March", false)
        screen.findViewById<AutoCompleteTextView>(R.id.dropDown_date).setText("7", false)
        screen.findViewById<android.view.View>(R.id.btn_continue).performClick()

        assertTrue(next() is MainActivity)
        assertEquals("Kamala Devi", UserUtils.user().name)
        assertTrue(backend.state().userByMobile(NEW_NUMBER) != null)
    }
}
