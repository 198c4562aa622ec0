/*
 * Answers questions about the signed-in user, their membership, plans and enabled features by
 * reading values held in DataStore and the datastore properties, and adds a few Android helpers
 * for contacting support and reading assets. Nothing here caches: each call reads DataStore again,
 * so results follow whatever it currently holds. Plan lookups match the current membership planId
 * against the rows of the saved plan list and then read that row's description or plan field.
 * Login state comes only from a non-blank uid, and several getters return an empty string rather
 * than null when no one is logged in. The properties at the end mirror some of the functions.
 */
package com.qualavio.senior.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.qualavio.senior.R
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.cards.child.network.model.UserMetaInfoResponse
import com.qualavio.senior.features.clubMembership.network.model.fetch_plans.FetchPlansResponse
import com.qualavio.senior.features.profile.model.MembershipCurrentDataResponse
import com.qualavio.senior.utilities.datastore.email
import com.qualavio.senior.utilities.datastore.mobileNumber
import com.qualavio.senior.utilities.datastore.userProfile
import com.qualavio.senior.utilities.ui.StringHelper
import java.io.IOException
import org.joda.time.DateTimeZone

object UserUtils {

    private const val FREE = "free"
    private const val AUTOSUB = "autosub"
    private const val LIFETIME = "lifetime"
    private const val ONETIME = "onetime"
    private const val TRAIL = "trail"

    /**
     * Member id that membershipId returns for users who are not senior citizens; starts as an
     * empty string and is set elsewhere.
     */
    var giftChildMemberId: String? = ""


    fun user(): UserInfo = DataStore.userInfo

    fun userProfile(): VerifyUserEntity.UserData? {
        return userProfile
    }

    fun membershipData(): MembershipCurrentDataResponse? = DataStore.membershipCurrentData

    fun fetchPlanData(): FetchPlansResponse? = DataStore.savedPlans

    fun getSeniorAgeLimit(): Int {
        return DataStore.seniorAgeLimit
    }

    fun getMeta(): UserMetaInfoResponse? = DataStore.userMeta

    /**
     * A blank argument falls back to the current membership planId. A matching row whose
     * description contains "Basic" in any case yields "Experia"; any other match yields its
     * description, and no match yields null.
     */
    fun fetchPlanName(currentPlanId: String = ""): String? {
        val currentPlan = currentPlanId.takeIf { it.isNotBlank() } ?: membershipData()?.planId.toString()
        val checkFetchPlan = fetchPlanData()?.rows?.find { it?._id == currentPlan }
        return checkFetchPlan?.let {
            if (it.description?.containsIgnoreCase("Basic") == true)
                "Experia"
            else it.description
        }
    }

    fun isMembershipCardCreated(): Boolean? {
        // The inner return exits the function with true whenever the registration value is
        // non-null, whatever that value is, so the result is never null despite the nullable type.
        return getMeta()?.user?.meta?.membership_card_registration?.let { return true } ?: false
    }

    /**
     * Same row lookup as fetchPlanName, but the result comes from the row's plan field, not its
     * description, and the Basic case gives a longer label.
     */
    fun getPlanName(): String? {
        val currentPlanId = membershipData()?.planId
        val checkFetchPlan = fetchPlanData()?.rows?.find { it?._id == currentPlanId }
        return checkFetchPlan?.let {
            if (it.description?.containsIgnoreCase("Basic") == true)
                "Experia Membership"
            else it.plan
        }
    }

    /**
     * Null when there is no plan list or no matching row, so callers must treat null separately
     * from false.
     */
    fun isBasicPlan(): Boolean? {
        val currentPlanId = membershipData()?.planId
        return fetchPlanData()?.rows?.find { it?._id == currentPlanId }?.description?.containsIgnoreCase("Basic")
    }

    fun discoveryPlanId(): String? {
        return fetchPlanData()?.rows?.find { it?.plan?.containsIgnoreCase("Discovery") == true }?._id
    }

