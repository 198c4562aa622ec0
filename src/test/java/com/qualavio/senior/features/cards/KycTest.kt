/*
 * Each test starts from the card home's upgrade button, which opens the DigiLocker consent page in
 * a web view. The test answers that page by fetching its allow or deny URL directly, then makes
 * the web view follow the app's close link. Allowing leads to video KYC, whose call page is
 * answered the same way. Denying leads to the Aadhaar number, captcha and OTP screens, whose right
 * values come from the backend's one Aadhaar session. The user's kyc_status in the backend is
 * checked at each stage.
 */
package com.qualavio.senior.features.cards

import android.Manifest
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.qualavio.senior.R
import com.qualavio.senior.core.WebviewFragment
import com.qualavio.senior.features.cards.senior.card_home.HomeCardFragment
import com.qualavio.senior.features.cards.senior.fullKyc.AadharDetailsFragment
import com.qualavio.senior.features.cards.senior.fullKyc.AadharNumberFragment
import com.qualavio.senior.features.cards.senior.fullKyc.AadharOtpFragment
import com.qualavio.senior.features.cards.senior.fullKyc.CaptchaCodeVerifyFragment
import com.qualavio.senior.features.cards.senior.fullKyc.VCipFullKycFragment
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** Full KYC through DigiLocker then video KYC; or through the Aadhaar captcha and OTP. */
class KycTest : CardAppTest() {
    @Before
    fun cameraMicrophoneAndLocationAllowed() {
        // Granted on the application before each test, so the app's permission checks find all
        // three allowed.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** From the card home's upgrade banner to the DigiLocker consent page; answers the page's address. */
    private fun openDigiLocker(): String {
        openCardTab(GOPAL)
        passBiometricCheck()
        tap(R.id.button_upgrade) { screen is WebviewFragment }
        return shadowOf(webView()).lastLoadedUrl
    }

    private fun kyc() = user(GOPAL)["kyc_status"].asString

    @Test
    fun digiLockerThenVideoKycGiveFullKyc() {
        val consent = openDigiLocker()
        // Fetching the allow URL answers the consent outside the app's web view; follow then hands
        // the close link to the web view client, as a page redirect would.
        URL("$consent/allow").readText()
        follow("exampleapp://close")
        settle { screen is VCipFullKycFragment }
        assertEquals("FULL_KYC_INITIATED", kyc())

        // The web view now shows the video KYC call page, whose URL is answered the same way with
        // /done.
        val call = shadowOf(webView()).lastLoadedUrl
        URL("$call/done").readText()
        follow("khylapp://close")
        settle { screen is HomeCardFragment }
        assertEquals("FULL_KYC", kyc())
    }

    @Test
    fun aRefusedDigiLockerLeadsToTheAadhaarCaptchaAndOtp() {
        val consent = openDigiLocker()
        URL("$consent/deny").readText()
        follow("exampleapp://close")
        settle { screen is AadharNumberFragment }

        view<EditText>(R.id.et_aadhar_number).setText("523456781101")
        tap(R.id.button_continue) { screen is CaptchaCodeVerifyFragment }
        // The captcha and OTP are read from the one Aadhaar session the backend keeps; single
        // fails if the continue tap made none or more than one.
        val session = backend.state().map("aadhaar_sessions").entrySet().single().value.asJsonObject
        view<EditText>(R.id.et_captcha).setText(session["captcha"].asString)
        tap(R.id.button_continue) { screen is AadharOtpFragment }

        // setOTP fills every box at once; no tap follows, and the wait is for the details screen.
        view<OtpTextView>(R.id.et_otp).setOTP(session["otp"].asString)
        settle { screen is AadharDetailsFragment }
        assertEquals("Gopal Menon", text(R.id.tv_name))
        assertEquals("FULL_KYC_INITIATED", kyc())
        tap(R.id.button_continue) { screen is HomeCardFragment }
        assertTrue(screen is HomeCardFragment)
    }

    /** A wrong captcha is refused in the provider's form, and the user reads the app's captcha message. */
    @Test
    fun aWrongCaptchaShowsTheCaptchaMessage() {
        URL("${openDigiLocker()}/deny").readText()
        follow("exampleapp://close")
        settle { screen is AadharNumberFragment }
        view<EditText>(R.id.et_aadhar_number).setText("523456781101")
        tap(R.id.button_continue) { screen is CaptchaCodeVerifyFragment }
        view<EditText>(R.id.et_captcha).setText("WRONG")
        val message = activity.getString(R.string.error_invalid_captcha)
        tap(R.id.button_continue)
        settle(Duration.ofSeconds(20)) { ShadowToast.getTextOfLatestToast() == message } // the app retries a 500 three times
        assertEquals(message, ShadowToast.getTextOfLatestToast())
    }
}
