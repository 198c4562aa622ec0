/*
 * Walks a new card user from the card tab's hello screen through the name, gender and address
 * steps to the PAN screens, then answers the PAN sheet. press taps a view on the fragment in front
 * and waits until a given fragment class is resumed. The address form is a Compose screen, driven
 * through test tags, and PAN sheets are read as the latest dialog. The backend's state supplies
 * the card OTP and is checked for the address, activation, KYC level and balance.
 */
package com.qualavio.senior.features.cards

import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.qualavio.senior.R
import com.qualavio.senior.features.blacklist.BlacklistActivity
import com.qualavio.senior.features.cards.senior.card_register_onboarding.CardEnterNameFragment
import com.qualavio.senior.features.cards.senior.card_register_onboarding.CardSelectGenderFragment
import com.qualavio.senior.features.cards.senior.card_register_onboarding.ConfirmPanFragment
import com.qualavio.senior.features.cards.senior.card_register_onboarding.EnterAddressFragment
import com.qualavio.senior.features.cards.senior.card_register_onboarding.EnterPanFragment
import com.qualavio.senior.features.cards.senior.card_register_onboarding.HelloFragment
import com.qualavio.senior.features.cards.senior.card_register_onboarding.PanAuthErrorFragment
import com.qualavio.senior.features.cards.senior.card_steps.CardStepsFragment
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A senior member registers for the card (hello, name, gender, address, PAN, confirm PAN, OTP); the PAN rules. */
class RegisterTest : CardAppTest() {
    /**
     * The test tags carry the full resource-style name, with the package prefix and id, so callers
     * pass only the last part.
     */
    private fun field(tag: String) = compose.onNode(hasTestTag("com.qualavio.senior:id/$tag"))

    /** Taps [id] on the screen in front, then waits for the [next] screen. */
    private fun press(id: Int, next: Class<*>) {
        screen.requireView().findViewById<View>(id).performClick()
        // Also waits for the fragment to be resumed, not just to be of the right class, before the
        // caller reads its views.
        settle { next.isInstance(screen) && screen.isResumed }
        assertTrue(screen.javaClass.simpleName + texts(), next.isInstance(screen))
    }

    /** From the card tab to the PAN screen, through the name, gender and address steps. */
    private fun toPan() {
        openCardTab(ASHA)
        settle { screen is HelloFragment }
        press(R.id.btn_continue, CardEnterNameFragment::class.java)
        screen.requireView().findViewById<EditText>(R.id.et_name).setText("Asha Rao")
        press(R.id.btn_continue, CardSelectGenderFragment::class.java)
        screen.requireView().findViewById<View>(R.id.checkbox_female).performClick()
        press(R.id.btn_continue, EnterAddressFragment::class.java)
        // press accepts the same class as the one in front, so this tap opens the Compose address
        // form while EnterAddressFragment stays the nav host's fragment.
        press(R.id.tv_address, EnterAddressFragment::class.java)
        field("tv_address_line_1").performTextInput("12 Lake View")
        field("tv_address_line_2").performTextInput("MG Road")
        field("tv_city").performTextInput("Pune")
        field("tv_pincode").performTextInput("411001")
        field("state").performClick()
        compose.onNodeWithText("Maharashtra").performScrollTo().performClick()
        field("btn_save_and_continue").performClick()
        // The saved address shows in the address field once the form closes, so the wait is for
        // the city typed above.
        settle { text(R.id.tv_address).contains("Pune") }
        press(R.id.button_continue, EnterPanFragment::class.java)
    }

    /** Types [pan] on the PAN screen and continues, types it again and continues; answers the PAN sheet. */
    private fun confirm(pan: String): android.app.Dialog {
        screen.requireView().findViewById<EditText>(R.id.tv_pan).setText(pan)
        press(R.id.button_continue, ConfirmPanFragment::class.java)
        screen.requireView().findViewById<EditText>(R.id.tv_pan).setText(pan)
        // The second continue keeps ConfirmPanFragment in front and opens the PAN sheet, which is
        // returned as the latest dialog.
        press(R.id.button_continue, ConfirmPanFragment::class.java)
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun aSeniorMemberGetsAVirtualCard() {
        toPan()
        confirm("ABCPR5678L").findViewById<View>(R.id.button_confirm).performClick()
        settle { screen is CardStepsFragment }
        assertEquals("Pune", user(ASHA).getAsJsonArray("address")[0].asJsonObject["city"].asString)

        val code = backend.state().map("card_otps")[ASHA].asString
        // Only the first five digits are entered: the continue tap below must leave the card
        // unactivated, which is checked after a two-second wait.
        view<OtpTextView>(R.id.otp_et).setOTP(code.take(5))
        view<View>(R.id.layout_enter_otp).findViewById<View>(R.id.button_continue).performClick()
        settle(java.time.Duration.ofSeconds(2))
        assertFalse("an OTP has six digits", user(ASHA)["is_card_activated"].asBoolean)
        view<OtpTextView>(R.id.otp_et).setOTP(code)
        settle { user(ASHA)["is_card_activated"].asBoolean }
        assertEquals("MIN_KYC", user(ASHA)["kyc_status"].asString)
        // The new card starts at a zero balance in the backend's card record for the new user's
        // id.
        assertEquals(0.0, balance(user(ASHA)["_id"].asString), 0.0)
    }

    /** A senior the server marks blacklisted is held at the blacklist screen once her new card's details come back. */
    @Test
    fun aSeniorTheServerMarksBlacklistedIsHeldAtTheBlacklistScreen() {
        // Set before any screen is opened, so every later read of this user carries the flag.
        user(ASHA).addProperty("is_black_listed", true)
        toPan()
        confirm("ABCPR5678L").findViewById<View>(R.id.button_confirm).performClick()
        settle { screen is CardStepsFragment }
        view<OtpTextView>(R.id.otp_et).setOTP(backend.state().map("card_otps")[ASHA].asString)
        settle { user(ASHA)["is_card_activated"].asBoolean }
        settle(java.time.Duration.ofSeconds(2))
        // The KYC step's continue button is what leads to the blacklist activity.
        view<View>(R.id.layout_do_kyc).findViewById<View>(R.id.btn_continue).performClick()
        assertTrue(next() is BlacklistActivity)
    }

    @Test
    fun aPanMustBeAnIndividualsAndTwoWrongOnesEndTheRegistration() {
        toPan()
        // Its fourth letter is E; press then expects the PAN screen to stay in front, so a refused
        // PAN satisfies its wait.
        screen.requireView().findViewById<EditText>(R.id.tv_pan).setText("ABCDE1234F")
        press(R.id.button_continue, EnterPanFragment::class.java)
        assertTrue("the fourth letter must be P", screen is EnterPanFragment)

        // Pressing the wrong label on the PAN sheet returns the user to PAN entry, and a second
        // time ends on the error screen.
        confirm("ABCPR5678L").findViewById<View>(R.id.label_wrong).performClick()
        settle { screen is EnterPanFragment }
        confirm("ABCPR5678L").findViewById<View>(R.id.label_wrong).performClick()
        settle { screen is PanAuthErrorFragment }
        assertTrue(screen is PanAuthErrorFragment)
    }
}
