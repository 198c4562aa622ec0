/*
 * Keeps the signed-in user's profile, tokens, tenant configuration and meeting-attendance state in
 * three private SharedPreferences files, and reads them back as typed values. Plain values are
 * stored directly, while tenant, membership, plan, user-meta and coin-animation data are stored as
 * Gson JSON strings and parsed again on each read. The heartbeat file holds the current meeting's
 * uid, join time, accumulated duration and completion flag, and handleMeetingEnd combines these to
 * decide whether a meeting counts as completed. The event-time file holds a second meeting uid,
 * the joined-minutes counter and the previous reward uid. clearUserInfo resets the account keys
 * and wipes both meeting files at logout, clearEventData wipes only the meeting files, and the
 * companion properties at the end expose most getters in property form.
 */
package com.qualavio.senior.utilities

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualavio.senior.MainApplication
import com.qualavio.senior.common.AppFeatures
import com.qualavio.senior.common.LoginTypes
import com.qualavio.senior.common.TenantResponse
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.cards.child.network.model.ChangeRequests
import com.qualavio.senior.features.cards.child.network.model.UserMetaInfoResponse
import com.qualavio.senior.features.clubMembership.network.model.fetch_plans.FetchPlansResponse
import com.qualavio.senior.features.clubMembership.network.model.ineterest_profession.InterestAndProfession
import com.qualavio.senior.features.profile.model.MembershipCurrentDataResponse
import com.qualavio.senior.utilities.datastore.SharedPreferencesUtils
import java.lang.reflect.Type
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Days
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Key names for the preference files. The methods below write the same strings as literals, so
 * changing a value here alone does not change where anything is stored.
 */
private const val AGE = "age"
private const val CURRENT_COINS = "current_coins"
private const val NAME = "name"
private const val STREET = "street"
const val CITY = "city"
const val PIN_CODE = "pin_code"
private const val DOB = "dob"
private const val GENDER = "gender"
private const val EMAIL = "email"
private const val REFERRAL_CODE = "referral_code"
private const val MEMBERSHIP_DATA = "MEMBERSHIP_DATA"
private const val MEETING_EVENT_UID = "MEETING_EVENT_UID"
private const val INVITED_NUMBER = "INVITED_NUMBER"
private const val FIRST_LAUNCH = "first_launch"
private const val KEY_EVENT_COMPLETION_NOTIFIED = "KEY_EVENT_COMPLETION_NOTIFIED"
private const val KEY_LOGIN_TIMESTAMP = "KEY_LOGIN_TIMESTAMP"
private const val MEETING_JOIN_TIME = "meeting_join_time"
private const val MEETING_JOIN_DURATION = "meeting_join_duration"
private const val PAN_ERROR_COUNT = "PAN_ERROR_COUNT"
private const val USER_PROFILE = "USER_PROFILE"
private const val USER_MOBILE = "user_mobile"
private const val UPDATED_TO_V2 = "updated_to_v2"
private const val COINS_ANIMATION_VALUES = "coins_animation_values"
private const val KEY_ZOOM_TOKEN = "KEY_ZOOM_TOKEN"
private const val KEY_ZOOM_TOKEN_EXPIRY = "KEY_ZOOM_TOKEN_EXPIRY"
private const val KEY_USER_META = "KEY_USER_META"
private const val KEY_TENANT_RESPONSE = "KEY_TENANT_RESPONSE"
private const val KEY_PLANS = "KEY_PLANS"
private const val DIGIGOLD_CONSENT = "DIGIGOLD_CONSENT"
const val HAS_FAMILY_BOARD_MEMBERS = "HAS_FAMILY_BOARD_MEMBERS"
/**
 * Name of the main file that holds profile, token, tenant, coin and flag values.
 */
private const val USER_PREFERENCES_NAME = "user_preferences"
private const val IS_SENIOR_SELECTED = "IS_SENIOR_SELECTED"
private const val SUBSCRIPTION_ID = "SUBSCRIPTION_ID"
private const val SUBSCRIPTION_ID_DISCOVERY = "SUBSCRIPTION_ID_DISCOVERY"
private const val SUBSCRIPTION_ID_EXPERIA = "SUBSCRIPTION_ID_EXPERIA"
private const val PREVIOUS_REWARD_MEETING_EVENT_UID = "PREVIOUS_REWARD_MEETING_EVENT_UID"
/**
 * The literal "event_time_preferences" that getEventCompletedNew and getCurrentMeetingJoinedMin
 * open directly must stay equal to this value, or they will read a different file.
 */
const val EVENT_TIME_PREFERENCES_NAME = "event_time_preferences"

// Read from the running application each time (the system keeps one instance per name), so a
// new application instance, as each test starts, gets its own files.
private val sharedPref: SharedPreferences get() =
    MainApplication.applicationContext().getSharedPreferences(
        USER_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )
/**
 * Holds the per-meeting uid, join time, duration and completion flag. setMeetingEventUid wipes
 * this file whenever the uid changes.
 */
private val heartbeatSharedPref: SharedPreferences get() =
    MainApplication.applicationContext().getSharedPreferences(
        HEARTBEAT_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )
