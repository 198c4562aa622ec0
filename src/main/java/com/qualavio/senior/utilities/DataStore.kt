package com.qualavio.senior.utilities

import android.content.Context
import android.content.SharedPreferences
import com.qualavio.senior.MainApplication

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
private const val USER_PREFERENCES_NAME = "user_preferences"
private const val IS_SENIOR_SELECTED = "IS_SENIOR_SELECTED"
private const val SUBSCRIPTION_ID = "SUBSCRIPTION_ID"
private const val SUBSCRIPTION_ID_DISCOVERY = "SUBSCRIPTION_ID_DISCOVERY"
private const val SUBSCRIPTION_ID_EXPERIA = "SUBSCRIPTION_ID_EXPERIA"
private const val PREVIOUS_REWARD_MEETING_EVENT_UID = "PREVIOUS_REWARD_MEETING_EVENT_UID"
const val EVENT_TIME_PREFERENCES_NAME = "event_time_preferences"

private val sharedPref: SharedPreferences =
    MainApplication.applicationContext().getSharedPreferences(
        USER_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )
private val heartbeatSharedPref: SharedPreferences =
    MainApplication.applicationContext().getSharedPreferences(
        HEARTBEAT_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )
private val eventTimeSharedPref: SharedPreferences =
    MainApplication.applicationContext().getSharedPreferences(
        EVENT_TIME_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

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
