/*
 * Singleton that can be passed anywhere a function taking a HomeBannersEntityItem is expected,
 * such as a banner click handler.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import com.qualavio.senior.features.events.data.HomeBannersEntityItem

object BenefitsCardPagerItemClickAction : (HomeBannersEntityItem) -> Unit {
    override fun invoke(banner: HomeBannersEntityItem) {

    }
}
