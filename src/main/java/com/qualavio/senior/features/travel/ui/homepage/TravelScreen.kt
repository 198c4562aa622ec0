/*
 * Builds the travel home screen in Compose: a top bar with back navigation, an optional banner
 * carousel, and a paged list of tour cards. TravelScreen reads loading flags, banners and a paging
 * flow from TravelViewModel, asks for banners once on entry, and passes the data to TravelContent.
 * TravelContent draws each loaded row with ItemWithImageCard and feeds the paging append and
 * refresh states back into the view model's showLoading and hideLoading. Pull-to-refresh reloads
 * both the paged list and the banners, and both the card and its button report the tapped row
 * through onItemClicked.
 */
package com.qualavio.senior.features.travel.ui.homepage

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.qualavio.senior.R
import com.qualavio.senior.features.events.data.HomeBanners
import com.qualavio.senior.features.travel.code.data.model.TravelDataResponse
import com.qualavio.senior.features.travel.ui.viewmodel.TravelViewModel
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.ui.common.components.carousell.BannerWithDots
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar2
import kotlinx.coroutines.Dispatchers
import org.joda.time.DateTime
import timber.log.Timber

@Preview
@Composable
fun TravelScreenPreview() {
}

@Composable
fun TravelScreen(viewModel: TravelViewModel, backNavigation: () -> Unit, onItemClicked: (TravelDataResponse.Row) -> Unit) {
    val isBannersLoading = viewModel.getBannersLiveDataIsLoading
    val isTravelDataListLoading = viewModel.travelDataIsLoading
    // Starting from null means no carousel is drawn until the banner flow first emits, since
    // TravelContent skips the carousel while banners is null.
    val banners = viewModel.getBannersLiveData.collectAsState(initial = null)
    // The paging flow becomes indexable items here, and the same object is refreshed by the swipe
    // handler below.
    val travelDataList = viewModel.travelDataList.collectAsLazyPagingItems()
    // Keyed on Unit, so banners are requested once when the screen enters composition, not on
    // recompositions; later banner reloads come only from pull-to-refresh.
    LaunchedEffect(key1 = Unit) {
        viewModel.getBanners()
    }
    // The full-screen loader shows only while both flags are true, so once either the banners or
    // the list is done the regular layout appears and the other part fills in when it arrives.
    if (isBannersLoading.value && isTravelDataListLoading.value) {
        ShowLoading()
    } else {
        Column(
            Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.background_color))
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(backNavigation)
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(colorResource(id = R.color.divider_light))
            )
            Spacer(Modifier.fillMaxWidth().height(8.dp))
            // The indicator starts off and onRefresh sets it back to false right after starting
            // the reloads, so it never tracks load progress; any loading shown during a refresh
            // comes from the view model flags that TravelContent updates.
            val swipeRefreshState = rememberSwipeRefreshState(false)
            SwipeRefresh(
                state = swipeRefreshState, onRefresh = {
                    travelDataList.refresh()
                    viewModel.getBanners()
                    swipeRefreshState.isRefreshing = false
                }
            ) {
                TravelContent(banners.value, travelDataList, viewModel, onItemClicked)
            }
        }
    }
}

@Composable
private fun TravelContent(
    banners: HomeBanners?,
    travelDataList: LazyPagingItems<TravelDataResponse.Row>,
    viewModel: TravelViewModel,
    onItemClicked: (TravelDataResponse.Row) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.background_color)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The carousel block is only composed when both banners and its rows are non-null.
        banners?.rows?.let {
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // Logs the banner rows each time this block recomposes.
                Timber.d("HomeBanners ::::::$it")
                BannerWithDots(it, R.color.background_color, false, {}, {})
            }
        }
        Spacer(Modifier.height(6.dp))
        Text(
            text = stringResource(id = R.string.label_upcoming_tours), modifier = Modifier
                .padding(horizontal = 12.dp)
                .withTestTag("title_upcoming_tours"), color = colorResource(id = R.color.secondaryTextColor), style = TextStyle(
                fontSize = 20.nonScaledSp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                textAlign = TextAlign.Start
            )
        )
        Spacer(Modifier.height(4.dp))
        // Only this list scrolls; the banner and the title above it stay in place within the outer
        // Column.
        LazyColumn(modifier = Modifier.padding(horizontal = 12.dp)) {
            // Rows are keyed by _id so item state stays with the same row as pages load;
            // LazyColumn requires unique keys, so the same _id twice would fail.
            items(count = travelDataList.itemCount, key = travelDataList.itemKey {
                it._id
            }) { index -> val item = travelDataList[index]
                if (item != null) ItemWithImageCard(item, onItemClicked)
            }
            // These checks run inside the LazyColumn content lambda, which runs again when the
            // load state changes, so Loading calls showLoading and both NotLoading and Error call
            // hideLoading. LoadState.Loading is a single object, so it is matched without is.
            when (travelDataList.loadState.append) {
                is LoadState.NotLoading -> viewModel.hideLoading()
                LoadState.Loading -> viewModel.showLoading()
                is LoadState.Error -> viewModel.hideLoading()
            }
            // Show loading indicator when fetching data
            when (travelDataList.loadState.refresh) {
                is LoadState.NotLoading -> viewModel.hideLoading()
                // This block runs after the append block, so the refresh state decides the final
                // call: for example, append NotLoading with refresh Loading ends in showLoading.
                LoadState.Loading -> viewModel.showLoading()
                is LoadState.Error -> viewModel.hideLoading()
            }
        }
    }
}


