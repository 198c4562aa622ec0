/*
 * Draws the fun-zone entertainment screen from the view model's state. While the view model
 * reports loading, it shows only a loading indicator. Otherwise it shows a toolbar, a divider and
 * a pull-to-refresh area holding the banner carousel. The view model is the one shared source: the
 * screen reads its loading flag and collects its banner flow, and both the first composition and
 * each pull call getBanners. Banner taps are only reported to analytics with the tapped banner's
 * link.
 */
package com.qualavio.senior.features.entertainment.home

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.data.HomeBanners
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.carousell.BannerWithDots
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar2
import org.json.JSONObject
import timber.log.Timber

@Composable
fun EntertainmentScreen(
    viewModel: EntertainmentViewModel,
    backNavigation: () -> Unit,
    onItemClicked: () -> Unit
) {
    // The flag is read through value during composition, which decides between the spinner and the
    // full layout.
    val isLoading = viewModel.getBannersLiveDataIsLoading
    // Banners start as null until the flow's first emission, and null makes EntertainmentContent
    // draw no carousel.
    val banners by viewModel.getBannersLiveData.collectAsState(initial = null)

    // Fetch banners on first open
    LaunchedEffect(Unit) { viewModel.getBanners() }

    // Show loading
    if (isLoading.value) {
        ShowLoading()
        // Returning early skips the whole layout, so the toolbar is also hidden while loading.
        return
    }


    Column(
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background_color))
            .navigationBarsPadding()
    ) {
        // The toolbar sits above the pull-to-refresh area, so pulling reloads only the banners and
        // never moves the top bar.
        TopBar(backNavigation)
        // Divider
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(colorResource(R.color.divider_light))
        )
        Spacer(Modifier.fillMaxWidth().height(8.dp))
        // The indicator starts false and onRefresh sets it back to false at once, so any progress
        // of the reload shows only through the loading flag above.
        val pullState = rememberSwipeRefreshState(isRefreshing = false)
        SwipeRefresh(
            state = pullState,
            onRefresh = {
                // Reload banners and stop the refresh indicator right away
                viewModel.getBanners()
                pullState.isRefreshing = false
            }
        ) {
            // The banners passed here are the collected flow value, so a new emission redraws the
            // carousel.
            EntertainmentContent(
                banners = banners,
                model = viewModel

            )
        }

    }
}


@Composable
private fun TopBar(backNavigation: () -> Unit) {
    // The view's context is cast to Activity to reach its window, and the status bar is tinted
    // with the background color on each composition.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.brown))
            .statusBarsPadding()
    ) {
        (LocalView.current.context as Activity).window?.let { window ->
            StatusBarColor(
                window = window,
                color = colorResource(R.color.background_color)
            )
        }
        // The back icon calls backNavigation, and the action icon does nothing.
        CenteredTitleToolbar2(
            title = stringResource(R.string.fun_zone),
            onNavigationIconClicked = { backNavigation.invoke() },
            onActionClicked = { /* no-op */ },
            backgroundColor = colorResource(R.color.background_color),
            contentColor = colorResource(R.color.secondaryDarkColor),
            elevation = 8.dp
        )
    }
}

// ---------- Content ----------

@Composable
private fun EntertainmentContent(
    banners: HomeBanners?,
    model: EntertainmentViewModel
) {
    // Without banner rows, this column holds only the bottom spacer.
    Column(
        Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background_color))
    ) {


        // Banners
        banners?.rows?.let { rows ->
            Column(
                Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 12.dp)
            ) {
                // Logs the rows each time this block recomposes.
                Timber.d("HomeBanners ::::::$rows")
                // Auto-slide is off and plain item clicks do nothing, so only onBannerTap acts.
                BannerWithDots(
                    banners = rows,
                    backgroundColor = R.color.background_color,
                    autoSlide = false,
                    onBannerItemClick = {},
                    onBannerTap = { tapped ->
                        tapped?.let {
                            // A null tap is ignored; otherwise one event is sent with the banner's
                            // link under the key url.
                            AnalyticsHelper.trackEvent(
                                "entertainment.screen.banner.tap",
                                JSONObject().put("url", it.link)
                            )
                        }
                    }
                )
            }
        }


        // Adds a small gap below the carousel, or alone when no rows exist.
        Spacer(Modifier.height(6.dp))
    }
}