/**
 * Holds the second meeting uid, the CURRENT_MEETING_JOINED_TIME counter and the previous reward
 * uid.
 */
private val eventTimeSharedPref: SharedPreferences get() =
    MainApplication.applicationContext().getSharedPreferences(
        EVENT_TIME_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

/**
 * Public key names. The saves and clears below spell these same strings as literals.
 */
const val USER_ID = "user_id"
const val REFRESH_TOKEN = "refresh_token"
const val FCM_TOKEN = "fcm_token"
const val ACCESS_TOKEN = "access_token"
const val USER_FULL_NAME = "user_full_name"
const val PROFILE_IMAGE_URL = "profile_image_url"
const val CAN_ACCESS_MEMBERSHIP = "CAN_ACCESS_MEMBERSHIP"
const val MEMBERSHIP_STATUS = "MEMBERSHIP_STATUS"
const val HEARTBEAT_PREFERENCES_NAME = "heartbeat_preferences"
const val IS_CARD_ACTIVATED = "IS_CARD_ACTIVATED"
const val DIGI_GOLD_FEATURE_CONSENT = "DIGI_GOLD_FEATURE_CONSENT"
const val IS_OPTED_FOR_MEMBERSHIP = "IS_OPTED_FOR_TRIAL_MEMBERSHIP"
const val IS_OPTED_FOR_TRIAL_MEMBERSHIP = "IS_OPTED_FOR_TRIAL_MEMBERSHIP"
const val IS_BLACKLISTED = "IS_BLACKLISTED"
const val IS_MEMBERSHIP_SUBSCRIPTION_ACTIVE = "IS_MEMBERSHIP_SUBSCRIPTION_ACTIVE"
const val AUTH_TIME_STAMP = "auth_time_stamp"
const val USER_UID = "user_uid"
const val HOUSE = "house"
const val STATE = "state"
const val DOB_EPOCH = "dob_epoch"

/**
 * Holds no instance state. Every member sits in the companion object, so each call reads or writes
 * the preference files directly, with no caching in between.
 */
class DataStore {
    companion object {


        /**
         * Kept only in memory. Nothing in this class saves it, so it starts empty in each new
         * process.
         */
        var changeRequests: List<ChangeRequests> = emptyList()

        /**
         * Returns -1 until incrementLaunchTimes has run once. After that, the first call stores 0,
         * the next stores 1, and so on.
         */
        fun getFirstLaunchCount(): Int {
            return sharedPref.getInt("first_launch", -1)
        }


        /**
         * Writes the whole profile through one editor. Because apply is used, later reads in this
         * process see the new values at once, while the disk write happens in the background.
         * Mobile and email are not written here.
         */
        fun saveUserInfo(info: UserInfo) {
            val e = sharedPref.edit()
            e.putInt("user_id", info.userId)
            e.putString("user_uid", info.uid)
            e.putString("user_full_name", info.name)
            e.putLong("dob_epoch", info.dob)

            // A blank token leaves the stored one in place, so saving a profile that arrives
            // without tokens keeps the earlier ones.
            if (info.accessToken.isNotBlank()) {
                e.putString("access_token", info.accessToken)
            }

            if (info.refreshToken.isNotBlank()) {
                e.putString("refresh_token", info.refreshToken)
            }

            e.putString("profile_image_url", info.profile_image)
            e.putString("city", info.city)
            e.putString("house", info.house)
            // A null pin code is stored as 0, which is also the value that clearUserInfo writes
            // and getUserInfo uses as its default.
            e.putInt("pin_code", info.pincode ?: 0)
            e.putString("state", info.state)
            e.putString("street", info.street)
            e.putString("fcm_token", info.device_token)
            e.putString("gender", info.gender)
            e.putBoolean("IS_CARD_ACTIVATED", info.isCardActivated)
            e.putBoolean("HAS_FAMILY_BOARD_MEMBERS", info.hasFamilyBoardMembers)
            e.putBoolean("IS_BLACKLISTED", info.isBlacklisted)
            e.putBoolean("IS_MEMBERSHIP_SUBSCRIPTION_ACTIVE", info.isMembershipSubscriptionActive)
            e.putString("MEMBERSHIP_STATUS", info.membershipStatus)
            e.putBoolean("CAN_ACCESS_MEMBERSHIP", info.canAccessMembership)
            e.putBoolean("DIGI_GOLD_FEATURE_CONSENT", info.digiGoldFeatureConsentList)
            e.putBoolean("IS_OPTED_FOR_TRIAL_MEMBERSHIP", info.isOptedForTrialMembership)
            e.putBoolean("IS_OPTED_FOR_TRIAL_MEMBERSHIP", info.isOptedForMembership)
            e.apply()
        }

        /**
         * Overwrites account keys with empty, zero or false values instead of removing them.
         * Because of this, dob reads back as 0 after logout rather than the -1 default. Tenant
         * response, plans, launch count, coins, PAN error count and updated_to_v2 are not touched
         * and survive logout.
         */
        fun clearUserInfo() {
            val e = sharedPref.edit()
            e.putInt("user_id", 0)
            e.putString("user_uid", "")
            e.putString("user_full_name", "")
            e.putLong("dob_epoch", 0L)
            e.putString("access_token", "")
            e.putString("refresh_token", "")
            e.putString("email", "")
            e.putString("profile_image_url", "")
            e.putString("city", "")
            e.putString("house", "")
            e.putInt("pin_code", 0)
            e.putString("state", "")
            e.putString("street", "")
            e.putString("fcm_token", "")
            e.putString("gender", "")
            e.putBoolean("IS_CARD_ACTIVATED", false)
            e.putString("name", "")
            e.putInt("age", 0)
            e.putBoolean("IS_BLACKLISTED", false)
            e.putBoolean("IS_MEMBERSHIP_SUBSCRIPTION_ACTIVE", false)
            e.putString("MEMBERSHIP_STATUS", "")
            e.putBoolean("CAN_ACCESS_MEMBERSHIP", false)
            e.putBoolean("DIGI_GOLD_FEATURE_CONSENT", false)
            // Putting a null string removes the key. Gson then parses the missing value as null,
            // so getMembershipCurrentData and getUserMeta return null afterwards.
            e.putString("MEMBERSHIP_DATA", null)
            e.putBoolean("DIGIGOLD_CONSENT", false)
            e.putString("KEY_USER_META", null)
            e.putString("SUBSCRIPTION_ID_EXPERIA", null)
            e.putString("SUBSCRIPTION_ID_DISCOVERY", null)
            e.putBoolean("IS_OPTED_FOR_TRIAL_MEMBERSHIP", false)
            e.putBoolean("IS_OPTED_FOR_TRIAL_MEMBERSHIP", false)
            e.apply()
            // With the timestamp removed, shouldRefreshToken returns true until setLoginTimestamp
            // runs again.
            resetLoginTimestamp()
            // Both meeting files are wiped completely, including the previous reward uid that
            // clearEventData preserves.
            val heartbeatPrefsEditor = heartbeatSharedPref.edit()
            heartbeatPrefsEditor.clear()
            heartbeatPrefsEditor.apply()
            val eventTimePrefsEditor = eventTimeSharedPref.edit()
            eventTimePrefsEditor.clear()
            eventTimePrefsEditor.apply()
            // Runs after the applies above and uses commit, so the meeting token and its expiry
            // are cleared on disk before this method returns.
            resetZoomTokens()
        }

        /**
         * The uid is read before the clear and then written through a new editor after the clear
         * has been applied. The result is that it is the only key left in the event-time file. If
         * no uid was stored, an empty string is written, and the getter still reads it back as
         * empty.
         */
        fun clearEventData() {
            Timber.d("clearEventData:::")
            // The previous reward event uid survives the reset of the event preferences
            val previousRewardMeetingEventUid = getPreviousRewardMeetingEventUid()
            val heartbeatPrefsEditor = heartbeatSharedPref.edit()
            heartbeatPrefsEditor.clear()
            heartbeatPrefsEditor.apply()
            val eventTimePrefsEditor = eventTimeSharedPref.edit()
            eventTimePrefsEditor.clear()
            eventTimePrefsEditor.apply()
            val eventTimePrefsEditor2 = eventTimeSharedPref.edit()
            eventTimePrefsEditor2.putString(
                "PREVIOUS_REWARD_MEETING_EVENT_UID",
                previousRewardMeetingEventUid
            )
            eventTimePrefsEditor2.apply()
        }

        /**
         * Works on a separate "ImageRestore" file opened through the given context, and sets its
         * first_time_launch flag back to true.
         */
        fun clearImageRestoreIntroAsShown(context: Context) {
            context.getSharedPreferences("ImageRestore", Context.MODE_PRIVATE).edit()
                .putBoolean("first_time_launch", true).apply()
        }

        /**
         * Uses commit, so the number is on disk before this method returns.
         */
        fun saveInvitedNumber(number: String) {
            val e = sharedPref.edit()
            e.putString("INVITED_NUMBER", number)
            e.commit()
        }

        /**
         * Returns an empty string when no number has been saved.
         */
        fun getInvitedNumber(): String = sharedPref.getString("INVITED_NUMBER", null).orEmpty()

        /**
         * Converts dob from epoch seconds to a local date in the device zone, then counts whole
         * years up to today. For example, a dob one day short of the 50th birthday gives 49. A dob
         * of -1 or 0 is read as a birth at the epoch and gets an age like any other date.
         */
        private fun getAge(dob: Long): Int = Period.between(
            Instant.ofEpochSecond(dob).atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now()
        ).years


        /**
         * Reads the "senior_agelimit" entry from the stored tenant config. A missing tenant, a
         * missing key or a blank value gives 50. A value that is not a number throws inside
         * runCatching, is logged, and also gives 50. For example, "60" yields 60 and "sixty"
         * yields 50.
         */
        fun getSeniorAgeLimit(): Int {
            val tenantResponse = getTenantResponse()
            val srAgeLimit = tenantResponse?.config?.find { it.key == "senior_agelimit" }

            return runCatching {
                srAgeLimit?.value
                    ?.takeIf { it.isNotBlank() }
                    ?.toInt()
                    ?: 50 // default fallback
            }.getOrElse { error ->
                Timber.e(error, "Invalid senior age limit. Using default: 50")
                50
            }
        }

        /**
         * Derives the limit exactly as getSeniorAgeLimit does, so a change to that rule belongs in
         * both places. For example, with a limit of 60, age 59 returns false and age 60 returns
         * true.
         */
        private fun isSeniorCitizen(dob: Long): Boolean {
            val tenantResponse = getTenantResponse()
            val srAgeLimit = tenantResponse?.config?.find { it.key == "senior_agelimit" }

            val ageLimit = runCatching {
                srAgeLimit?.value
                    ?.takeIf { it.isNotBlank() }
                    ?.toInt()
                    ?: 50 // default fallback if key missing or empty
            }.getOrElse { error ->
                Timber.e(error, "Invalid senior age limit. Using default: 50")
                50
            }

            val age = getAge(dob)
            return age >= ageLimit
        }

        /**
         * A blank value is ignored. commit makes the token durable before this method returns.
         */
        fun setAccessToken(newAccessToken: String) {
            if (newAccessToken.isBlank()) return
            val e = sharedPref.edit()
            e.putString("access_token", newAccessToken)
            e.commit()
        }

        fun setRefreshToken(refreshToken: String) {
            if (refreshToken.isBlank()) return
            val e = sharedPref.edit()
            e.putString("refresh_token", refreshToken)
            e.commit()
        }

        /**
         * Builds a new UserInfo from the stored values on every call. isSeniorCitizen is
         * recomputed each time from dob and the current tenant limit, so it can change without any
         * save, for example when the tenant limit changes or a birthday passes. Mobile and email
         * come from UserUtils rather than this file.
         */
        fun getUserInfo(): UserInfo {
            return UserInfo(userId = sharedPref.getInt("user_id", 0),
                name = sharedPref.getString("user_full_name", "") ?: "",
                mobile = UserUtils.userMobile() ?: "",
                dob = sharedPref.getLong("dob_epoch", -1),
                accessToken = sharedPref.getString("access_token", "") ?: "",
                email = UserUtils.userEmail(),
                refreshToken = sharedPref.getString("refresh_token", "") ?: "",
                uid = sharedPref.getString("user_uid", "") ?: "",
                profile_image = sharedPref.getString("profile_image_url", "") ?: "",
                city = sharedPref.getString("city", ""),
                house = sharedPref.getString("house", ""),
                pincode = sharedPref.getInt("pin_code", 0),
                state = sharedPref.getString("state", ""),
                street = sharedPref.getString("street", ""),
                gender = sharedPref.getString("gender", ""),
                authTimeStamp = sharedPref.getLong("auth_time_stamp", 0),
                device_token = sharedPref.getString("fcm_token", "") ?: "",
                isSeniorCitizen = isSeniorCitizen(sharedPref.getLong("dob_epoch", -1)),
                isCardActivated = sharedPref.getBoolean("IS_CARD_ACTIVATED", false),
                hasFamilyBoardMembers = sharedPref.getBoolean("HAS_FAMILY_BOARD_MEMBERS", false),
                isBlacklisted = sharedPref.getBoolean("IS_BLACKLISTED", false),
                isMembershipSubscriptionActive = sharedPref.getBoolean(
                    "IS_MEMBERSHIP_SUBSCRIPTION_ACTIVE", false
                ),
                membershipStatus = sharedPref.getString("MEMBERSHIP_STATUS", ""),
                canAccessMembership = sharedPref.getBoolean("CAN_ACCESS_MEMBERSHIP", false),
                digiGoldFeatureConsentList = sharedPref.getBoolean("DIGI_GOLD_FEATURE_CONSENT", false)
            )
        }

        /**
         * Reads the user_mobile key directly. getUserInfo takes the mobile from UserUtils instead.
         */
        fun getMobileV1(): String = sharedPref.getString("user_mobile", "") ?: ""

        /**
         * This is a read-then-write: starting from the -1 default, the first call stores 0.
         */
        fun incrementLaunchTimes() {
            val e = sharedPref.edit()
            e.putInt("first_launch", getFirstLaunchCount().plus(1))
            e.apply()
        }


        /**
         * Coins are stored with commit, and clearUserInfo leaves them in place.
         */
        fun saveCurrentCoins(coins: Int) {
            val e = sharedPref.edit()
            e.putInt("current_coins", coins)
            e.commit()
        }

        fun getCurrentCoins(): Int {
            return sharedPref.getInt("current_coins", 0)
        }

        /**
         * With append, the new values go in front of the stored ones. For example, stored [5, 10]
         * plus coins [3] gives [3, 5, 10]. With append false, [3] replaces the whole list.
         */
        fun setCoinsAnimationValues(coins: List<Int>, append: Boolean = true) {
            val updatedList = if (append) {
                coins.plus(getCoinsAnimationValues())
            } else {
                coins
            }
            val e = sharedPref.edit()
            e.putString("coins_animation_values", Gson().toJson(updatedList))
            e.commit()
        }

        /**
         * The "[]" default makes an empty list when nothing has been stored yet.
         */
        fun getCoinsAnimationValues(): List<Int> {
            val animationValues = sharedPref.getString("coins_animation_values", "[]")
            val listType: Type = object : TypeToken<List<Int?>?>() {}.type
            return Gson().fromJson<List<Int>>(animationValues, listType)
        }

        /**
         * Returns 0 when no join has been recorded. setMeetingJoinDuration treats 0 as "not
         * joined".
         */
        private fun getMeetingJoinTime(): Long {
            return heartbeatSharedPref.getLong("meeting_join_time", 0L)
        }

        /**
         * The time must be in epoch milliseconds, because setMeetingJoinDuration subtracts it from
         * the current DateTime().millis.
         */
        fun setMeetingJoinTime(time: Long) {
            val editor = heartbeatSharedPref.edit()
            editor.putLong("meeting_join_time", time)
            editor.apply()
        }

        /**
         * Folds the time since joining into the stored duration, logs it, and reports minutes to
         * analytics. It then decides completion: the event-time file's completion flag
         * short-circuits to true, and otherwise the duration threshold applies. JSONObject.put is
         * the declared source of the JSONException.
         */
        @Throws(JSONException::class)
        fun handleMeetingEnd(isGame: Boolean = true): Boolean {
            // The duration is written with apply, but apply updates the in-memory values at once,
            // so the reads of getMeetingJoinDuration below already see the new total.
            setMeetingJoinDuration()

            Timber.d(
                "ZOOM_MEETING_ENDED in seconds ::::::  " + TimeUnit.MILLISECONDS.toSeconds(
                    getMeetingJoinDuration()
                )
            )
            Timber.d(
                "ZOOM_MEETING_ENDED in minutes ::::::  " + TimeUnit.MILLISECONDS.toMinutes(
                    getMeetingJoinDuration()
                )
            )
            Timber.d("handleMeetingEnd getCurrentMeetingJoinedMin: ${getCurrentMeetingJoinedMin()}")
            AnalyticsHelper.trackEvent(
                "zoom.meeting.ended", JSONObject().put(
                    "timeSpent", TimeUnit.MILLISECONDS.toMinutes(
                        getMeetingJoinDuration()
                    )
                )
            )
            if (getEventCompletedNew()) {
                return true
            }
            // Games count as completed after 20 minutes, other meetings after 30
            return if (isGame) {
                // The heartbeat flag makes this return true only while setEventCompleted has not
                // yet been set. For example, a game at 21 minutes returns true, but once the flag
                // is set it returns false. A non-game meeting at 25 minutes returns false.
                getMeetingJoinDuration() >= TimeUnit.MINUTES.toMillis(20) && !getEventCompleted()
            } else {
                getMeetingJoinDuration() >= TimeUnit.MINUTES.toMillis(30) && !getEventCompleted()
            }
        }

        /**
         * Reads the same key name as getEventCompleted, but from the event-time file rather than
         * the heartbeat file.
         */
        private fun getEventCompletedNew(): Boolean {
            val sharedPreferences =
                MainApplication.applicationContext().getSharedPreferences(
                    "event_time_preferences",
                    Context.MODE_PRIVATE
                )
            return sharedPreferences
                .getBoolean("KEY_EVENT_COMPLETION_NOTIFIED", false)
        }

        /**
         * Holds the accumulated milliseconds across rejoins of the same meeting uid, and is 0
         * after a uid change.
         */
        private fun getMeetingJoinDuration(): Long {
            return heartbeatSharedPref.getLong("meeting_join_duration", 0L)
        }

        /**
         * Adds the time since joining to the stored total and does nothing if no join time exists.
         * For example, with a stored 600000 ms and a join 900000 ms ago, the new total is 1500000
         * ms, which is 25 minutes.
         */
        private fun setMeetingJoinDuration() {
            val meetingJoinDuration = getMeetingJoinDuration()
            val meetingJoinTime = getMeetingJoinTime()
            if (meetingJoinTime == 0L) return
            val millis = DateTime().millis
            val duration = millis - meetingJoinTime + meetingJoinDuration
            println("Meeting duration ++++----: $duration")
            val editor = heartbeatSharedPref.edit()
            editor.putLong("meeting_join_duration", duration)
            editor.apply()
        }


        private fun getMeetingEventUid(): String {
            return heartbeatSharedPref.getString("MEETING_EVENT_UID", null).orEmpty()
        }

        /**
         * A different uid, including the first one after an empty file, wipes the join time,
         * duration and completion flag so the new meeting starts from zero. The same uid keeps the
         * totals, so rejoining keeps accumulating. The clear is applied before the uid is written,
         * so the uid survives the clear.
         */
        fun setMeetingEventUid(uid: String) {
            if (getMeetingEventUid() != uid) {
                val editor = heartbeatSharedPref.edit()
                editor.clear()
                editor.apply()
            }

            val editor = heartbeatSharedPref.edit()
            editor.putString("MEETING_EVENT_UID", uid)
            editor.apply()
        }


        /**
         * Returns an empty string when no uid is stored.
         */
        fun getPreviousRewardMeetingEventUid(): String {
            return eventTimeSharedPref.getString("PREVIOUS_REWARD_MEETING_EVENT_UID", null)
                .orEmpty()
        }

        fun setPreviousRewardMeetingEventUid(uid: String) {
            val editor = eventTimeSharedPref.edit()
            editor.putString("PREVIOUS_REWARD_MEETING_EVENT_UID", uid)
            editor.apply()
        }

        private fun getMeetingEventUidNew(): String {
            return eventTimeSharedPref.getString("MEETING_EVENT_UID", null).orEmpty()
        }

        /**
         * Acts only when the uid changes. The clear wipes the whole event-time file, including the
         * previous reward uid and the completion flag, and then the new uid is stored with the
         * joined counter set to 0. Passing the same uid again leaves everything as it is.
         */
        fun setMeetingEventUidNew(uid: String) {
            if (getMeetingEventUidNew() != uid) {
                val editor = eventTimeSharedPref.edit()
                editor.clear()
                editor.apply()
                val editor2 = eventTimeSharedPref.edit()
                editor2.putString("MEETING_EVENT_UID", uid)
                editor2.putInt("CURRENT_MEETING_JOINED_TIME", 0)
                editor2.apply()
            }
        }


        /**
         * Reads the counter that setMeetingEventUidNew resets to 0, using SharedPreferencesUtils
         * on the event-time file instead of eventTimeSharedPref.
         */
        fun getCurrentMeetingJoinedMin(): Int {
            return SharedPreferencesUtils.getFromPreferencesInt(
                MainApplication.applicationContext(),
                "event_time_preferences", "CURRENT_MEETING_JOINED_TIME"
            )
        }

        /**
         * This flag is not reset by clearUserInfo, so it persists across logout.
         */
        fun setUpdatedToV2(updated: Boolean) {
            val e = sharedPref.edit()
            e.putBoolean("updated_to_v2", updated)
            e.commit()
        }

        fun getUpdatedToV2(): Boolean {
            return sharedPref.getBoolean("updated_to_v2", false)
        }

        /**
         * Uses commit, so the new value is durable before the method returns. saveUserInfo and
         * clearUserInfo also write this key.
         */
        fun setIsCardActivated(activated: Boolean) {
            val e = sharedPref.edit()
            e.putBoolean("IS_CARD_ACTIVATED", activated)
            e.commit()
        }

        fun setSeniorSelected(selected: Boolean) {
            val e = sharedPref.edit()
            e.putBoolean("IS_SENIOR_SELECTED", selected)
            e.commit()
        }

        /**
         * Starts at 0 and is not reset by clearUserInfo, only by resetPanErrorCount.
         */
        fun getPanErrorCount(): Int {
            return sharedPref.getInt("PAN_ERROR_COUNT", 0)
        }

        /**
         * This is a read-then-write with commit. For example, a stored 2 becomes 3.
         */
        fun incrementPanErrorCount() {
            val e = sharedPref.edit()
            e.putInt("PAN_ERROR_COUNT", getPanErrorCount() + 1)
            e.commit()
        }

        fun resetPanErrorCount() {
            val e = sharedPref.edit()
            e.putInt("PAN_ERROR_COUNT", 0)
            e.commit()
        }

        /**
         * This method can only set the flag to true. It returns to false only through saveUserInfo
         * or clearUserInfo.
         */
        fun setBlacklisted() {
            val e = sharedPref.edit()
            e.putBoolean("IS_BLACKLISTED", true)
            e.apply()
        }

        /**
         * Truncates the time to the start of its day in the DateTime's own zone and stores it as
         * an ISO string. This is why shouldRefreshToken counts calendar days rather than 24-hour
         * periods since login.
         */
        fun setLoginTimestamp(dateTime: DateTime) {
            val editor = sharedPref.edit()
            editor.putString("KEY_LOGIN_TIMESTAMP", dateTime.withTimeAtStartOfDay().toString())
            editor.apply()
        }

        private fun resetLoginTimestamp() {
            val e = sharedPref.edit()
            e.putString("KEY_LOGIN_TIMESTAMP", null)
            e.apply()
        }

        private fun getLoginTimestamp(): DateTime? {
            return sharedPref.getString("KEY_LOGIN_TIMESTAMP", null)?.let { isoString ->
                DateTime.parse(isoString)
            }
        }

        /**
         * With no stored timestamp, it returns true without logging. Otherwise it counts whole
         * days from the stored midnight, logs the count and the decision, and returns true at 5 or
         * more. For example, a login late on day 1 is stored as midnight of day 1, so a check just
         * after midnight on day 6 gives 5 and returns true.
         */
        fun shouldRefreshToken(): Boolean {
            val timestamp = getLoginTimestamp() ?: return true
            val currentTime = DateTime()
            val fiveDays = Days.daysBetween(timestamp, currentTime)
            val logObject = JSONObject()
            logObject.put("should_refresh_token", fiveDays.days >= 5)
            logObject.put("days", fiveDays.days)
            AnalyticsHelper.bugfenderLog(logObject)
            return fiveDays.days >= 5
        }

        /**
         * The response is stored with commit and is not removed by clearUserInfo, so tenant config
         * persists across logout.
         */
        fun saveTenantResponse(tenantResponse: TenantResponse) {
            val e = sharedPref.edit()
            e.putString("KEY_TENANT_RESPONSE", Gson().toJson(tenantResponse))
            e.commit()
        }

        /**
         * Parses the JSON again on every call and then fills appFeatures and loginTypes from the
         * config. Each caller therefore gets a new object, and changes made to it are not stored
         * unless it is passed to saveTenantResponse. Returns null when nothing has been saved.
         */
        fun getTenantResponse(): TenantResponse? {
            val tenantResponseJson = sharedPref.getString("KEY_TENANT_RESPONSE", null)
            return if (tenantResponseJson != null) {
                val tenantResponse = Gson().fromJson(tenantResponseJson, TenantResponse::class.java)
                setTenantAppFeatures(tenantResponse)
                return tenantResponse
            } else {
                null
            }
        }

        /**
         * Looks up the "app_features" and "login_type" config entries, whose values are themselves
         * JSON strings, and parses them into the given object in place. A missing entry leaves the
         * matching field as it was, and a null tenant or null config does nothing.
         */
        fun setTenantAppFeatures(tenantResponse: TenantResponse?) {
            tenantResponse?.config?.let { config ->
                val appFeaturesConfig = config.find { it.key == "app_features" }
                val loginTypesConfig = config.find { it.key == "login_type" }
                if (appFeaturesConfig != null) {
                    val appFeatures = Gson().fromJson(appFeaturesConfig.value, AppFeatures::class.java)
                    tenantResponse.appFeatures = appFeatures
                }
                if (loginTypesConfig != null) {
                    val loginType = Gson().fromJson(loginTypesConfig.value, LoginTypes::class.java)
                    tenantResponse.loginTypes = loginType
                }
            }
        }

        /**
         * Parses the "interests_and_professions" config value on every call. A missing tenant or
         * entry gives Gson a null string, which yields null here and then an empty list.
         * getProfession reads the same entry and returns its professions.
         */
        fun getInterest(): List<String> {
            val tenantResponse = getTenantResponse()
            val interestAndProfessionJson = tenantResponse?.config?.find { it.key == "interests_and_professions" }?.value
            val interestAndProfession = Gson().fromJson(interestAndProfessionJson, InterestAndProfession::class.java)
            return interestAndProfession?.interests ?: emptyList()
        }

        fun getProfession(): List<String> {
            val tenantResponse = getTenantResponse()
            val interestAndProfessionJson = tenantResponse?.config?.find { it.key == "interests_and_professions" }?.value
            val interestAndProfession = Gson().fromJson(interestAndProfessionJson, InterestAndProfession::class.java)
            return interestAndProfession?.professions ?: emptyList()
        }

        /**
         * Read by handleMeetingEnd, and reset whenever setMeetingEventUid sees a new uid.
         */
        fun getEventCompleted(): Boolean {
            return heartbeatSharedPref.getBoolean("KEY_EVENT_COMPLETION_NOTIFIED", false)
        }

        fun setEventCompleted(completedNew: Boolean) {
            val e = heartbeatSharedPref.edit()
            e.putBoolean("KEY_EVENT_COMPLETION_NOTIFIED", completedNew)
            e.apply()
        }

        /**
         * Multiplies the stored expiry by 1000 to get milliseconds and returns the token only
         * while that moment is still in the future. The default or reset expiry of 0 is the epoch,
         * so the result is null even if a token string is still stored.
         */
        fun getZoomToken(): String? {
            // The expiry is stored in seconds since the epoch
            val zoomTokenExpiry = getZoomTokenExpiry()
            return if (DateTime(zoomTokenExpiry * 1000).compareTo(DateTime()) > 0) {
                sharedPref.getString("KEY_ZOOM_TOKEN", null)
            } else {
                null
            }
        }

        /**
         * A null token removes the key.
         */
        fun setZoomToken(token: String?) {
            val e = sharedPref.edit()
            e.putString("KEY_ZOOM_TOKEN", token)
            e.commit()
        }

        private fun getZoomTokenExpiry(): Long {
            return sharedPref.getLong("KEY_ZOOM_TOKEN_EXPIRY", 0L)
        }

        /**
         * The value must be on the scale that getZoomToken multiplies by 1000. A millisecond value
         * would place the expiry far in the future.
         */
        fun setZoomTokenExpiry(expiry: Long) {
            val e = sharedPref.edit()
            e.putLong("KEY_ZOOM_TOKEN_EXPIRY", expiry)
            e.commit()
        }

        /**
         * Either of these two writes on its own already makes getZoomToken return null.
         */
        private fun resetZoomTokens() {
            setZoomTokenExpiry(0)
            setZoomToken(null)
        }

        /**
         * Returns null when nothing was saved or after clearUserInfo has removed the key.
         */
        fun getMembershipCurrentData(): MembershipCurrentDataResponse? {
            return Gson().fromJson(
                sharedPref.getString("MEMBERSHIP_DATA", null),
                MembershipCurrentDataResponse::class.java
            )
        }

        fun saveMembershipCurrentData(data: MembershipCurrentDataResponse) {
            sharedPref.edit().run {
                putString("MEMBERSHIP_DATA", Gson().toJson(data))
                commit()
            }
        }

        /**
         * Stored with commit, and reset to false by clearUserInfo.
         */
        fun setDigigoldConsent(consent: Boolean) {
            sharedPref.edit().run {
                putBoolean("DIGIGOLD_CONSENT", consent)
                commit()
            }
        }

        fun getDigigoldConsent(): Boolean {
            return sharedPref.getBoolean("DIGIGOLD_CONSENT", false)
        }

        /**
         * Gson turns a null plan into the text "null", which getSavedPlans parses back to null.
         * Plans are not removed by clearUserInfo.
         */
        fun savePlans(plan: FetchPlansResponse?) {
            sharedPref.edit().run {
                putString("KEY_PLANS", Gson().toJson(plan))
                commit()
            }
        }

        fun getSavedPlans(): FetchPlansResponse? {
            return Gson().fromJson(
                sharedPref.getString("KEY_PLANS", null), FetchPlansResponse::class.java
            )
        }

        /**
         * An incoming activeCoins of 0 is replaced with the stored value, or with 0 if nothing is
         * stored. For example, with 120 stored, an incoming 0 is saved as 120. This changes the
         * caller's object in place, and a null meta is stored as "null".
         */
        fun saveUserMeta(userMeta: UserMetaInfoResponse?) {
            if (userMeta != null) {
                if (userMeta.activeCoins == 0) {
                    userMeta.activeCoins = getUserMeta()?.activeCoins ?: 0
                }
            }
            sharedPref.edit().run {
                putString("KEY_USER_META", Gson().toJson(userMeta))
                commit()
            }
        }

        fun getUserMeta(): UserMetaInfoResponse? {
            return Gson().fromJson(
                sharedPref.getString("KEY_USER_META", null), UserMetaInfoResponse::class.java
            )
        }

        /**
         * A null id removes the key, and the getter then returns an empty string.
         */
        fun saveSubscriptionIdExperia(id: String?) {
            sharedPref.edit().run {
                putString("SUBSCRIPTION_ID_EXPERIA", id)
                commit()
            }
        }

        fun getSubscriptionIdExperia(): String {
            return sharedPref.getString("SUBSCRIPTION_ID_EXPERIA", "") ?: ""
        }

        fun saveSubscriptionIdDiscovery(id: String?) {
            sharedPref.edit().run {
                putString("SUBSCRIPTION_ID_DISCOVERY", id)
                commit()
            }
        }

        fun getSubscriptionIdDiscovery(): String {
            return sharedPref.getString("SUBSCRIPTION_ID_DISCOVERY", "") ?: ""
        }

        /**
         * Uses the "qualavio_store_link" config value. A missing tenant, a missing entry or a null
         * value falls back to the fixed URL.
         */
        fun getQualavioStoreUrl() : String {
            val tenantResponse = getTenantResponse()
            val key = tenantResponse?.config?.find { it.key == "qualavio_store_link" }
            return key?.value ?: "https://store.example/"
        }

        // The getters above in property form, as most callers read them.
        val userInfo: UserInfo @JvmName("userInfoValue") get() = getUserInfo()
        val userMeta: UserMetaInfoResponse? @JvmName("userMetaValue") get() = getUserMeta()
        val currentCoins: Int @JvmName("currentCoinsValue") get() = getCurrentCoins()
        val tenantResponse: TenantResponse? @JvmName("tenantResponseValue") get() = getTenantResponse()
        val qualavioStoreUrl: String @JvmName("qualavioStoreUrlValue") get() = getQualavioStoreUrl()
        val profession: List<String> @JvmName("professionValue") get() = getProfession()
        val membershipCurrentData: MembershipCurrentDataResponse? @JvmName("membershipCurrentDataValue") get() = getMembershipCurrentData()
        val savedPlans: FetchPlansResponse? @JvmName("savedPlansValue") get() = getSavedPlans()
        val seniorAgeLimit: Int @JvmName("seniorAgeLimitValue") get() = getSeniorAgeLimit()
        val subscriptionIdExperia: String @JvmName("subscriptionIdExperiaValue") get() = getSubscriptionIdExperia()
        val subscriptionIdDiscovery: String @JvmName("subscriptionIdDiscoveryValue") get() = getSubscriptionIdDiscovery()
        val invitedNumber: String @JvmName("invitedNumberValue") get() = getInvitedNumber()
        /**
         * The setter stores the value through setPreviousRewardMeetingEventUid, which uses apply.
         */
        var previousRewardMeetingEventUid: String
            @JvmName("previousRewardMeetingEventUidValue") get() = getPreviousRewardMeetingEventUid()
            @JvmName("previousRewardMeetingEventUidSet") set(value) = setPreviousRewardMeetingEventUid(value)
        /**
         * The setter goes through setDigigoldConsent, so the value is committed before the
         * assignment returns.
         */
        var digigoldConsent: Boolean
            @JvmName("digigoldConsentValue") get() = getDigigoldConsent()
            @JvmName("digigoldConsentSet") set(value) = setDigigoldConsent(value)
    }
}
