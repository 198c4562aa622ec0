/*
 * Declares the Retrofit endpoints for fetching plans, buying, trialling, cancelling and upgrading
 * a membership, reporting payment success and creating a payment order. Every method is a suspend
 * call that returns a Retrofit Response, so callers must check isSuccessful and read the body or
 * error body themselves. Non-2xx statuses arrive as a Response rather than an exception. Network
 * failures still throw.
 */
package com.qualavio.senior.features.clubMembership.data.api

import com.qualavio.senior.features.cards.senior.network.model.OrderResponse
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.request.BuySubscriptionRequest
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.request.BuySubscriptionWithCouponRequest
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.request.MembershipSuccessRequest
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.request.TrailSubscriptionRequest
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.request.TrailSubscriptionWithCodeRequest
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.request.UpdateMembershipRequest
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.response.BuySubscriptionResponse
import com.qualavio.senior.features.clubMembership.network.model.cancel_membership.CancelMembershipResponse
import com.qualavio.senior.features.clubMembership.network.model.create_order.CreateCardOrderRequest
import com.qualavio.senior.features.clubMembership.network.model.fetch_plans.FetchPlansResponse
import com.qualavio.senior.features.clubMembership.network.model.membership_upgrade.PlanUpgradeConfirmResponse
import com.qualavio.senior.features.clubMembership.network.model.membership_upgrade.PlanUpgradeResponse
import com.qualavio.senior.features.clubMembership.network.model.payment_success.PaymentSuccessResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Each path starts with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path segment the base URL carries.
 */
const val FETCH_PLANS_API = "/api/v1/plan"
const val SUBSCRIPTION_API="/api/v1/membership"
const val SUBSCRIPTION_CANCEL_API="/api/v1/membership/cancel"
const val CREATE_ORDER_API="/api/v1/payment_gateway/order/razorpay"
const val MEMBERSHIP_PAYMENT_SUCCESS ="/api/v1/membership/payment-successful"
const val MEMBERSHIP_UPGRADE="/api/v1/membership/upgrade"
const val MEMBERSHIP_UPGRADE_CONFIRM="/api/v1/membership/upgrade/confirm"


interface ClubApi {

    @GET(FETCH_PLANS_API)
    suspend fun fetchPlans(): Response<FetchPlansResponse>


    /**
     * Four methods post to this same path and differ only in the JSON body. The plan,
     * trial_period, trial_code or coupon_code fields that are present are what tell the requests
     * apart.
     */
    @POST(SUBSCRIPTION_API)
    suspend fun subscriptionPlan(@Body data: BuySubscriptionRequest): Response<BuySubscriptionResponse>

    @POST(SUBSCRIPTION_API)
    suspend fun trailSubscriptionPlan(@Body data: TrailSubscriptionRequest): Response<BuySubscriptionResponse>

    @POST(SUBSCRIPTION_API)
    suspend fun trailSubscriptionPlanWithCode(@Body data: TrailSubscriptionWithCodeRequest): Response<BuySubscriptionResponse>

    /**
     * Takes the membership id and payment id together in one body; both are non-null Strings, so
     * both must be supplied.
     */
    @POST(MEMBERSHIP_PAYMENT_SUCCESS)
    suspend fun membershipPaymentSuccess(@Body data: MembershipSuccessRequest): Response<PaymentSuccessResponse>

    @POST(SUBSCRIPTION_API)
    suspend fun buySubscriptionWithCoupon(@Body data: BuySubscriptionWithCouponRequest): Response<BuySubscriptionResponse>

    /**
     * Sends no body, so the server has to work out which membership to cancel from the request
     * itself, such as its auth headers.
     */
    @POST(SUBSCRIPTION_CANCEL_API)
    suspend fun cancelSubscription(): Response<CancelMembershipResponse>

    /**
     * Upgrade and confirm send the same UpdateMembershipRequest type to two paths and expect
     * different response types.
     */
    @POST(MEMBERSHIP_UPGRADE)
    suspend fun upgradeMembership(@Body data: UpdateMembershipRequest): Response<PlanUpgradeResponse>

    @POST(MEMBERSHIP_UPGRADE_CONFIRM)
    suspend fun upgradeConfirmMembership(@Body data: UpdateMembershipRequest): Response<PlanUpgradeConfirmResponse>

    /**
     * Returns OrderResponse from the cards package, so this call shares its response model with
     * that feature.
     */
    @POST(CREATE_ORDER_API)
    suspend fun createOrder(@Body data: CreateCardOrderRequest): Response<OrderResponse>
}
