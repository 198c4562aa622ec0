package com.qualavio.core.user

import com.qualavio.core.CoreTest
import com.qualavio.core.tenant.TenantRepository
import com.qualavio.core.user.login.RefreshTokenRequest
import com.qualavio.core.user.login.UserLoginRepository
import com.qualavio.core.user.meta.UserMetaRepository
import com.qualavio.core.user.profile.UserProfileRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** LI6: tenant, sign-in by OTP, token refresh, user meta and profile. */
class SignInAndProfileTest : CoreTest() {

    @Test
    fun signsInAndReadsTheUser() = runBlocking<Unit> {
        assertEquals("QUALAVIO", TenantRepository.get().fetchTenant().getOrThrow().name)
        val signedIn = signIn()
        assertEquals("Asha", signedIn.userInfo?.first_name)

        val profile = UserProfileRepository.get().fetchUser().getOrThrow()
        assertEquals(ASHA, profile.mobile)
        assertEquals("Asha", UserProfileRepository.get().fetchUserDetails(profile.uid!!).getOrThrow().first_name)
        assertTrue(UserMetaRepository.get().fetchUserMeta(ASHA).getOrThrow().is_membership_subscription_active)

        val fresh = UserLoginRepository.get().refreshToken(RefreshTokenRequest(signedIn.refresh_token!!)).getOrThrow()
        assertNotEquals(signedIn.access_token, fresh.access_token)
    }
}
