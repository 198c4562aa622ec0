/*
 * Drives the club membership plan screens: it loads plan lists, starts trial, renewal, coupon and
 * plain purchases, previews and confirms plan upgrades, and reports a finished payment. Plans
 * arrive two ways. fetchPlans(context) posts Event-wrapped Resource states to LiveData and caches
 * the body for fetchPlanName, while the no-argument fetchPlans feeds a StateFlow that
 * fetchPlanType reads. callSubscriptionApi is the purchase entry: it sets a processing flag and
 * selectedPlanId, then routes to subscriptionPlan or subscriptionPlanCode, which record
 * membershipId from the created membership. membershipPaymentSuccess comes after the payment; it
 * sends that id and, on a successful answer, clears every processing flag.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.response.BuySubscriptionResponse
import com.qualavio.senior.features.clubMembership.network.model.fetch_plans.FetchPlansResponse
import com.qualavio.senior.features.clubMembership.network.model.membership_upgrade.PlanUpgradeConfirmResponse
import com.qualavio.senior.features.clubMembership.network.model.membership_upgrade.PlanUpgradeResponse
import com.qualavio.senior.features.clubMembership.repository.PlanRepository
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.containsIgnoreCase
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.viewmodels.repositories.MembershipCurrentRepository
import com.qualavio.senior.viewmodels.repositories.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class PlanViewModel(
    private val repo: PlanRepository,
    internal val userRepository: UserRepository,
    internal val membershipCurrentRepository: MembershipCurrentRepository,
) :
    ViewModel() {


    var subscriptionId = ""
    /**
     * Purchase locks for plain buys, renewals, upgrades and trials. While any one is true,
     * callSubscriptionApi starts nothing.
     */
    var clubPaymentProcessing = false
    var clubRenewPaymentProcessing = false
    var clubUpgradePaymentProcessing = false
    var clubTrialPaymentProcessing = false

    /**
     * Resolves a display name for a plan id. It falls back to the user's stored plan id, and to
     * "Experia" when nothing else applies. Example: a description "Basic Monthly" contains
     * "Basic", so it is nulled and "Experia" is returned. An unknown id or an uncached plan list
     * gives "Experia" too.
     */
    fun fetchPlanName(currentPlanId: String = ""): String {
        //Current Plan Id

        val planId = currentPlanId.ifBlank { UserUtils.membershipData()?.planId ?: "" }
        // Searches only the list cached by fetchPlans(context). The no-argument fetchPlans never
        // fills this cache.
        return fetchPlansResponsePerSession?.rows?.find {
            it._id == planId
        }?.description?.let {
            if (it.containsIgnoreCase("Basic")) {
                null
            } else {
                it
            }
        } ?: "Experia"

    }

    /**
     * Set only on a 200 response with a body in fetchPlans(context). It stays null until then.
     */
    var fetchPlansResponsePerSession: FetchPlansResponse? = null

    /**
     * Set true as soon as callSubscriptionApi accepts a request, before any server answer. Nothing
     * shown resets it.
     */
    var paymentIsDone = false;

    /**
     * Read-only Compose view of the loader flag toggled by the no-argument fetchPlans.
     */
    val dataIsLoading: State<Boolean> get() = _dataIsLoading
    //Membership data
    val metaData get() = userRepository.membershipData()
    internal val _dataIsLoading = mutableStateOf(false)
    internal val _fetchPlansData = mutableStateOf(false)
    /**
     * Not assigned anywhere; the code path reports selectedPlanId as the bought plan instead.
     */
    lateinit var plan: FetchPlansResponse.Row
    /**
     * Holds null until the no-argument fetchPlans emits. It keeps the last value if a later fetch
     * fails.
     */
    internal val _fetchPlansMutableStateFlow = MutableStateFlow<FetchPlansResponse?>(null)
    val fetchPlansStateFlow: StateFlow<FetchPlansResponse?> get() = _fetchPlansMutableStateFlow

    /**
     * Created lazily on first access. Only fetchPlans(context) posts to it.
     */
    private val _fetchPlansMutableLiveData:
            MutableLiveData<com.qualavio.senior.utilities.network.Event<com.qualavio.senior.utilities.network.Resource<FetchPlansResponse?>>> by lazy {
        MutableLiveData<com.qualavio.senior.utilities.network.Event<com.qualavio.senior.utilities.network.Resource<FetchPlansResponse?>>>()
    }
    val fetchPlansLiveData: MutableLiveData<com.qualavio.senior.utilities.network.Event<Resource<FetchPlansResponse?>>> get() = _fetchPlansMutableLiveData

    /**
     * Stores the string passed to fetchPlans(context) on each call, even when the network check
     * then fails.
     */
    var trailCodeDeeplink = ""

    /**
     * Outcome of subscriptionPlan: a Success carrying the trial flag, plan id and body, or a
     * Failure with the error text.
     */
    internal val _subscriptionPlanMutableLiveData:
            MutableLiveData<ResponseResult<BuySubscriptionResponse?>> by lazy {
        MutableLiveData<ResponseResult<BuySubscriptionResponse?>>()

    }
    val subscriptionPlanLiveData: MutableLiveData<ResponseResult<BuySubscriptionResponse?>> get() = _subscriptionPlanMutableLiveData

    internal val _subDataIsLoading = mutableStateOf(false)
    val subDataIsLoading: State<Boolean> get() = _subDataIsLoading

    /**
     * Outcome of a coupon redemption through subscriptionPlanCode.
     */
    internal val _subscriptionPlanCodeMutableLiveData:
            MutableLiveData<ResponseResult<BuySubscriptionResponse?>> by lazy {
        MutableLiveData<ResponseResult<BuySubscriptionResponse?>>()
    }
    val subscriptionPlanCodeLiveData: MutableLiveData<ResponseResult<BuySubscriptionResponse?>> get() = _subscriptionPlanCodeMutableLiveData

    /**
     * True while an upgrade preview request runs. _planUpgradeData holds its result and is reset
     * to null on error.
     */
    internal val _subscriptionPlanUpgradeMutableLiveData = mutableStateOf(false)
    internal val _planUpgradeData = MutableStateFlow<PlanUpgradeResponse?>(null)
    val planUpgradeData: StateFlow<PlanUpgradeResponse?> get() = _planUpgradeData

    /**
     * Loader and result for upgrade confirmation. The result is nulled on error, so null means
     * both "not yet" and "failed".
     */
    internal val _subscriptionPlanUpgradeConfirmMutableLiveData = mutableStateOf(false)
    internal val _planUpgradeConfirmData =
        MutableStateFlow<PlanUpgradeConfirmResponse?>(null)

    /**
     * True while membershipPaymentSuccess is in flight.
     */
    internal val _subscriptionPlanPaymentSuccessMutableLiveData = mutableStateOf(false)

    /**
     * Id of the membership created in this session. It is emptied on a failed request, which makes
     * membershipPaymentSuccess fall back to the stored id.
     */
    internal var membershipId =
        ""



    var trialCode = ""
    /**
     * Set by callSubscriptionApi for every accepted request. The coupon path reports it as the
     * bought plan.
     */
    var selectedPlanId: String = ""
    var planName: String = ""

    /**
     * Posts internetError and stops when offline. Otherwise it posts loading, then success or
     * error. A 200 with a null body posts nothing after loading, so observers stay on the loading
     * state.
     */
    fun fetchPlans(
        context: Context,
        trailCodeString: String = ""
    ) {
        Timber.d("fetchTenetData called")
        viewModelScope.launch {
            trailCodeDeeplink = trailCodeString

            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _fetchPlansMutableLiveData.postValue(
                    com.qualavio.senior.utilities.network.Event(
                        com.qualavio.senior.utilities.network.Resource.internetError()
                    )
                )
                return@launch
            }

            _fetchPlansMutableLiveData.postValue(
                com.qualavio.senior.utilities.network.Event(
                    com.qualavio.senior.utilities.network.Resource.loading()
                )
            )

            val resp = repo.fetchPlans()

            // Only the status code is switched on, so any non-200 code, redirects included,
            // becomes a generic error with no detail.
            when (resp.code()) {
                200 -> if (resp.isSuccessful) {
                    resp.body()?.let {
                        fetchPlansResponsePerSession = it
                        _fetchPlansMutableLiveData.postValue(
                            com.qualavio.senior.utilities.network.Event(
                                com.qualavio.senior.utilities.network.Resource.success(it)
                            )
                        )
                    }
                }

                else -> _fetchPlansMutableLiveData.postValue(
                    com.qualavio.senior.utilities.network.Event(
                        com.qualavio.senior.utilities.network.Resource.error()
                    )
                )
            }
        }
    }


    /**
     * Streams plans into the StateFlow. Errors are only logged, so the flow keeps whatever it held
     * before.
     */
    fun fetchPlans() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.fetchPlans(
                // The repository runs these on its IO thread; the loader flag is set on the main
                // thread, since a write from IO while the plans screen composes could go unseen
                // and leave the screen on its loader.
                onStart = { viewModelScope.launch(Dispatchers.Main) { _dataIsLoading.value = true } },
                onCompletion = { viewModelScope.launch(Dispatchers.Main) { _dataIsLoading.value = false } },
                onError = { msg ->
                    Timber.d("payment1234 " + msg);
                }
            ).collect {
                _fetchPlansMutableStateFlow.value = it
            }
        }
    }

    /**
     * Maps a tab index to a plan row by a case-insensitive exact match on description. Index 0
     * gives "Discovery" and any other index gives "Experia". Example: index 2 returns the
     * "Experia" row, or null if no row has that description or plans are not loaded.
     */
    fun fetchPlanType(index: Int): FetchPlansResponse.Row? {
        val fetchPlansMutableStateFlowValue = fetchPlansStateFlow.value
        if (fetchPlansMutableStateFlowValue == null) {
            return null
        } else {
            val response: FetchPlansResponse = fetchPlansMutableStateFlowValue
            var type = ""
            type = if (index == 0) {
                "Discovery"
            } else {
                "Experia"
            }
            return response.rows.firstOrNull {
                it.description.equals(type, true)
            }
        }
    }

    /**
     * Creates a membership for planId. The error path releases the plain, renewal and trial locks
     * and leaves the upgrade lock as it was.
     */
    internal fun subscriptionPlan(planId: String, isTrail: Boolean, code: String) {
        viewModelScope.launch(Dispatchers.Main) {

            repo.subscriptionPlan(planId, isTrail, code,
                onStart = {
                    _subDataIsLoading.value = true
                },
                onCompletion = {
                    _subDataIsLoading.value = false
                },
                onError = {
                    Timber.d("paymentVariable entered here 3${it.toString()}")
                    membershipId=""
                    // No payment was opened: the request's processing flag is released
                    clubPaymentProcessing = false
                    clubRenewPaymentProcessing = false
                    clubTrialPaymentProcessing = false
                    _subscriptionPlanMutableLiveData.postValue(
                        ResponseResult.Failure(
                            it.toString()
                        )
                    )
                }).collect {
                    // Failures arrive through onError, so every value here is a created
                    // membership: its id is the one membershipPaymentSuccess sends.
                    // Set at once: this collector runs on the main thread.
                    membershipId = it.id
                    // Assigned directly rather than posted, because this collector runs on the
                    // main dispatcher launched above.
                    _subscriptionPlanMutableLiveData.value =
                        ResponseResult.Success(isTrail,planId,it)
            }
        }
    }

    /**
     * Redeems a coupon code without a plan id. Its error path clears only the plain and renewal
     * locks, matching the non-trial requests that route here.
     */
    fun subscriptionPlanCode(
        code: String
    ) {
        viewModelScope.launch(Dispatchers.Main) {
        repo.subscriptionPlanCode(code,
            onStart = {
                _subDataIsLoading.value = true
            },
            onCompletion = {
                _subDataIsLoading.value = false
            },
            onError = {
                Timber.d("paymentVariable Error3 ${it.toString()}")
                membershipId=""
                clubPaymentProcessing = false
                clubRenewPaymentProcessing = false
                _subscriptionPlanCodeMutableLiveData.postValue(
                    ResponseResult.Failure(
                        it.toString()
                    )
                )
            }).collect {
            // Failures arrive through onError. Success reports the trial flag as true and the plan
            // last chosen here (plan._id was never assigned, so reading it threw).
            membershipId = it.id
            _subscriptionPlanCodeMutableLiveData.value =
                ResponseResult.Success(true, selectedPlanId, it)
            }
        }
    }

    /**
     * Accepts one purchase at a time. It picks the lock by priority: trial over renew over plain.
     * Example: isTrial=true with isRenew=true sets only the trial lock.
     */
    fun callSubscriptionApi(
        planId: String,
        activity: Activity,
        isTrial: Boolean,
        isRenew: Boolean,
        code: String,
    ) {
        viewModelScope.launch {
            with(activity){
            // A payment of any kind already in flight blocks every new request, so the per-branch
            // checks below only set their flag. The flags are cleared together in
            // membershipPaymentSuccess on a 200 response, and by a refused request or a failed
            // payment.
            if(clubTrialPaymentProcessing || clubPaymentProcessing or clubRenewPaymentProcessing or clubUpgradePaymentProcessing) return@with
            selectedPlanId = planId
            Timber.d("paymentVariable1234 $planId")
           paymentIsDone = true

            when {
                isTrial -> {
                    if (clubTrialPaymentProcessing) {
                        return@with
                    }
                    clubTrialPaymentProcessing = true

                }
                isRenew -> {
                    if (clubRenewPaymentProcessing) {
                        return@with
                    }
                    clubRenewPaymentProcessing = true
                }
                else -> {
                    if (clubPaymentProcessing) {
                        return@with
                    }
                    clubPaymentProcessing = true

                }
            }
            // A trial sends its code as trial_code with the trial request (PlanRepository), whose
            // answer the trial sheet observes; any other non-empty code is a coupon, which
            // subscriptionPlanCode redeems without a plan id.
            if (code.isNotEmpty() && !isTrial) {
                // Example: isTrial=false with code "SAVE10" redeems the coupon here. With
                // isTrial=true, the same code goes to subscriptionPlan instead.
                Timber.d("hjghjghj ${planId}")
                subscriptionPlanCode(code)
            } else
                subscriptionPlan(planId, isTrial, code)

        }}
    }

    /**
     * Fetches the upgrade preview for planId into planUpgradeData. The observer must call
     * subscriptionPlanUpgradeConfirm separately to commit the upgrade.
     */
    fun subscriptionPlanUpgrade(planId: String) {
        viewModelScope.launch(Dispatchers.Main) {

            repo.upgradePlan(planId, onStart = {
                _subscriptionPlanUpgradeMutableLiveData.value = true
            }, onCompletion = {
                _subscriptionPlanUpgradeMutableLiveData.value = false
            }, onError = {
                _planUpgradeData.value = null
            }).collect {
                _planUpgradeData.value = it
            }
        }
    }

    /**
     * Commits an upgrade. Its result goes to _planUpgradeConfirmData, which has no public
     * read-only view here.
     */
    fun subscriptionPlanUpgradeConfirm(planId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            repo.upgradePlanConfirm(
                planId,
                onStart = {
                    _subscriptionPlanUpgradeConfirmMutableLiveData.value = true
                },
                onCompletion = {

                    _subscriptionPlanUpgradeConfirmMutableLiveData.value = false
                },
                onError = {
                    _planUpgradeConfirmData.value = null
                }).collect {
                _planUpgradeConfirmData.value = it
            }
        }
    }


    /**
     * Reports the gateway payment id for the current membership. A null paymentId is sent as an
     * empty string.
     */
    fun membershipPaymentSuccess(paymentId: String?) {
        // Fall back to the stored user meta when no membership id was set in this session
        val id =
            if (membershipId.isBlank()) DataStore.userMeta?.membershipId else membershipId
        Timber.d("payment1231  membershipPaymentSuccess id   $id")
        Timber.d("payment1231  membershipPaymentSuccess paymentId   $paymentId")
        // The error callback is empty, so a failed report leaves every lock set. Purchases stay
        // blocked until a later report succeeds or a purchase request fails.
        viewModelScope.launch(Dispatchers.IO) {
            repo.membershipPaymentSuccess(
                id.toString(),
                paymentId ?: "",
                onStart = {
                    _subscriptionPlanPaymentSuccessMutableLiveData.value = true
                }, onCompletion = {
                    _subscriptionPlanPaymentSuccessMutableLiveData.value = false
                }, onError = {

                }).collect {
                // Only a 200 releases the payment locks: an error goes to onError and leaves them
                // set.
                if (it.success) {
                    clubPaymentProcessing = false
                    clubRenewPaymentProcessing = false
                    clubUpgradePaymentProcessing = false
                    clubTrialPaymentProcessing = false
                }
            }
        }
    }


}
