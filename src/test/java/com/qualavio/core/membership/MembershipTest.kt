package com.qualavio.core.membership

import com.qualavio.core.CoreTest
import com.qualavio.core.common.ServerError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** LI5: club plans, the current membership, buying, trials, upgrading. */
class MembershipTest : CoreTest() {
    private val discovery = "65dc491b42fa10476393be97"
    private val experia = "65dc491b42fa10476393be98"

    @Test
    fun aSeniorWithoutAMembershipStartsATrial() = runBlocking<Unit> {
        signIn(MEERA)
        val club = MembershipRepository.get()
        assertEquals(listOf("Discovery", "Experia"), club.fetchMembershipPlans().getOrThrow().rows.map { it.plan })
        assertEquals(404, (club.getCurrentMembership().exceptionOrNull() as ServerError).responseCode)

        assertEquals("active", club.buyTrialMembership(BuyTrialMembershipRequest(discovery, true)).getOrThrow().status)
        val current = club.getCurrentMembership().getOrThrow()
        assertEquals("TRIAL_CLUB_MEMBER" to true, current.membershipType to current.canAccessMembershipFeatures)
        // one trial only
        assertEquals(409, (club.buyTrialMembership(BuyTrialMembershipRequest(discovery, true)).exceptionOrNull() as ServerError).responseCode)
    }

    @Test
    fun aPurchaseStaysPendingUntilPaid() = runBlocking<Unit> {
        signIn(MEERA)
        val club = MembershipRepository.get()
        val bought = club.buyMembership(BuyMembershipRequest(experia)).getOrThrow()
        assertEquals("created", bought.status)
        assertFalse(club.membershipPaymentSuccess(MembershipPaymentSuccessRequest(bought.id, "pay_1")).getOrThrow().success)
        assertEquals("PENDING", club.getCurrentMembership().getOrThrow().membershipClientStatus)
    }

    @Test
    fun aMemberUpgradesByPayingTheDifference() = runBlocking<Unit> {
        signIn()
        val club = MembershipRepository.get()
        backend.state().activateMembership(ASHA, discovery, 100)
        assertEquals(2000, club.upgradeMembership(UpgradeMembershipRequest(experia)).getOrThrow().payableAmount)
        assertEquals("active", club.membershipUpgradeConfirm(UpgradeMembershipRequest(experia)).getOrThrow().status)
        assertEquals(discovery, club.getCurrentMembership().getOrThrow().planId)
    }

    @Test
    fun couponsCodesOrdersAndCancelling() = runBlocking<Unit> {
        val me = signIn(MEERA).userInfo!!.uid!!
        val club = MembershipRepository.get()
        assertEquals("Invalid trial code", (club.buyTrialMembershipWithCode(BuyTrialWithCodeRequest(discovery, true, "NOPE")).exceptionOrNull() as ServerError).errorMessage)
        assertEquals(discovery, club.buyMembershipWithCoupon(BuyMembershipWithCouponRequest("CLUB50")).getOrThrow().plan)
        assertEquals(999.0, club.createOrder(CreateOrderRequest(999.0, CreateOrderRequest.Notes(false, "club"), me)).getOrThrow().amount, 0.0)
        assertEquals("active", club.buyTrialMembershipWithCode(BuyTrialWithCodeRequest(discovery, true, "TRIAL30")).getOrThrow().status)

        backend.state().activateMembership(MEERA, experia, 300).addProperty("membership_type", "RECURRING_CLUB_MEMBER")
        assertEquals("cancelled", club.cancelMembership().getOrThrow().status)
        assertEquals("CANCELLED", club.getCurrentMembership().getOrThrow().membershipClientStatus)
    }

    companion object {
        const val MEERA = "+919876543213"
    }
}
