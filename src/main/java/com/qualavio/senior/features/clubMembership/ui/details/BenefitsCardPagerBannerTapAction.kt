package com.qualavio.senior.features.clubMembership.ui.details

import com.qualavio.senior.features.events.data.HomeBannersEntityItem

/**
 * Separate object from BenefitsCardPagerItemClickAction, so the two never compare equal to each other.
 */
object BenefitsCardPagerBannerTapAction : (HomeBannersEntityItem) -> Unit {
    override fun invoke(banner: HomeBannersEntityItem) {

    }
}
