package com.qualavio.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.qualavio.backend.Backend
import com.qualavio.core.common.QualavioConfig
import com.qualavio.core.user.UserResponse
import com.qualavio.core.user.login.SendOtpRequest
import com.qualavio.core.user.login.UserLoginRepository
import com.qualavio.core.user.login.ValidateOtpRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The library as a caller starts it: QualavioCore.initialize against the backend stand-in. The library's start is
 * initialize alone, so a plain Application gives the Context (the app's MainApplication is the app's start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class CoreTest {
    lateinit var backend: Backend
    val params = Params()

    class Params : QualavioConfig.Params() {
        override val appType: String = "SENIOR"
        override val userAgent: String = "core-test"
        override var accessToken: String? = null
    }

    @Before
    fun initializeLibrary() {
        backend = Backend.start().apply { logCalls = false }
        QualavioCore.initialize(ApplicationProvider.getApplicationContext(), QualavioConfig("QUALAVIO", backend.url(), "YOUR_API_KEY", params))
    }

    @After
    fun stopBackend() = backend.stop()

    /** Signs in through the library with the OTP the stand-in "sent"; the token then goes with every call. */
    fun signIn(mobile: String = ASHA): UserResponse = runBlocking {
        val login = UserLoginRepository.get()
        val hash = login.sendOtp(SendOtpRequest(mobile)).getOrThrow().hash!!
        login.validateOtp(ValidateOtpRequest(hash, backend.state().lastOtp(mobile), mobile)).getOrThrow()
            .also { params.accessToken = it.access_token }
    }

    companion object {
        const val ASHA = "+919876543210"
    }
}
