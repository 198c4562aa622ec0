package com.qualavio.senior.features.auth

import com.qualavio.senior.MainActivity
import com.qualavio.senior.testing.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInTest : AppTest() {

    @Test
    fun aKnownNumberSignsInWithTheCodeItWasSent() {
        assertTrue(signIn(ASHA) is MainActivity)
    }
}
