/*
 * Gives read access to the user's state by forwarding every call straight to UserManager, with no
 * caching or transformation of its own. It covers profile info, login and senior-citizen status,
 * feature flags, membership validity, activity, expiry and card state, KYC status, and stored
 * membership and plan data.
 */
package com.qualavio.senior.viewmodels.repositories

import com.qualavio.senior.common.UserManager
import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.features.clubMembership.network.model.fetch_plans.FetchPlansResponse
import com.qualavio.senior.features.profile.model.MembershipCurrentDataResponse
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserInfo

@SuppressWarnings("checkResult")
class UserRepository(private val userManager: UserManager) : BaseRepository() {

    fun user(): UserInfo {
        return userManager.user()
    }

    fun isUserLoggedIn(): Boolean {
        return userManager.isUserLoggedIn()
    }

    fun isSeniorCitizen(): Boolean {
        return userManager.isSeniorCitizen()
    }

    fun isFeatureEnabled(features: Features): Boolean {
        return userManager.isFeatureEnabled(features)
    }

    fun isMembershipValid(): Boolean {
        return userManager.isMembershipValid()
    }

    fun isMembershipActive(): Boolean {
        return userManager.isMembershipActive()
    }

    fun isUserHasCard(): Boolean {
        return userManager.isUserHasCard()
    }

    fun isUserHasFamily(): Boolean {
        return userManager.isUserHasFamily()
    }

    fun userKYCStatus(): String?{
        return userManager.userKYCStatus()
    }

    /**
     * The result is nullable, so callers must handle the case where UserManager has no membership
     * data.
     */
    fun membershipData(): MembershipCurrentDataResponse? {
        return userManager.membershipData()
    }


    fun isMembershipExpired(): Boolean{
       return userManager.isMembershipExpired()
    }

    fun fetchPlanData(): FetchPlansResponse? {
       return userManager.fetchPlanData()
    }

    fun fetchPlanName(id: String): String?{
       return userManager.fetchPlanName(id)
    }

    /**
     * Unlike the other checks this returns a nullable Boolean, so callers must treat a null result
     * separately from false.
     */
    fun isMembershipCardCreated(): Boolean? {
        return userManager.isMembershipCardCreated()
    }
}
