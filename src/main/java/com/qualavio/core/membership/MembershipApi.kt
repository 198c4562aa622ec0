/*
 * Declares the Retrofit endpoints for membership plans, payment orders, purchases, the current
 * membership, cancellation, payment confirmation and upgrades. Each is a suspend call that returns
 * the raw Response, so callers check the status code and body themselves. Four purchase variants
 * post different request types to the same membership path, so only the body content tells them
 * apart.
 */
package com.qualavio.core.membership

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MembershipApi {

    @GET(PLANS_API)
    suspend fun fetchMembershipPlans(): Response<MembershipPlansResponse>

    /**
     * The reply carries the order id and checkout callback URL used to continue the payment.
     */
    @POST(CREATE_ORDER_API)
    suspend fun createOrder(@Body data: CreateOrderRequest): Response<CreateOrderResponse>

    @POST(MEMBERSHIP_API)
    suspend fun buyTrialMembership(@Body data: BuyTrialMembershipRequest): Response<BuyMembershipResponse>

    @POST(MEMBERSHIP_API)
    suspend fun buyMembership(@Body data: BuyMembershipRequest): Response<BuyMembershipResponse>

    @POST(MEMBERSHIP_API)
    suspend fun buyMembershipWithCoupon(@Body data: BuyMembershipWithCouponRequest): Response<BuyMembershipResponse>

    @POST(MEMBERSHIP_API)
    suspend fun buyTrialMembershipWithCode(@Body data: BuyTrialWithCodeRequest): Response<BuyMembershipResponse>

    @GET(MEMBERSHIP_CURRENT)
    suspend fun getCurrentMembership(): Response<CurrentMembershipResponse>

    @POST(MEMBERSHIP_CANCEL_API)
    suspend fun cancelMembership(): Response<CancelMembershipResponse>

    @POST(MEMBERSHIP_PAYMENT_SUCCESS)
    suspend fun membershipPaymentSuccess(@Body data: MembershipPaymentSuccessRequest): Response<MembershipPaymentSuccessResponse>

    @POST(MEMBERSHIP_UPGRADE)
    suspend fun upgradeMembership(@Body data: UpgradeMembershipRequest): Response<UpgradeMembershipResponse>

    /**
     * Posts the same UpgradeMembershipRequest type as upgradeMembership, but to the confirm path.
     */
    @POST(MEMBERSHIP_UPGRADE_CONFIRM)
    suspend fun membershipUpgradeConfirm(@Body data: UpgradeMembershipRequest): Response<MembershipUpgradeConfirmResponse>
}

private const val PLANS_API = "/api/v1/plan"


private const val CREATE_ORDER_API =
    "/api/v1/payment_gateway/order/razorpay"

private const val MEMBERSHIP_API =
    "/api/v1/membership"

/**
 * Unlike the other paths this has no leading slash, so Retrofit resolves it relative to the base
 * URL's path rather than from the host root.
 */
private const val MEMBERSHIP_CURRENT =
    "api/v1/membership/current"

private const val MEMBERSHIP_CANCEL_API =
    "/api/v1/membership/cancel"

private const val MEMBERSHIP_PAYMENT_SUCCESS =
    "/api/v1/membership/payment-successful"

private const val MEMBERSHIP_UPGRADE =
    "/api/v1/membership/upgrade"

private const val MEMBERSHIP_UPGRADE_CONFIRM =
    "/api/v1/membership/upgrade/confirm"
