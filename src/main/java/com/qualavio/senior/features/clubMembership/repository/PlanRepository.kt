/*
 * Wraps the membership endpoints of ClubApi so the screen layer gets cold Flows instead of raw
 * Retrofit responses, and stores fetched plans in DataStore. Each Flow method checks
 * NetworkManager first; with no connection it calls onError("No Internet") and ends without
 * emitting. Otherwise it runs the call through safeApiCallV1, emits the data on Result.Success, or
 * logs and hands the error text to onError on Result.Error. Because onStart and onCompletion sit
 * upstream of flowOn(Dispatchers.IO), those callbacks run on the IO dispatcher along with the
 * body. Nothing is sent until the Flow is collected.
 */
package com.qualavio.senior.features.clubMembership.repository

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.features.clubMembership.data.api.ClubApi
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.request.BuySubscriptionRequest
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.request.BuySubscriptionWithCouponRequest
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.request.MembershipSuccessRequest
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.request.TrailSubscriptionRequest
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.request.TrailSubscriptionWithCodeRequest
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.request.UpdateMembershipRequest
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.response.BuySubscriptionResponse
import com.qualavio.senior.features.clubMembership.network.model.fetch_plans.FetchPlansResponse
import com.qualavio.senior.features.clubMembership.network.model.membership_upgrade.PlanUpgradeConfirmResponse
import com.qualavio.senior.features.clubMembership.network.model.membership_upgrade.PlanUpgradeResponse
import com.qualavio.senior.features.clubMembership.network.model.payment_success.PaymentSuccessResponse
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.network.NetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.Response
import timber.log.Timber

