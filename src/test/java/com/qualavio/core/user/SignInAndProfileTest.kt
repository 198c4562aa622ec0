/*
 * Covers the login, profile, meta and tenant repositories. It runs OTP send and validate for a new
 * number, registering, token refresh and profile reads. It also covers a change request opened by
 * one user and closed by another. The family test relies on the second signIn replacing the first
 * user's session, so the order of calls decides who each request is made as.
 */
package com.qualavio.core.user

import com.qualavio.core.CoreTest
import com.qualavio.core.tenant.TenantRepository
import com.qualavio.core.common.ServerError
import com.qualavio.core.user.login.RefreshTokenRequest
import com.qualavio.core.user.login.RegisterUserRequest
import com.qualavio.core.user.login.SendOtpRequest
import com.qualavio.core.user.login.ValidateOtpRequest
import com.qualavio.core.user.login.UserLoginRepository
import com.qualavio.core.user.meta.UserMetaRepository
import com.qualavio.core.user.profile.UserProfileRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test

/** Tenant, sign-in by OTP, registering, token refresh, user meta and profile, family invitations. */
class SignInAndProfileTest : CoreTest() {

    @Test
    fun signsInAndReadsTheUser() = runBlocking<Unit> {
        // The tenant is read before any sign-in.
        assertEquals("QUALAVIO", TenantRepository.get().fetchTenant().getOrThrow().name)
        val signedIn = signIn()
        assertEquals("Asha", signedIn.userInfo?.first_name)

        val profile = UserProfileRepository.get().fetchUser().getOrThrow()
        assertEquals(ASHA, profile.mobile)
        assertEquals("Asha", UserProfileRepository.get().fetchUserDetails(profile.uid!!).getOrThrow().first_name)
        assertTrue(UserMetaRepository.get().fetchUserMeta(ASHA).getOrThrow().is_membership_subscription_active)

        // Refreshing with the refresh token from signIn must yield an access token different from
        // the original.
        val fresh = UserLoginRepository.get().refreshToken(RefreshTokenRequest(signedIn.refresh_token!!)).getOrThrow()
        assertNotEquals(signedIn.access_token, fresh.access_token)
    }

    @Test
    fun aNewNumberRegistersAfterItsOtp() = runBlocking<Unit> {
        val login = UserLoginRepository.get()
        val hash = login.sendOtp(SendOtpRequest(NEW)).getOrThrow().hash!!
        // The OTP is taken from the backend's record of the last code sent to NEW. Validating it
        // fails with 401 because the number has no user yet.
        val unknown = login.validateOtp(ValidateOtpRequest(hash, backend.state().lastOtp(NEW), NEW)).exceptionOrNull() as ServerError
        assertEquals(401, unknown.responseCode)
        // registerUser is given the full name "Kamala Devi" and returns first_name "Kamala", so
        // the name is split on the backend.
        val registered = login.registerUser(RegisterUserRequest(mobile_no = NEW, name = "Kamala Devi", dob = "1952-01-20")).getOrThrow()
        assertEquals("Kamala", registered.userInfo!!.first_name)
    }

    @Test
    fun aSeniorJoinsTheFamilyBoardAndClosesItsChangeRequest() = runBlocking<Unit> {
        signIn(KIRAN)
        // The change request comes back as a raw body, so its _id is parsed from the JSON string.
        // The id is kept to close the request after switching to Lata.
        val open = UserProfileRepository.get().openChangeRequest(hashMapOf("user" to LATA_ID, "kyc_status" to "MIN_KYC")).getOrThrow()
        val request = JSONObject(open.string()).getString("_id")

        signIn(LATA)
        val profile = UserProfileRepository.get()
        // Lata accepts the invitation with the board code and her own number as invitee_id; the
        // returned userInfo carries that board.
        assertEquals(BOARD, profile.handleInvitation(mapOf("code" to BOARD, "invitee_id" to LATA)).getOrThrow().userInfo!!.board)
        assertTrue(JSONObject(profile.closeChangeRequest(request).getOrThrow().string()).getBoolean("success"))
    }

    companion object {
        const val NEW = "+919876543212"
        const val KIRAN = "+919876543222"
        const val LATA = "+919876543221"
        const val LATA_ID = "64f1a00000000000000000c3"
        const val BOARD = "b0a1f0000000000000000001"
    }
}
