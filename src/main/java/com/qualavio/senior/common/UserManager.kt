/*
 * Exposes the UserUtils user and membership queries as instance methods. Each method forwards
 * straight to the matching UserUtils call with the same arguments and returns its result
 * unchanged. The class keeps no state of its own, so every answer reflects whatever UserUtils
 * holds at call time.
 */
package com.qualavio.senior.common

import com.qualavio.senior.features.clubMembership.network.model.fetch_plans.FetchPlansResponse
import com.qualavio.senior.features.profile.model.MembershipCurrentDataResponse
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserInfo
import com.qualavio.senior.utilities.UserUtils

class UserManager {
    // bind all UserUtils functions here

    fun isSeniorCitizen() = UserUtils.isSeniorCitizen()

    fun isFeatureEnabled(feature: Features) = UserUtils.isFeatureEnabled(feature)

    fun isCardOnboardNotComplete() = UserUtils.isCardOnboardNotComplete()

    fun isUserLoggedIn() = UserUtils.isUserLoggedIn()

    fun user(): UserInfo = UserUtils.user()

    fun isMembershipValid() = UserUtils.isMembershipValid()

    fun isMembershipActive() = UserUtils.isMembershipActive()

    fun isUserHasCard() = UserUtils.isUserHasCard()

    fun isUserHasFamily() = UserUtils.isUserHasFamily()

    /**
     * Forwards to UserUtils.userMobile, whose name differs from this method's.
     */
    fun getUserMobile() = UserUtils.userMobile()

    fun userKYCStatus() = UserUtils.userKYCStatus()

    /**
     * May be null, so callers must handle a missing membership record.
     */
    fun membershipData(): MembershipCurrentDataResponse? = UserUtils.membershipData()

    fun isMembershipExpired() = UserUtils.isMembershipExpired()

    fun fetchPlanData(): FetchPlansResponse? = UserUtils.fetchPlanData()
    
    /**
     * The plan id is passed through as given, with no checking here.
     */
    fun fetchPlanName(id: String) = UserUtils.fetchPlanName(id)

    fun isMembershipCardCreated() = UserUtils.isMembershipCardCreated()

}
