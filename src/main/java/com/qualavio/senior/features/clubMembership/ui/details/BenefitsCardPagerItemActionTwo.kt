package com.qualavio.senior.features.clubMembership.ui.details

import com.qualavio.senior.features.events.data.HomeBannersEntityItem

/**
 * Separate object from ActionOne, so the two never compare equal to each other.
 */
object BenefitsCardPagerItemActionTwo : (HomeBannersEntityItem) -> Unit {
    override fun invoke(p1: HomeBannersEntityItem) {

    }
}
