/*
 * Signs in as Meera, who starts without a membership, or Kamala, who has one, and drives
 * MembershipRepository through plans, trials, codes, coupons, the card order, upgrading and
 * cancelling. Payments are recorded only by ClubRoutes.capturePayment on the backend state. Each
 * success or confirm call therefore fails first and passes once the matching payment id is
 * captured. The two fields hold the plan ids sent in buy and upgrade requests.
 */
package com.qualavio.core.membership

import com.qualavio.backend.routes.ClubRoutes
import com.qualavio.core.CoreTest
import com.qualavio.core.common.ServerError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Club plans, the current membership, buying, trials, coupons, the card order, upgrading, cancelling. */
class MembershipTest : CoreTest() {
    /**
     * Plan id for Discovery, sent in the trial, buy and code requests.
     */
    private val discovery = "65dc491b42fa10476393be97"
    /**
     * Plan id for Experia: the upgrade target and the plan the CLUBEXPERIA coupon yields.
     */
    private val experia = "65dc491b42fa10476393be98"

    @Test
    fun aTrialStartsOnceItsMandateIsPaid() = runBlocking<Unit> {
        signIn(MEERA)
        val club = MembershipRepository.get()
        assertEquals(listOf("Discovery", "Experia", "Basic"), club.fetchMembershipPlans().getOrThrow().rows.map { it.plan })
        // Before any purchase, getCurrentMembership fails with 404.
        assertEquals(404, (club.getCurrentMembership().exceptionOrNull() as ServerError).responseCode)

        val trial = club.buyTrialMembership(BuyTrialMembershipRequest(discovery, true)).getOrThrow()
        assertEquals("created", trial.status)
        val unpaid = club.membershipPaymentSuccess(MembershipPaymentSuccessRequest(trial.id, "pay_1")).exceptionOrNull() as ServerError
        assertEquals("Payment not received", unpaid.errorMessage)
        // a payment that only the gateway (here the test) can record
        ClubRoutes.capturePayment(backend.state(), "pay_1", trial.payment_gateway.subscription_id)
        assertEquals(true, club.membershipPaymentSuccess(MembershipPaymentSuccessRequest(trial.id, "pay_1")).getOrThrow().success)
        assertEquals("ACTIVE", club.getCurrentMembership().getOrThrow().membershipClientStatus)
    }

    @Test
    fun codesCouponsAndOrders() = runBlocking<Unit> {
        val me = signIn(MEERA).userInfo!!.uid!!
        val club = MembershipRepository.get()
        // OLDCODE is refused with 409, while WELCOME30 on the next line creates a trial.
        assertEquals(409, (club.buyTrialMembershipWithCode(BuyTrialWithCodeRequest(discovery, true, "OLDCODE")).exceptionOrNull() as ServerError).responseCode)
        assertEquals("created", club.buyTrialMembershipWithCode(BuyTrialWithCodeRequest(discovery, true, "WELCOME30")).getOrThrow().status)
        assertEquals(discovery, club.buyMembership(BuyMembershipRequest(discovery)).getOrThrow().plan)
        // the membership card is ordered only with a valid membership
        assertEquals(403, (club.createOrder(CreateOrderRequest(299.0, CreateOrderRequest.Notes(true, "card"), me)).exceptionOrNull() as ServerError).responseCode)
        // a valid membership code is the membership itself
        assertEquals(experia, club.buyMembershipWithCoupon(BuyMembershipWithCouponRequest("CLUBEXPERIA")).getOrThrow().plan)
    }

    @Test
    fun aMemberOrdersTheCardUpgradesAfterPayingAndCancels() = runBlocking<Unit> {
        val me = signIn(KAMALA).userInfo!!.uid!!
        val club = MembershipRepository.get()
        // Kamala's card order echoes 299.0 multiplied by 100, as 29900.0, compared exactly.
        assertEquals(29900.0, club.createOrder(CreateOrderRequest(299.0, CreateOrderRequest.Notes(true, "card"), me)).getOrThrow().amount, 0.0)
        val upgrade = club.upgradeMembership(UpgradeMembershipRequest(experia)).getOrThrow()
        assertEquals(2000, upgrade.payableAmount)
        // Confirming before payment fails with 400. Capturing pay_2 against the upgrade's order
        // transaction id then lets the same confirm succeed.
        assertEquals(400, (club.membershipUpgradeConfirm(UpgradeMembershipRequest(experia)).exceptionOrNull() as ServerError).responseCode)
        ClubRoutes.capturePayment(backend.state(), "pay_2", upgrade.orderTransaction.id)
        club.membershipUpgradeConfirm(UpgradeMembershipRequest(experia)).getOrThrow()
        assertEquals(experia, club.getCurrentMembership().getOrThrow().planId)

        // cancelMembership answers in lower case, while the current membership then reports
        // CANCELLED in upper case.
        assertEquals("cancelled", club.cancelMembership().getOrThrow().status)
        assertEquals("CANCELLED", club.getCurrentMembership().getOrThrow().membershipClientStatus)
    }

    companion object {
        const val MEERA = "+919876543213"
        const val KAMALA = "+919876543214"
    }
}
