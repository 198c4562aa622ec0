/*
 * Renders banners in a horizontal pager with a row of dots beneath it, and can advance the pages
 * on a timer. One pager state drives all three parts: the pager writes its current page, the dots
 * read it, and the auto-slide effect is keyed on it.
 */
package com.qualavio.senior.ui.common.components.carousell

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.ui.common.components.GifComposeBanner
import kotlinx.coroutines.delay

/**
 * Banner pager with its dots. A tap calls [onBannerItemClick] (the banner's action), then
 * [onBannerTap] (its analytics). With [autoSlide] the pages turn every 3 seconds.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun BannerWithDots(
    banners: Array<HomeBannersEntityItem>?,
    @ColorRes backgroundColor: Int,
    autoSlide: Boolean,
    onBannerItemClick: (HomeBannersEntityItem?) -> Unit,
    onBannerTap: (HomeBannersEntityItem?) -> Unit,
) {
    // A null or empty array draws nothing at all, not even the background colour.
    if (banners.isNullOrEmpty()) return
    val state = rememberPagerState(initialPage = 0)
    Column(modifier = Modifier.background(colorResource(backgroundColor))) {
        HorizontalPager(count = banners.size, modifier = Modifier.fillMaxWidth().height(180.dp), state = state) { page ->
            GifComposeBanner(
                Modifier
                    .padding(8.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxSize()
                    .clickable {
                        onBannerItemClick(banners[page])
                        onBannerTap(banners[page])
                    },
                banners[page].imageUrl.toString()
            )
        }
        // A single banner gets no dots, since there is no other page to move to.
        if (banners.size > 1) DotsIndicator(banners.size, state.currentPage)
    }
    if (autoSlide && banners.size > 1) {
        // Keyed on the current page, so any page change, swiped or timed, cancels the pending wait
        // and starts a fresh three-second one.
        LaunchedEffect(state.currentPage) {
            delay(3000L)
            // The modulo wraps the last page back to the first: with 3 banners, page 2 goes to (2
            // + 1) % 3 = 0.
            state.animateScrollToPage((state.currentPage + 1) % banners.size)
        }
    }
}
