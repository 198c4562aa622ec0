/*
 * Builds the list of home screen grid tiles for the current user. It picks either a senior set or
 * a child set, and adds each tile only when its feature flag is enabled. Both sets are rebuilt
 * from UserUtils on every read, so a change to the user type or to enabled features shows on the
 * next access, with no cache to clear. The order of the add calls is the order in which tiles
 * appear.
 */
package com.qualavio.senior.features.home.list

import com.qualavio.senior.R
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils

object HomeGridItems {
    /**
     * Reads UserUtils.isSeniorCitizen on each call, so callers get whichever set matches the user
     * at that moment.
     */
    val homeGridItems: List<HomeGridItem>
        get() = if (UserUtils.isSeniorCitizen)
            seniorHomeGridItems
        else
            childHomeGridItems

    /**
     * Holds up to twelve tiles. For example, with only EVENTS and BBPS enabled this returns two
     * items, Events then Pay Bills; with no feature enabled it returns an empty list.
     */
    private val seniorHomeGridItems: List<HomeGridItem>
        get() {
            val gridItems: MutableList<HomeGridItem> = ArrayList()

            // Some tiles pass a third string and others use the two-argument form, so tiles differ
            // in what they supply beyond title and icon.
            if (UserUtils.isFeatureEnabled(Features.EVENTS))
                gridItems.add(
                    HomeGridItem(
                        "Events", R.drawable.grid_event_menu, "Event Menu. DoubleTap to view events list"
                    )
                )
            if (UserUtils.isFeatureEnabled(Features.CLUB)) gridItems.add(
                HomeGridItem(
                    "Qualavio Club", R.drawable.qualavio_club, "Club Menu"
                )
            )
            if (UserUtils.isFeatureEnabled(Features.REWARDS)) gridItems.add(
                 HomeGridItem(
                    "Rewards",
                    R.drawable.grid_rewards_menu,
                    "Rewards Menu. DoubleTap to view rewards package list"
                )
            )
            if (UserUtils.isFeatureEnabled(Features.CARD)) gridItems.add(
                HomeGridItem("Qualavio Card", R.drawable.grid_card_menu, "Card Menu. DoubleTap to view Card screen")
            )
            if (UserUtils.isFeatureEnabled(Features.TRAVELS)) gridItems.add(
                HomeGridItem(
                    "Travel",
                    R.drawable.grid_travel_menu,
                    "Travel Menu. DoubleTap to view travel package list"
                )
            )
            if (UserUtils.isFeatureEnabled(Features.DIGIGOLD)) gridItems.add(
                HomeGridItem(
                    "Digi Gold",
                    R.drawable.gold_animation_home_menu,
                    "Digi Gold Menu. DoubleTap to view Digi Gold Screen"
                )
            )
            // Either assistance flag adds the single Assistance tile; enabling both still adds it
            // only once.
            if (UserUtils.isFeatureEnabled(Features.ASSISTANCE)
                    || UserUtils.isFeatureEnabled(Features.ASSISTANCE_AI)
            ) gridItems.add(
                HomeGridItem(
                    "Assistance", R.drawable.grid_assistance_menu
                )
            )
            if (UserUtils.isFeatureEnabled(Features.SHOP)) gridItems.add(
                HomeGridItem("Shop", R.drawable.grid_shop_menu, "Shop Menu. DoubleTap to view Shop screen")
            )
            if (UserUtils.isFeatureEnabled(Features.FUN_ZONE)) gridItems.add(
                HomeGridItem("Fun Zone", R.drawable.grid_funzon_menu, "FunZone Menu. DoubleTap to view FunZone screen")
            )
            if (UserUtils.isFeatureEnabled(Features.BBPS)) gridItems.add(
                HomeGridItem("Pay Bills", R.drawable.grid_bills_menu)
            )
            if (UserUtils.isFeatureEnabled(Features.JOBS)) gridItems.add(
                HomeGridItem(
                    "Jobs", R.drawable.grid_jobs_menu, "Jobs Menu. DoubleTap to view jobs package list"
                )
            )
            if (UserUtils.isFeatureEnabled(Features.REFERRAL)) gridItems.add(
                HomeGridItem("Referral", R.drawable.grid_referral_menu)
            )
            // A fresh list is built on every read, so a list a caller keeps does not follow later
            // flag changes.
            return gridItems
        }

    /**
     * Holds up to eight tiles. Unlike the senior set, it has no Rewards, Fun Zone, Jobs or
     * Referral tile, puts Travel before Card, and gives Events, Travel, Card and Shop no third
     * string.
     */
    private val childHomeGridItems: List<HomeGridItem>
        get() {
            val gridItems: MutableList<HomeGridItem> = ArrayList()
            if (UserUtils.isFeatureEnabled(Features.EVENTS)) gridItems.add(
                 HomeGridItem("Events", R.drawable.grid_event_menu)
            )

            if (UserUtils.isFeatureEnabled(Features.CLUB)) gridItems.add(
                 HomeGridItem(
                    "Qualavio Club", R.drawable.qualavio_club, "Club Menu"
                )
            )
            if (UserUtils.isFeatureEnabled(Features.TRAVELS)) gridItems.add(
                HomeGridItem("Travel", R.drawable.grid_travel_menu)
            )
            if (UserUtils.isFeatureEnabled(Features.CARD)) gridItems.add(
                HomeGridItem("Qualavio Card", R.drawable.grid_card_menu)
            )
            if (UserUtils.isFeatureEnabled(Features.DIGIGOLD)) gridItems.add(
                HomeGridItem(
                    "Digi Gold",
                    R.drawable.gold_animation_home_menu,
                    "Digi Gold Menu. DoubleTap to Digi Gold Screen"
                )
            )
            if (UserUtils.isFeatureEnabled(Features.ASSISTANCE)
                    || UserUtils.isFeatureEnabled(Features.ASSISTANCE_AI)
            ) gridItems.add(
                HomeGridItem(
                    "Assistance", R.drawable.grid_assistance_menu
                )
            )
            if (UserUtils.isFeatureEnabled(Features.SHOP)) gridItems.add(
                HomeGridItem("Shop", R.drawable.grid_shop_menu)
            )
            if (UserUtils.isFeatureEnabled(Features.BBPS)) gridItems.add(
                HomeGridItem("Pay Bills", R.drawable.grid_bills_menu)
            )
            return gridItems
        }
}
