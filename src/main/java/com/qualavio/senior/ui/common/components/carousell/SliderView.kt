/*
 * Shows an auto-advancing banner carousel made of a swipeable pager of clickable GIF banners, a
 * row of page dots and a timer that moves to the next page. SliderViewWotIndicator creates the
 * PagerState and shares it. SliderView uses it for paging, and the dots and timer read its
 * currentPage. DotsIndicator holds no state and only highlights the index it is given. Each page
 * change restarts a 3-second wait, and the timer wraps from the last banner back to the first.
 */
package com.qualavio.senior.ui.common.components.carousell

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.qualavio.senior.R
import com.qualavio.senior.features.events.data.HomeBannersEntity
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.ui.common.components.GifComposeBanner

import kotlinx.coroutines.delay

import timber.log.Timber

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SliderView(items: HomeBannersEntity, state: PagerState, onClick: (HomeBannersEntityItem) -> Unit) {
    state.currentPage
    // Page positions run from 0 to items.size - 1, so items[pos] below always indexes an existing
    // banner.
    HorizontalPager(
        count = items.size,
        modifier = Modifier
            .fillMaxWidth()
            .height(232.dp),
        state = state,
    ) { pos ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onClick(items[pos]) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // BottomCenter alignment only matters if more children are added, since the banner
            // fills the box.
            Box(contentAlignment = Alignment.BottomCenter) {
                GifComposeBanner(
                    Modifier
                        .padding(8.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .fillMaxSize(),
                    items[pos].imageUrl.toString()
                )
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SliderViewWotIndicator(bannersEntity: HomeBannersEntity, onClick: (HomeBannersEntityItem) -> Unit) {
    // The state is remembered across recompositions and starts on the first banner.
    val state = rememberPagerState(initialPage = 0)
    SliderView(bannersEntity, state) { onClick(it) }
    Timber.d("SliderViewWotIndicator: ")
    Timber.d("bannersEntity: $bannersEntity")
    Timber.d("currentPage: ${state.currentPage}")
    Spacer(modifier = Modifier.padding(8.dp))
    // Passing currentPage from the shared state keeps the highlighted dot in step with swipes and
    // automatic scrolls alike.
    DotsIndicator(bannersEntity.size, state.currentPage)

    // Keyed on currentPage, so a manual swipe cancels the running wait and starts a fresh 3
    // seconds. With 3 banners on page 2, 2 + 1 > 2 gives 0, and page 1 gives 2. With one banner
    // the target is always page 0, the key never changes, and the effect does not run again.
    LaunchedEffect(state.currentPage) {
        delay(3000L)
        val nextPage = if (state.currentPage + 1 > bannersEntity.size - 1) {
            0 // Go back to the first page if it's the last page
        } else {
            state.currentPage + 1 // Go to the next page
        }
        state.animateScrollToPage(nextPage)
    }
}

@Composable
fun DotsIndicator(totalDots: Int, selectedIndex: Int) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // An index matching no dot, such as -1, leaves every dot unhighlighted.
        items(totalDots) { index ->
            if (index == selectedIndex) {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(colorResource(R.color.alto))
                )

            } else {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(colorResource(R.color.switch_brown_color))
                )
            }

            // Skipping the spacer after the last dot puts gaps only between dots, so the centred
            // row is not shifted to one side.
            if (index != totalDots - 1) {
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            }
        }
    }
}
