/*
 * Backs a membership details screen by reading the current membership, user and plan name from
 * UserRepository on every call, and by loading home banners from BannerRepository into a state
 * flow. Banner loading runs in viewModelScope on the main dispatcher. The repository's start,
 * completion and error callbacks switch a Compose loading flag, which is exposed as read-only
 * State. Renew and cancel availability and the displayed end date are worked out from the
 * membership data at call time, so they follow whatever the repository holds when the UI asks.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.features.events.data.HomeBanners
import com.qualavio.senior.features.profile.model.MembershipCurrentDataResponse
import com.qualavio.senior.utilities.parseAndFormatDateWithDaySuffix
import com.qualavio.senior.viewmodels.repositories.BannerRepository
import com.qualavio.senior.viewmodels.repositories.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class MembershipDetailsViewModel(
    private val userRepository: UserRepository,
    private val repo: BannerRepository
) : ViewModel() {
    private val _getBannersLiveDataIsLoading = mutableStateOf(false)
    /**
     * Starts as null and keeps the last non-null banner response that getBanners received.
     */
    private val _getBannersMutableLiveData = MutableStateFlow<HomeBanners?>(null)
    val getBannersLiveData = _getBannersMutableLiveData

    /**
     * Reports the banner loading flag that getBanners sets through the onStart, onCompletion and
     * onError callbacks.
     */
    val getInvoiceDataIsLoading: State<Boolean>
        get() = _getBannersLiveDataIsLoading

    fun membershipInfo(): MembershipCurrentDataResponse? = userRepository.membershipData()


    fun getBanners(appType: String) {
        viewModelScope.launch(Dispatchers.Main) {
            repo.getHomeBannersApiCall(
                appType,
                onStart = { _getBannersLiveDataIsLoading.value = true },
                onCompletion = { _getBannersLiveDataIsLoading.value = false },
                onError = { _getBannersLiveDataIsLoading.value = false })
                .collect {
                    // Null emissions are skipped, so a null response leaves banners that were
                    // already loaded in place.
                    if (it != null) {
                        _getBannersMutableLiveData.value = it
                    }
                }

        }
    }

    /**
     * Gives null, not false, when no membership data is loaded, and isCancelButtonEnable works the
     * same way.
     */
    fun isRenewButtonEnable() = membershipInfo()?.canRenew

    fun isCancelButtonEnable() = membershipInfo()?.canCancel

    fun fetchPlanName(id: String = ""): String? {
        return userRepository.fetchPlanName(id)
    }

    fun userInfo() = userRepository.user()

    fun isMembershipCardCreated() = userRepository.isMembershipCardCreated()

    fun discoveryBenefits(): List<String> = listOf(
        "● Coins on event participation.",
        "● 5% cashback upto ₹1000 on Qualavio tours ",
        "● 10% off on travel insurances on Qualavio",
        "● 50% discount at select offline events.",
        "● 75 memory lane images."
    )

    fun experiaBenefits(): List<String> = listOf(
        "● 2X coins on event participation.",
        "● 10% cashback upto ₹2000 on Qualavio tours ",
        "● 20% off on travel insurances on Qualavio",
        "● Free entry at select offline events",
        "● Unlimited memory lane images."
    )

    // Active one-time members show the subscription end date, other active members the next billing date.
    fun endDateWithSuffix() =
        if (membershipInfo()?.membershipClientStatus == "ACTIVE") {
            // For an ACTIVE one-time member with an endDate, the day comes from DateTime(endDate).
            // For any other ACTIVE type, it comes from nextBillingDate. If the chosen field is
            // null, the day is null.
            val endDateDay = if (membershipInfo()?.membershipType == "ONE_TIME_CLUB_MEMBER") {
                membershipInfo()?.subscription?.endDate?.let { DateTime(membershipInfo()?.subscription?.endDate) }
            } else {
                if (membershipInfo()?.membershipType != "ONE_TIME_CLUB_MEMBER") {
                    membershipInfo()?.subscription?.nextBillingDate?.let {
                        DateTime(
                            membershipInfo()?.subscription?.nextBillingDate
                        )
                    }
                } else {
                    null
                }
            }
            // Both branches pass the same two patterns. A status other than ACTIVE hands null to
            // the formatter, so the formatter's handling of null decides the text shown.
            parseAndFormatDateWithDaySuffix(
                endDateDay,
                "dd MMM yyyy",
                "MMM yyyy"
            )
        } else {
            parseAndFormatDateWithDaySuffix(
                null,
                "dd MMM yyyy",
                "MMM yyyy"
            )

        }
}