    /**
     * Seniors get the member id from the meta response; everyone else gets the gift child id held
     * in giftChildMemberId.
     */
    fun membershipId(): String? {
        return if (user().isSeniorCitizen) getMeta()?.user?.memberId else giftChildMemberId
    }

    /**
     * Never null: a missing plan list, a missing row or a null description all give an empty
     * string.
     */
    fun planName(): String {
        val currentPlanId = membershipData()?.planId
        val checkFetchPlan = fetchPlanData()?.rows?.find { it?._id == currentPlanId.toString() }
        return checkFetchPlan?.description ?: ""
    }

    fun userId(): String {
        return if (isUserLoggedIn()) user().uid.ifBlank { "" } else ""
    }

    /**
     * A null from isBasicPlan counts as not basic, so the result depends only on canUpgradeToPlan
     * being present whenever the plan is unknown.
     */
    fun isUpgradePlan(): Boolean {
        val checkBasicPlan = isBasicPlan()
        val membershipData = membershipData()
        return checkBasicPlan != true && membershipData?.canUpgradeToPlan != null
    }

    fun userName(): String? {
        return if (isUserLoggedIn()) {
            // A name made only of whitespace gives an empty string; otherwise the untrimmed name
            // is returned.
            if (!user().name.trim().isBlank()) user().name
            else ""
        } else ""
    }

    fun isEligibleForTrialMembership(): Boolean {
        val uiConfig = getMeta()?.user?.meta
        // With no meta loaded the user is treated as eligible; otherwise they must have opted for
        // neither a membership nor a trial.
        if (uiConfig == null) return true

        return !uiConfig.optedForMembership && !uiConfig.optedForTrialMembership
    }

    fun userEmail(): String {
        return email
    }

    fun userQualavioEmail(): String? {
        // Appends a fixed domain suffix to the mobile number and then removes every plus sign, so
        // "+15550100" becomes "15550100" followed by the suffix. Null mobile gives null.
        var qualavioEmail = user().mobile?.plus("@app.example")
        qualavioEmail?.let { qualavioEmail = qualavioEmail!!.replace("+", "") }
        return qualavioEmail
    }

    fun userKYCStatus(): String? {
        if (isUserLoggedIn()) {
            // Logged-out users and a missing status both give an empty string.
            return getMeta()?.user?.kycStatus ?: ""
        }
        return ""
    }

    fun userMobile(): String {
        val mobile = mobileNumber ?: ""
        return mobile.let { it.ifBlank { "" } }
    }

    fun userReferralCode(): String {
        return if (isUserLoggedIn()) {
            "https://www.app.example/referral?code=${userProfile()?.referralCode}"
        } else ""
    }

    fun isUserLoggedIn(): Boolean {
        // The only login test in this object; every other logged-in check calls it.
        return user().uid.isNotBlank()
    }

    fun isUserAccessToken(): String {
        return user().accessToken
    }

    fun isBlacklisted(): Boolean {
        return user().isBlacklisted
    }

    fun isMembershipValid(): Boolean {
        val membershipData = membershipData()
        // The membership response's own flag wins; the user's canAccessMembership is used only
        // when that response or its flag is null.
        return membershipData?.canAccessMembershipFeatures ?: user().canAccessMembership
    }

    /**
     * True when a membership status is present and is neither "created" nor "authenticated".
     */
    fun checkConditionForMembershipCall(): Boolean {
        val  metaInfo = getMeta()

        val membershipStatus = metaInfo?.membershipStatus

        return membershipStatus != null && membershipStatus != "created" && membershipStatus != "authenticated"
    }

    fun userSubscriptionEndDate(): String {
        // Trial members get the trial end date, all others the subscription end date, as text.
        return if (membershipData()?.membershipType?.contentEqualsIgnoreCase("RECURRING_CLUB_TRIAL_MEMBER") == true)
            membershipData()?.subscription?.trialEndDate.toString()
        else
            membershipData()?.subscription?.endDate.toString()
    }

