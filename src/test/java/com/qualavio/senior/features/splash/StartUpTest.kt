package com.qualavio.senior.features.splash

import androidx.navigation.findNavController
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.core.DeepLinkRouter
import com.qualavio.senior.features.auth.ui.activites.SignInActivity
import com.qualavio.senior.testing.AppTest
import com.qualavio.senior.utilities.DataStore
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher's splash sends a new user to sign-in and a signed-in one home (renewing a session of 5 days); a link waits for the sign-in. */
class StartUpTest : AppTest() {

    @Test
    fun aNewUserIsSentToSignIn() {
        val activity = launch()
        assertTrue(activity is SignInActivity)
    }

    @Test
    fun anAppBelowTheMinimumVersionIsHeldAtTheUpdateDialog() {
        // the stand-in device has no Play Store, so the in-app update check fails as on a phone without it
        val config = Firebase.remoteConfig
        config.setDefaultsAsync(mapOf("app_min_version" to 317L)).also { task -> settle { task.isComplete } }
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            assertTrue(dialogShows(R.string.app_force_update_message))
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        } finally {
            config.setDefaultsAsync(emptyMap<String, Any>()).also { task -> settle { task.isComplete } }
        }
    }

    @Test
    fun aSignedInUserGoesStraightHome() {
        signIn(ASHA)
        assertTrue(launch() is MainActivity)
    }

    @Test
    fun aLinkOpenedSignedOutIsFollowedAfterSignIn() {
        val main = signIn(ASHA, link = "khylapp://store")
        assertTrue(main is MainActivity)
        // home routes the kept link: MainActivity again, at the store
        val store = next()
        assertEquals(R.id.storeMenuWebViewFragment, store.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id)
        assertEquals(null, DeepLinkRouter.deferredLink)
    }

    @Test
    fun aSessionFiveDaysOldIsRenewedAndOneTheServerRefusesEndsAtSignIn() {
        signIn(ASHA)
        DataStore.setLoginTimestamp(DateTime().minusDays(5))
        val old = DataStore.getUserInfo().accessToken
        assertTrue(launch() is MainActivity)
        assertNotEquals(old, DataStore.getUserInfo().accessToken)

        DataStore.setLoginTimestamp(DateTime().minusDays(5))
        DataStore.setRefreshToken("rt_unknown")
        assertTrue(launch() is SignInActivity)
        assertEquals("", DataStore.getUserInfo().accessToken)
    }
}
