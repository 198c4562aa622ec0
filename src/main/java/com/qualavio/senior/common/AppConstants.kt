/*
 * Holds shared string and number constants: request field names, status values, date patterns,
 * remote config keys, links and limits. Code compares server values against them, so each value
 * must match its counterpart exactly, letter case included.
 */
package com.qualavio.senior.common

object AppConstants {
    /**
     * The success code is kept as the string "200", so it only matches codes that are compared as
     * text, not the integer 200.
     */
    const val SUCCESS_CODE = "200"
    /**
     * Paging values are strings so they can go straight into query maps. FIRST_PAGE_NUMBER_INT is
     * the integer form of the same first page, so change both together.
     */
    const val MAX_PAGE_SIZE = "1000"
    const val FIRST_PAGE_NUMBER = "1"
    const val FIRST_PAGE_NUMBER_INT = 1
    const val QUALAVIO = "QUALAVIO"
    const val STAGING_PACKAGE_NAME = "com.qualavio.senior.staging"


    // AppType values
    const val APP_TYPE_SENIOR = "senior"
    const val APP_TYPE_CHILDREN = "children"

    // user agent type
    const val USER = "user"

    // payment status
    const val paymentSuccess = 2
    /**
     * Payment outcomes are separate integers (2, 3 and 4), so a given result maps to exactly one
     * of these branches.
     */
    const val paymentFailedGoHome = 3
    const val paymentFailedRetry = 4

    // membership status
    const val MEMBERSHIP_STATUS_ACTIVE = "ACTIVE"
    /**
     * Membership statuses are upper case, while the subscription statuses below are lower case.
     * Comparing a value against the wrong set will never match.
     */
    const val MEMBERSHIP_STATUS_EXPIRED = "EXPIRED"
    const val MEMBERSHIP_STATUS_CANCELLED = "CANCELLED"
    const val MEMBERSHIP_STATUS_INITIATED = "INITIATED"
    const val MEMBERSHIP_TYPE_NON_CLUB = "NON_CLUB_MEMBER"

    // subscription status
    const val SUBSCRIPTION_STATUS_ACTIVE = "active"
    const val SUBSCRIPTION_STATUS_EXPIRED = "expired"
    const val SUBSCRIPTION_STATUS_PENDING= "pending"
    const val SUBSCRIPTION_STATUS_HALTED = "halted"
    const val SUBSCRIPTION_STATUS_CREATED = "created"
    const val SUBSCRIPTION_STATUS_AUTHENTICATED = "authenticated"
    const val SUBSCRIPTION_STATUS_COMPLETED = "completed"
    const val SUBSCRIPTION_STATUS_CANCELLED = "cancelled"

    // membership trial
    const val TRAIL = "trial"

    // common field names
    const val ID = "id"
    /**
     * These are key strings for requests and responses. The constant FORM_DATE holds the key
     * "fromDate", so the key, not the constant name, is what gets sent.
     */
    const val REQUEST_ID = "requestId"
    const val START_TIME = "start_time"
    const val END_TIME = "end_time"
    const val CURRENT_TIME = "current_time"
    const val MOBILE = "mobile"
    const val MEMBER_ID = "memberID"
    const val TYPE = "type"
    const val REASON = "reason"
    const val FORM_DATE = "fromDate"
    const val TO_DATE = "toDate"
    const val USER_ID = "userId"
    const val PAGE = "page"
    const val PAGE_SIZE = "pageSize"
    const val QUERY = "query"
    const val EVENT_TYPE = "event"
    const val ORDER_CARD = "ORDER-CARD"




    const val MEMORY_LANE = "Memory_Lane"
    const val TAMBOLA = "tambola"
    const val GAME = "game"

    // tags
    const val TAG = "tags[]"
    /**
     * The trailing " - " is part of the value, so a name appended to it reads "order card -
     * <name>".
     */
    const val ORDER_CARD_FOR = "order card - "

    // error messages
    const val UNEXPECTED_ERROR = "Unexpected error"
    const val SOMETHING_WENT_WRONG = "Something went wrong"
    const val AUTH_FAILURE_ERROR = "Authentication failure"

