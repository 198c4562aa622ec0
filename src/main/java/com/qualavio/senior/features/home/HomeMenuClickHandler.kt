/*
 * Menu grid click callback that logs each click, null or not, and passes only non-null items to
 * onMenuItemClick.
 */
package com.qualavio.senior.features.home

import com.qualavio.senior.features.home.list.HomeGridItem

import timber.log.Timber

internal class HomeMenuClickHandler(
    private val fragment: HomeFragment
) : (HomeGridItem?) -> Unit {
    override fun invoke(item: HomeGridItem?) {
        Timber.d("onMenuItemClicked::::: $item")
        item?.let { fragment.onMenuItemClick(it) }
    }
}
