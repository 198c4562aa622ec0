/*
 * Checks how library calls report failures against the test backend: no network, a rejected
 * request, a shifted server clock, and an invalid token on a path that uses the API key.
 */
package com.qualavio.core

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.qualavio.core.articles.ArticleRepository
import com.qualavio.core.banners.BannerRepository
import com.qualavio.core.common.InternetError
import com.qualavio.core.common.ServerError
import com.qualavio.core.user.login.UserLoginRepository
import com.qualavio.core.user.login.ValidateOtpRequest
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The failures every call returns, and the header interceptor's choice of API key or token. */
class ErrorsTest : CoreTest() {

    @Test
    fun offlineCallsFailWithInternetError() = runBlocking<Unit> {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // Robolectric's shadow reports no active network, so the banner fetch is expected to fail
        // with InternetError.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertTrue(BannerRepository.get().fetchBanners("senior").exceptionOrNull() is InternetError)
    }

    @Test
    fun serverErrorsCarryCodeAndBody() = runBlocking<Unit> {
        // An unknown hash with any OTP is expected to be rejected with 400 and type INVALID_OTP.
        // The error body carries that type, and the error is not classed as a time mismatch.
        val error = UserLoginRepository.get().validateOtp(ValidateOtpRequest("nohash", "000000", ASHA)).exceptionOrNull() as ServerError
        assertEquals(400, error.responseCode)
        assertEquals("INVALID_OTP", error.type)
        assertTrue(error.errorBody.contains("INVALID_OTP"))
        assertFalse(error.isTimeMismatchError())
    }

    @Test
    fun aClockOffTheServerIsATimeMismatch() = runBlocking<Unit> {
        // Shifting the backend clock by one hour is expected to make the next call return 422,
        // which the error reports as a time mismatch.
        backend.state().setClockOffset(Duration.ofHours(1))
        val error = BannerRepository.get().fetchBanners("senior").exceptionOrNull() as ServerError
        assertEquals(422, error.responseCode)
        assertTrue(error.isTimeMismatchError())
    }

    @Test
    fun specialPathsGoWithTheApiKeyInsteadOfTheToken() = runBlocking<Unit> {
        // With a bad token, banners fail with 401 while articles still succeed, which shows that
        // the articles path sends the API key instead of the token.
        params.accessToken = "at_not_valid"
        assertEquals(401, (BannerRepository.get().fetchBanners("senior").exceptionOrNull() as ServerError).responseCode)
        assertTrue(ArticleRepository.get().fetchArticles(10, 1, null).isSuccess)
    }
}