    /**
     * Endpoint paths start with a slash, so they are joined to a base URL that has no trailing
     * slash.
     */
    object ApiEndpoints {
        const val HOME_BANNER_API = "/api/v1/home_banner"
    }
    /**
     * Dates of birth are shown as day-month-year and sent as year-month-day. For example,
     * "05-03-1950" on screen becomes "1950-03-05" in a request. DEFAULT_DOB already uses the API
     * pattern.
     */
    const val DOB_DATE_PATTERN = "dd-MM-yyyy"
    const val DOB_DATE_PATTERN_API = "yyyy-MM-dd"
    const val DEFAULT_DOB = "1900-01-01"
    /**
     * This is a region-based zone ID, so it is accepted by zone lookups by name.
     */
    const val DEFAULT_TIME_ZONE = "Asia/Kolkata"

    /**
     * These are membership type strings, alongside MEMBERSHIP_TYPE_NON_CLUB above. The trial type
     * keeps the RECURRING_CLUB prefix, so a prefix check also matches trials.
     */
    const val MEMBERSHIP_TYPE_RECURRING_CLUB = "RECURRING_CLUB_MEMBER"
    const val MEMBERSHIP_TYPE_ONE_TIME_CLUB = "ONE_TIME_CLUB_MEMBER"
    const val MEMBERSHIP_TYPE_LIFETIME = "LIFETIME_CLUB_MEMBER"
    const val MEMBERSHIP_TYPE_TRAIL = "RECURRING_CLUB_TRIAL_MEMBER"

    const val DEFAULT_SENIOR_AGE_LIMIT = 50

    const val MAX_PAN_ERROR = 2

    // Firebase topic for unknown user
    const val FIREBASE_TOPIC_UNKNOWN_USER = "unknownuser"

    const val CALLBACK_URL = "callback_url"

    const val KEY_QUALAVIO_STORE_LINK = "qualavio_store_link"

    /**
     * These keys are looked up by name, so renaming a value changes which remote entry is read.
     */
    const val REMOTE_CONFIG_APP_LATEST_VERSION = "app_latest_version"
    const val REMOTE_CONFIG_APP_MIN_VERSION = "app_min_version"
    const val REMOTE_CONFIG_APP_URL = "app_url"

    const val DISCOVERY_PLAN_ID = "662c0fd97b51b334c2acabda"
    /**
     * The staging build uses its own plan identifier. The two IDs are different strings and can't
     * be swapped.
     */
    const val DISCOVERY_PLAN_ID_STAGING = "65dc491b42fa10476393be97"
    const val AWB = "awb"
    const val APP_LOG = "app.log"

    const val REFERRAL_CODE_PREFIX = "https://www.company.example/referral?code="
    const val APP_LINK = "https://link.company.example/app-download"
    const val CARATLANE_LINK = "https://www.caratlane.com/stores"
    const val WEB_LINK_COMMUNITY = "https://company.example/community/registration?utm_source=app&utm_medium=android&utm_campaign=pr1"
    const val WEB_LINK_QUALAVIO_CARD = "https://company.example/app/card?utm_source=app&utm_medium=android&utm_campaign=pr1"
    const val WEB_LINK_REFER_WIN = "https://company.example/community/referandwin?utm_source=app&utm_medium=android&utm_campaign=pr1"
    const val WEB_LINK_COMMUNITY_INVITATION = "https://company.example/community/registernow?utm_source=app&utm_medium=android&utm_campaign=pr1"
    const val MEMBERSHIP_FAQ_LINK = "https://www.company.example/membership/faq"

    // live chat
    const val LIVE_CHAT_KEY = "LIVE_CHAT_LICENSE_PLACEHOLDER"
    const val LIVE_CHAT_GROUP = "MobileApp-Android"
    const val AUTO_SCROLL_TIME = 5000L

    // Banner
    const val BASIC_MEMBERSHIP = "Basic"
    const val DISCOVERY_MEMBERSHIP = "Discovery"
    const val EXPERIA_MEMBERSHIP = "Experia"
    const val EXPERIA_MEMBERSHIP_PLAN = "Experia Membership"
    const val BANNER_SENIOR_ENTERTAINMENT = "senior-entertainment"
    const val QUALAVIO_STORE = "https://store.company.example/"
    const val QUALAVIO_US = "QUALAVIO_US"
    const val TYPE_STORE = "store"

    // Deep link Parameters
    const val EVENT_DATE_DEEP_LINK_PATTERN = "yyyyMMdd"
    const val TRIAL_DEEPLINK = "khylapp://joinclub?trial=true"

