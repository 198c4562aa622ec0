/*
 * Declares seventeen feature identifiers as plain enum constants with no properties or behavior.
 */
package com.qualavio.senior.utilities

enum class Features {
    CARD, CLUB, ASSISTANCE, REWARDS, BBPS, REFERRAL, SHOP, OFFERS, JOBS,
    EVENTS, TRAVELS, FUN_ZONE, APP_SUPPORT, IMAGERESTORE, DIGIGOLD, ASSISTANCE_AI,
    FREE_TRIAL
}
