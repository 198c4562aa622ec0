package com.qualavio.senior.features.splash

import com.qualavio.senior.features.auth.ui.activites.SignInActivity
import com.qualavio.senior.testing.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

class StartUpTest : AppTest() {

    @Test
    fun aNewUserIsSentToSignIn() {
        val activity = launch()
        assertTrue(activity is SignInActivity)
    }
}