@Composable
private fun TopBar(backNavigation: () -> Unit) {
    // The status bar colour is set during composition from the view's context cast to Activity, so
    // this composable must be hosted in an Activity or the cast throws.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.brown))
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        (LocalView.current.context as Activity).window?.let { window ->
            StatusBarColor(window, colorResource(R.color.background_color))
        }
        // Back clicks are forwarded to backNavigation, and the third argument is an empty lambda.
        CenteredTitleToolbar2(
            stringResource(R.string.travel),
            { backNavigation() },
            {},
            colorResource(R.color.background_color),
            colorResource(R.color.secondaryDarkColor),
            8.dp,
            16
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ItemWithImageCard(item: TravelDataResponse.Row, onItemClicked: (TravelDataResponse.Row) -> Unit) {
    // The font family is shared by the sold-out badge and the button label.
    val font = Font(R.font.lexend_bold)
    val fontFamily = FontFamily(font)

    // A tour whose end time has passed is shown as sold out
    val soldOut = DateTime(item.end_time ?: Long.MAX_VALUE).isBefore(DateTime.now())
    // In the soldOut check above, a null end_time becomes Long.MAX_VALUE, far in the future, so
    // such a tour is never sold out; an end_time in epoch millis earlier than now makes it sold
    // out. Tapping the card and tapping the button both pass this row to onItemClicked, and the
    // semantics block gives the card the row description as its content description.
    Card(
        onClick = { onItemClicked(item) },
        modifier = Modifier
            .padding(horizontal = 1.dp, vertical = 18.dp)
            .fillMaxWidth().withTestTag("item_travel")
            .background(color = colorResource(id = R.color.background_color))
            .semantics { contentDescription = item.description },
        shape = RoundedCornerShape(8.dp),
        elevation = 8.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {

                // The context is only used to build the image request below.
                val context = LocalView.current.context

                // The first image is used, so a row with an empty images list would throw here.
                // The memory and disk caches are both keyed on that URL string, so cards with the
                // same URL share cache entries. Fit with a 16:9 aspect ratio shows the whole image
                // inside a full-width box.
                AsyncImage(
                    model = ImageRequest.Builder(context).data(item.images[0]).listener(object : ImageRequest.Listener {})
                        .dispatcher(Dispatchers.IO).memoryCacheKey(
                            item.images[0]
                        ).diskCacheKey(item.images[0])
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .memoryCachePolicy(CachePolicy.ENABLED).build(),
                    contentDescription = item.description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .withTestTag("iv_travel_image")
                        .aspectRatio(1.7777778f),
                    contentScale = ContentScale.Fit,
                )
                // Modifier order shapes the badge: the first 12dp padding is an outer margin from
                // the image corner, and the 10dp by 5dp padding after the background is space
                // inside the red rounded shape.
                if (soldOut)
                    Text(
                        stringResource(id = R.string.sold_out).uppercase(), modifier = Modifier
                            .align(Alignment.TopEnd).withTestTag("tv_sold_out")
                            .padding(12.dp)
                            .background(color = colorResource(id = R.color.red_colour), shape = RoundedCornerShape(8.dp))
                            .padding(horizontal = 10.dp, vertical = 5.dp), style = androidx.compose.ui.text.TextStyle(
                            color = colorResource(
                                id = R.color.white
                            ), fontSize = 9.nonScaledSp, fontFamily = fontFamily, textAlign = TextAlign.Center
                        )
                    )
            }
            Spacer(Modifier.height(4.dp))

            // Padding comes before the size modifiers, so the 20dp is a margin around the button
            // and the 40dp height applies to the button itself.
            Button(
                onClick = { onItemClicked(item) },
                modifier = Modifier.withTestTag("btn_click_to_know_more")
                    .padding(20.dp)
                    .fillMaxWidth()
                    .height(40.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.orange)),
                content = {
                    Text(
                        text = stringResource(R.string.click_to_know_more), style = androidx.compose.ui.text.TextStyle(
                            textAlign = TextAlign.Start,
                            fontSize = 12.nonScaledSp,
                            color = colorResource(R.color.white),
                            fontFamily = fontFamily
                        )
                    )
                })
        }
    }
}
