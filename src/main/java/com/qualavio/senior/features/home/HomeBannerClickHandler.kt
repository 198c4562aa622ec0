/*
 * Banner click callback that logs every click, including null items, but forwards only non-null
 * items to the fragment's onBannerClicked.
 */
package com.qualavio.senior.features.home

import com.qualavio.senior.features.events.data.HomeBannersEntityItem

import timber.log.Timber

internal class HomeBannerClickHandler(
    private val fragment: HomeFragment
) : (HomeBannersEntityItem?) -> Unit {
    override fun invoke(item: HomeBannersEntityItem?) {
        Timber.d("onBannerClicked::::: $item")
        item?.let { fragment.onBannerClicked(it) }
    }
}