    // Events related constants
    const val EVENT_MEETING_HEARTBEAT_MIN_COUNT = "event_meeting_heartbeat_min_count"
    const val EVENT_MEETING_HEARTBEAT_MSG = "event_meeting_heartbeat_msg"
    const val TICKET_URL = "ticket URL"

    /**
     * Card state values are upper-case words. The flags further down are the short codes for the
     * matching actions.
     */
    const val LOCKED = "LOCKED"
    const val BLOCKED = "BLOCKED"

    // Card related links
    const val CARD_CALLBACK_URL = "khylapp://close"
    const val CARD_TRACKING_URL = "https://www.company.example/misc/track"
    const val CARD_OFFERS_URL = "https://www.company.example/misc/offers"
    /**
     * The minimum KYC limit (10000) is below the full KYC limit (200000). Keep that order when
     * changing either value.
     */
    const val CARD_MIN_KYC_LIMIT = 10000
    const val CARD_FULL_KYC_LIMIT = 200000

    const val FLAG_BLOCK_CARD = "BL"
    const val FLAG_LOCK_CARD = "L"
    const val FLAG_UNLOCK_CARD = "UL"

    const val CARD_TYPE_VIRTUAL = "VIRTUAL"

    // DateFormat constants for events
    const val DATE_FORMAT_EVENTS = "EEE, dd MMM"
    /**
     * "hh" is a 12-hour clock and "aaa" adds the AM/PM marker.
     */
    const val TIME_FORMAT_EVENTS = "hh:mm aaa"

    // Onboarding related constants
    const val ONBOARDING_STATUS_INVITED = "INVITED"
    const val ONBOARDING_STATUS_REGISTERED = "REGISTERED"
    const val ONBOARDING_STATUS_INVITATION_REJECTED = "INVITATION_REJECTED"

    // Offline Event QR Scanning Call back
    const val OFFLINE_EVENT_QR = "khylapp://close"

    /**
     * MIN_KYC and KYC_STATUS_MIN_KYC hold identical strings, and so do the FULL_KYC pairs. Either
     * name matches the same value.
     */
    const val MIN_KYC = "MIN_KYC"
    const val FULL_KYC = "FULL_KYC"
    const val KYC_STATUS_FULL_KYC = "FULL_KYC"
    const val KYC_STATUS_MIN_KYC = "MIN_KYC"
    const val KYC_STATUS_FULL_KYC_INITIATED = "FULL_KYC_INITIATED"
    const val FULL_KYC_INITIATED = "FULL_KYC_INITIATED"

    const val QUALAVIO_NAME = "qualavio"
    /**
     * The tel: scheme lets this value be used directly as a dial URI.
     */
    const val QUALAVIO_CARE_NUMBER = "tel:02200000000"
    const val QUALAVIO_CARE_EMAIL_ADDRESS = "care@company.example"

    const val PRIVACY_POLICY_URL = "https://www.company.example/privacy-policy"
    /**
     * The PDF address is nested inside an embedded viewer URL, with spaces percent-encoded as %20.
     */
    const val GRIEVANCE_POLICY_URL = "https://docs.google.com/gview?embedded=true&url=https://www.company.example/documents/Customer%20Grievance%20and%20Liability%20Policy%20(QuikWallet).pdf"
    const val TERMS_OF_SERVICE = "https://www.company.example/terms-of-service"

    const val CONTACT = "https://www.company.example/contact"
    const val RAISE_DISPUTE = "https://wallet.company.example/"

    /**
     * These are transaction and entry type strings in upper or mixed case, matched exactly against
     * server values.
     */
    const val DEBIT = "DEBIT"
    const val CREDIT = "CREDIT"
    const val GMS = "GMS"
    const val PRICE = "PRICE"
    const val ALLOCATED = "ALLOCATED"
    const val REPLACED = "REPLACED"
    const val SESSION = "session"
    const val DIGI_GOLD = "Digi_Gold"
    const val M2C = "M2C"
    const val M2C_REVERSAL = "M2C_REVERSAL"

    /**
     * This is a key string, not a number. The limit itself is read using this key.
     */
    const val MEMORYLANE_FREE_USAGE_LIMIT = "memorylane_free_usage_limit"

    const val ADD_MONEY_VIDEO_URL = "https://www.youtube.com/watch?v=WxC6Jo_EgB0"

}