class PlanRepository(
    private val networkManager: NetworkManager,
    internal val api: ClubApi
) : BaseRepository() {

    /**
     * Unlike the Flow overload, this returns the raw Response without a connectivity check or
     * safeApiCallV1, so any exception from the call reaches the caller. The body is cached only
     * when it is non-null.
     */
    suspend fun fetchPlans(): Response<FetchPlansResponse> {
        val response = api.fetchPlans()
        if (response.body() != null) {
            DataStore.savePlans(response.body()!!)
        }
        return response
    }

    /**
     * The Flow variant of fetchPlans. A missing network ends the flow normally, so the sequence is
     * onStart, then onError("No Internet"), then onCompletion.
     */
    suspend fun fetchPlans(
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<FetchPlansResponse?> =
        flow {
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
                return@flow
            }

            // The when is exhaustive over Success and Error, so every completed call either emits
            // once or reports once.
            when (val result = safeApiCallV1 { api.fetchPlans() }) {
                is Result.Success -> {
                    // Only non-null data is saved to DataStore. Null data is still emitted, which
                    // is why the Flow type is nullable.
                    result.data?.let {
                        DataStore.savePlans(it)
                    }
                    emit(result.data)
                }

                is Result.Error -> {
                    Timber.d("response...1......${result.error}")
                    onError(result.error)
                }
            }
        }.onStart { onStart() }
            .onCompletion { onCompletion() }
            .flowOn(Dispatchers.IO)


    /**
     * Picks one of three purchase endpoints. With isTrailPeriod=true and code="ABC", it calls the
     * trial-with-code endpoint. With isTrailPeriod=true and code null or "", it calls the plain
     * trial endpoint. With isTrailPeriod=false, it calls the regular purchase endpoint and ignores
     * code.
     */
    suspend fun subscriptionPlan(
        plan: String,
        isTrailPeriod: Boolean = false,
        code: String?,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<BuySubscriptionResponse> =
        flow {
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
                return@flow
            }

            // The endpoint choice is wrapped in a single suspend lambda so that safeApiCallV1
            // handles all three calls in the same way.
            val apiCall: suspend () -> Response<BuySubscriptionResponse> = {
                if (isTrailPeriod) {
                    if (!code.isNullOrEmpty()) {
                        api.trailSubscriptionPlanWithCode(
                            TrailSubscriptionWithCodeRequest(
                                plan = plan,
                                trial_period = isTrailPeriod,
                                trial_code = code
                            )
                        )
                    } else {
                        api.trailSubscriptionPlan(
                            TrailSubscriptionRequest(
                                plan = plan,
                                trial_period = isTrailPeriod
                            )
                        )
                    }
                } else {
                    api.subscriptionPlan(BuySubscriptionRequest(plan = plan))
                }
            }

            // The lambda runs only here, after the connectivity check, so no request is made while
            // offline.
            when (val result = safeApiCallV1(apiCall)) {
                is Result.Success -> {
                    // The success data is cast to the non-null response type before it is emitted.
                    val response = result.data as BuySubscriptionResponse
                    emit(response)
                }
                is Result.Error -> {
                    Timber.d("response...1......${result.error}")
                    onError(result.error)
                }
            }
        }.onStart { onStart() }
            .onCompletion { onCompletion() }
            .flowOn(Dispatchers.IO)

    /**
     * Sends the target plan to the upgrade endpoint. This uses the same UpdateMembershipRequest
     * body as upgradePlanConfirm, and only the endpoint differs.
     */
    suspend fun upgradePlan(
        plan: String,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<PlanUpgradeResponse> =
        flow {
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
                return@flow
            }

            when (val result =
                safeApiCallV1 { api.upgradeMembership(UpdateMembershipRequest(plan)) }) {
                is Result.Success -> {
                    val response = result.data as PlanUpgradeResponse
                    emit(response)
                }

                is Result.Error -> {
                    Timber.d("response...1......${result.error}")
                    onError(result.error)
                }
            }

        }.onStart { onStart() }
            .onCompletion { onCompletion() }
            .flowOn(Dispatchers.IO)

    /**
     * Sends the same UpdateMembershipRequest(plan) to the confirm endpoint and emits its
     * PlanUpgradeConfirmResponse. It follows the same offline and error path as upgradePlan.
     */
    suspend fun upgradePlanConfirm(
        plan: String,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<PlanUpgradeConfirmResponse> =
        flow {
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
                return@flow
            }

            when (val result =
                safeApiCallV1 { api.upgradeConfirmMembership(UpdateMembershipRequest(plan)) }) {
                is Result.Success -> {
                    val response = result.data as PlanUpgradeConfirmResponse
                    emit(response)
                }

                is Result.Error -> {
                    Timber.d("response...1......${result.error}")
                    onError(result.error)
                }
            }
        }.onStart { onStart() }
            .onCompletion { onCompletion() }
            .flowOn(Dispatchers.IO)

    /**
     * Reports a completed payment by pairing the membership with the payment. Both values are
     * plain Strings, so the call site must pass them in the right order.
     */
    suspend fun membershipPaymentSuccess(
        membershipId: String, paymentId: String,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<PaymentSuccessResponse> =
        flow {
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
                return@flow
            }

            when (val result = safeApiCallV1 {
                // MembershipSuccessRequest takes its arguments by position, first membershipId and
                // then paymentId. Swapping the parameters compiles without error.
                api.membershipPaymentSuccess(
                    MembershipSuccessRequest(
                        membershipId,
                        paymentId
                    )
                )
            }) {
                is Result.Success -> {
                    // The data is logged before it is cast and emitted, so the raw success payload
                    // appears in the debug log even if the cast then fails.
                    result.data.let {
                        Timber.d("payment1231..data....$it")
                        val response = it as PaymentSuccessResponse
                        emit(response)
                    }

                }

                is Result.Error -> {
                    Timber.d("payment1231..result.error....${result.error}")
                    onError(result.error)
                }
            }
        }.onStart { onStart() }
            .onCompletion { onCompletion() }
            .flowOn(Dispatchers.IO)

    /**
     * Buys a subscription using only a coupon code. No plan is sent, and there is no
     * connectivity-free path.
     */
    suspend fun subscriptionPlanCode(
        couponCode: String,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<BuySubscriptionResponse> =
        flow {
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
                return@flow
            }

            when (val result =
                safeApiCallV1 {
                    // The named argument data is the parameter name of buySubscriptionWithCoupon
                    // on ClubApi. Renaming that parameter breaks this call.
                    api.buySubscriptionWithCoupon(
                        data = BuySubscriptionWithCouponRequest(coupon_code = couponCode)
                    )
                }) {
                is Result.Success -> {
                    val response = result.data as BuySubscriptionResponse
                    emit(response)
                }

                is Result.Error -> {
                    // The error string is logged and then passed to onError. Both run on the IO
                    // dispatcher, so UI work in onError must switch threads itself.
                    Timber.d("response...1......${result.error}")
                    onError(result.error)
                }
            }

        }.onStart { onStart() }
            .onCompletion { onCompletion() }
            .flowOn(Dispatchers.IO)

}
