/*
 * Builds the home screen from three view-model flows, for banners, menu grid items and the coin
 * count, plus the optional HomeData passed in by the caller. HomeScreen sets the status bar colour
 * and icon style, then stacks the header, the banner carousel and a three-column menu grid. Each
 * section shows a placeholder while its data is missing: a toolbar shimmer while data is null and
 * twelve shimmer cards while the menu list is empty. Clicks go out through the caller's callbacks,
 * and both banner callbacks ignore null items.
 */
package com.qualavio.senior.features.home

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.qualavio.senior.MainViewModel
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.features.home.list.HomeGridItem
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.components.carousell.BannerWithDots
import com.qualavio.senior.ui.common.components.GifMenuCompose
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.toolbar.HomeToolbar
import com.qualavio.senior.ui.common.toolbar.HomeToolbarShimmer
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.isNull
import org.json.JSONObject
import timber.log.Timber

@Composable
fun HomeScreen(
    viewModel: MainViewModel,
    data: HomeData?,
    onBannerClicked: (HomeBannersEntityItem) -> Unit,
    onMenuItemClicked: (HomeGridItem) -> Unit,
    profileImageClick: () -> Unit,
    onCoinClick: () -> Unit
) {
    // With initial = null, the first composition has no banners, so BannerSection receives null
    // rows until the flow emits.
    val homeBanners = viewModel.getBannersLiveData.collectAsState(initial = null)
    val menuItems = viewModel.menuItems.collectAsState(initial = null)
    // The coin count starts at 0 before the flow emits, but it is only shown once data is non-null
    // and the real toolbar replaces the shimmer.
    val coinsValue = viewModel.coinsValue.collectAsState(initial =0)
    val view = LocalView.current
    // The hosting view's context must itself be an Activity, or this cast throws a
    // ClassCastException.
    val window = (view.context as Activity).window
    StatusBarColor(window, colorResource(id = R.color.primaryColor))
    // This runs on every recomposition, so the status bar settings are applied again each time
    // HomeScreen recomposes.
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)
    insetsController.isAppearanceLightStatusBars = true // true gives dark icons for a light status bar

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(R.color.primaryColor))
            .navigationBarsPadding(),
    ) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // The header receives the current coin value, not the State, so it recomposes whenever
            // the count changes.
            HomeHeader(data,coinsValue.value,profileImageClick,onCoinClick)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(R.color.secondaryLightColor)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {

                // Rows stay null until banners arrive, and the null is passed through unchanged to
                // BannerWithDots.
                BannerSection(homeBanners.value?.rows, onBannerClicked)
                Spacer(modifier = Modifier.height(6.dp))
                // A null menu list becomes an empty list, which HomeMenuItems treats as loading. A
                // menu that really has no items therefore also shows shimmer cards.
                HomeMenuItems(menuItems.value ?: emptyList()) { item ->
                    if (!isNull(item)) {
                        onMenuItemClicked(item)
                    }
                }
            }

        }

    }


}

/**
 * BANNER SECTION
 */
@Composable
fun BannerSection(
    bannersList: Array<HomeBannersEntityItem>?,
    onBannerClicked: (HomeBannersEntityItem) -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.padding(horizontal = 12.dp)
    ) {
        Timber.d("HomeBanners ::::::$bannersList")
        // Arguments are positional: the banner array, a background colour resource, a flag, the
        // click callback and a second callback used only for analytics.
        BannerWithDots(
            bannersList,
            R.color.background_color,
            true,
            {
                // Null items are dropped here, so onBannerClicked only ever receives a non-null
                // banner.
                if (it != null) {
                    onBannerClicked(it)
                }
            },
            {
                if (it != null) {
                    // The event payload is a JSONObject holding the banner's link under the key
                    // url.
                    AnalyticsHelper.trackEvent("job.banner.item.tap ", JSONObject().put("url", it.link))
                }
            })

    }
}

/**
 * HEADER SECTION
 */
@Composable
fun HomeHeader(
    data: HomeData?,
    coinsValue: Int?,
    profileImageClick: () -> Unit,
    onCoinClick:()-> Unit
) {
    // Keeps only the first word of the stored name. For example, "  First Last " trims to "First
    // Last" and becomes "First". A name with no space is returned whole, and an empty name stays
    // empty.
    val userName = UserUtils.user().name.trim().substringBefore(" ")
    Box(
        contentAlignment = Alignment.TopStart, modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .background(
                color = colorResource(R.color.primaryColor)
            )
    ) {
        // A non-null HomeData switches the header from the shimmer to the real toolbar, which
        // takes its profile image URL from that data.
        if (data != null){
            HomeToolbar(userName,coinsValue , data.profileImageUrl, profileImageClick,onCoinClick)
        }else{
            HomeToolbarShimmer()
        }
    }
}


/**
 * MENU ITEMS SECTION
 */

@Composable
fun HomeMenuItems(menuItems: List<HomeGridItem>, onMenuItemClicked: (HomeGridItem) -> Unit) {
    // The grid has a fixed three columns, so the card width is one third of the padded screen
    // width, whatever the device size.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp)
            .padding(top = 12.dp)
            .background(color = colorResource(R.color.secondaryLightColor))
    ) {
        // Twelve placeholder cards fill four rows of three while the menu is loading.
        if (menuItems.isEmpty())
            items(12) {
                DashboardItemCardShimmer()
            }
        else
            items(menuItems) { gridItem ->
                DashboardItemCard(item = gridItem) {
                    // Each card's lambda captures its own gridItem, so a tap reports the item that
                    // was drawn in that cell.
                    onMenuItemClicked(gridItem)
                }
            }
    }
}

/**
 * Menu Item
 */
@Composable
fun DashboardItemCard(
    item: HomeGridItem,
    onClick: () -> Unit = {},
) {
    // The card and its shadow share one shape object so that the shadow's corners match the card's
    // corners.
    val shape = RoundedCornerShape(6.dp)
    // Modifiers apply in order: the 8dp padding comes before the shadow and the clickable, so both
    // sit inside the padding and the gaps between cells do not respond to taps.
    Card(
        shape = shape,
        elevation = 6.dp,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp)
            .withTestTag("menu_item")
            .shadow(
                elevation = 8.dp,
                shape = shape,
                ambientColor = colorResource(R.color.secondaryTextColor),
                spotColor = colorResource(R.color.secondaryTextColor),
            )
            .clickable(
                onClick = onClick,

                )
    ) {
        Box(
            contentAlignment = Alignment.TopStart, modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(R.color.secondaryLightColor))
            ) {
                GifMenuCompose(item = item)
                // The label font size comes from the getNonScaledSp helper rather than a plain sp
                // value.
                Text(
                    item.name,
                    modifier = Modifier
                        .withTestTag("tv_menu_item")
                        .padding(top = 4.dp, bottom = 6.dp),
                    style = TextStyle(
                        colorResource(R.color.text_colour),
                        fontSize = 14.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.lexend_regular)),
                    )

                )
            }
        }

    }

}

/**
 * Shimmer Menu Item
 */
@Composable
fun DashboardItemCardShimmer(

) {
    // Uses the same shape, elevation, padding and shadow size as DashboardItemCard so the loading
    // grid keeps the real layout. It has no content, test tag or click handler, and its shadow
    // uses a fixed colour literal instead of a resource.
    val shape = RoundedCornerShape(6.dp)
    Card(
        shape = shape,
        elevation = 6.dp,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp)
            .shadow(
                elevation = 8.dp,
                shape = shape,
                ambientColor = Color(color = 0xFF4C241A),
                spotColor = Color(color = 0xFF4C241A),
            ),
    ) {
    }

}