    /**
     * Opens a WhatsApp chat when the app is installed; otherwise shows a short toast and does
     * nothing else.
     */
    fun contactSupport(context: Context) {
        val whatsappInstalled = context.isWhatsAppInstalled()
        whatsappInstalled.let {
            if (whatsappInstalled) {
                context.whatsAppChat()
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.whatsapp_is_not_installed),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    fun contactEmailSupport(context: Context) {
        val qualavioEmail = "care@app.example"
        val intent = getEmailIntent(qualavioEmail)
        if (context.isEmailAppEnable(intent)){
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        else {
            Toast.makeText(
                context,
                context.getString(R.string.email_app_is_not_available),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Mirrors userSubscriptionEndDate, using the trial start date for trial members.
     */
    fun userSubscriptionStartDate(): String {
        return if (membershipData()?.membershipType?.contentEqualsIgnoreCase("RECURRING_CLUB_TRIAL_MEMBER") == true)
            membershipData()?.subscription?.trialStartDate.toString()
        else
            membershipData()?.subscription?.startDate.toString()
    }

    fun membershipStatusText(): String {
        return membershipData()?.membershipClientStatus ?: ""
    }

    fun isMembershipActive(): Boolean {
        return membershipData()?.membershipClientStatus == "ACTIVE"
    }

    fun isUserHasCard(): Boolean {
        return isUserLoggedIn() && isSeniorCitizen() && user().isCardActivated
    }

    /**
     * True for an active membership held by someone who is not a logged-in senior with an
     * activated card.
     */
    fun isCardOnboardNotComplete(): Boolean {
        return isMembershipActive() && !isUserHasCard()
    }

    fun isSeniorCitizen(): Boolean {
        return user().isSeniorCitizen
    }

    fun isUserHasFamily(): Boolean {
        return isUserLoggedIn() && user().hasFamilyBoardMembers
    }

    fun isMembershipExpired(): Boolean {
        return membershipData()?.membershipClientStatus == "EXPIRED"
    }

    fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        return try {
            // use closes the reader even when reading fails; an IOException is printed and turned
            // into a null result.
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun membershipType(): String {
        val defaultMembershipType = membershipData()?.membershipType

        // Validity is checked first, so an invalid membership is FREE whatever its type; a valid
        // one with an unlisted or null type is also FREE. For example, a valid
        // "LIFETIME_CLUB_MEMBER" yields LIFETIME.
        val membershipType =
            if (isMembershipValid()) {
                when (defaultMembershipType) {
                    "ONE_TIME_CLUB_MEMBER" -> ONETIME
                    "LIFETIME_CLUB_MEMBER" -> LIFETIME
                    "RECURRING_CLUB_MEMBER" -> AUTOSUB
                    "RECURRING_CLUB_TRIAL_MEMBER" -> TRAIL
                    else -> FREE
                }
            } else FREE

        return membershipType
    }

    fun membershipStatusText(
        context: Context,
        membershipType: String,
        membershipClientStatus: String
    ): String {
        // Types are matched exactly, in upper case. One-time and recurring members see their
        // client status title-cased; trial members see a fixed string per status; unknown types
        // and trial statuses give an empty string.
        return when (membershipType) {
            "ONE_TIME_CLUB_MEMBER", "RECURRING_CLUB_MEMBER" -> {
                StringHelper.toTitleCase(membershipClientStatus).toString()
            }

            "LIFETIME_CLUB_MEMBER" -> {
                context.getString(R.string.lifetime_member)
            }

            "RECURRING_CLUB_TRIAL_MEMBER" -> {
                when (membershipClientStatus) {
                    "ACTIVE" -> {
                        context.getString(R.string.free_trial)
                    }

                    "EXPIRED" -> {
                        context.getString(R.string.free_trial_expired)
                    }

                    "CANCELLED" -> {
                        context.getString(R.string.free_trial_cancelled)
                    }

                    else -> {
                        ""
                    }
                }
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Takes status before type, the reverse of membershipStatusText. Any status other than
     * "ACTIVE" is red; an active trial is yellow, and any other active type is green.
     */
    fun setMembershipStatusColor(
        context: Context,
        membershipClientStatus: String,
        membershipType: String
    ): Int {
        return if (membershipClientStatus == "ACTIVE") {
            when (membershipType) {
                "RECURRING_CLUB_TRIAL_MEMBER" ->
                    context.getColor(R.color.yellow_color)

                else ->
                    context.getColor(R.color.coin_green_title_event)
            }
        } else context.getColor(R.color.red_colour)
    }

    fun isFeatureEnabled(feature: Features): Boolean {
        // Without a tenant response, or with no appFeatures, every feature reads as disabled.
        val tenantData = DataStore.tenantResponse

        return when (feature) {
            Features.CARD -> tenantData?.appFeatures?.card == true
            Features.CLUB -> tenantData?.appFeatures?.club == true
            Features.ASSISTANCE -> tenantData?.appFeatures?.assistance == true
            Features.REWARDS -> tenantData?.appFeatures?.rewards == true
            Features.BBPS -> tenantData?.appFeatures?.bbps == true
            Features.REFERRAL -> tenantData?.appFeatures?.referral == true
            Features.SHOP -> tenantData?.appFeatures?.shop == true
            Features.OFFERS -> tenantData?.appFeatures?.offers == true
            Features.JOBS -> tenantData?.appFeatures?.jobs == true
            Features.EVENTS -> tenantData?.appFeatures?.events == true
            Features.TRAVELS -> tenantData?.appFeatures?.travels == true
            Features.FUN_ZONE -> tenantData?.appFeatures?.funzone == true
            Features.APP_SUPPORT -> tenantData?.appFeatures?.appsupport == true
            Features.IMAGERESTORE -> tenantData?.appFeatures?.memorylane == true
            Features.DIGIGOLD -> tenantData?.appFeatures?.digigold == true
            Features.ASSISTANCE_AI -> tenantData?.appFeatures?.assistance_ai == true
            Features.FREE_TRIAL -> tenantData?.appFeatures?.freeTrial == true
            else -> false
        }
    }

    fun isDefaultDobFromGift(): Boolean {
        // Compares the stored date of birth with the fixed date 1900-01-01, passing UTC, the
        // Asia/Kolkata zone and a yyyy-MM-dd pattern.
        return isDateEqualInTimeZone(
            user().dob,
            "1900-01-01",
            DateTimeZone.UTC,
            DateTimeZone.forID("Asia/Kolkata"),
            "yyyy-MM-dd"
        )
    }

    // The checks above in property form, as many callers read them.
    val meta: UserMetaInfoResponse? @JvmName("metaValue") get() = getMeta()
    val seniorAgeLimit: Int @JvmName("seniorAgeLimitValue") get() = getSeniorAgeLimit()
    val planName: String? @JvmName("planNameValue") get() = getPlanName()
    val isUserLoggedIn: Boolean @JvmName("isUserLoggedInValue") get() = isUserLoggedIn()
    val isMembershipValid: Boolean @JvmName("isMembershipValidValue") get() = isMembershipValid()
    val isUserHasCard: Boolean @JvmName("isUserHasCardValue") get() = isUserHasCard()
    val isSeniorCitizen: Boolean @JvmName("isSeniorCitizenValue") get() = isSeniorCitizen()
    val isDefaultDobFromGift: Boolean @JvmName("isDefaultDobFromGiftValue") get() = isDefaultDobFromGift()
    val isEligibleForTrialMembership: Boolean @JvmName("isEligibleForTrialMembershipValue") get() = isEligibleForTrialMembership()
    val isUpgradePlan: Boolean @JvmName("isUpgradePlanValue") get() = isUpgradePlan()
}
