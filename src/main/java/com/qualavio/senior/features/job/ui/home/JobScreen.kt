/*
 * Renders the jobs screen: a toolbar, an optional banner carousel and a paged list of job cards
 * with pull-to-refresh. JobScreen gathers state from JobViewModel: two loading flags, a banner
 * flow and a paging flow. It passes that state to JobContent, which draws the banners and hands
 * each loaded row to JobItemCard. Taps on a card, its View button or a banner go out through
 * callbacks the caller supplies, so navigation is handled outside these composables. Banners are
 * requested on entry and again on each pull-to-refresh alongside a paging refresh, and the paging
 * load state is fed back into the view model through showLoading and hideLoading.
 */
package com.qualavio.senior.features.job.ui.home

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.data.HomeBanners
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.features.job.data.model.JobDataResponse
import com.qualavio.senior.features.job.ui.viewmodel.JobViewModel
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.components.carousell.BannerWithDots
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar2
import com.qualavio.senior.ui.common.withTestTag
import org.json.JSONObject
import timber.log.Timber

@Composable
fun JobScreen(
    viewModel: JobViewModel,
    backNavigation: () -> Unit,
    onItemClicked: (JobDataResponse.Row) -> Unit,
    onBannerClicked: (HomeBannersEntityItem) -> Unit
) {
    // Both flags are read through .value during composition, so a change to either one recomposes
    // JobScreen and can switch between the full-screen loader and the content.
    val isBannersLoading = viewModel.getBannersLiveDataIsLoading
    val isJobsLoading = viewModel.jobDataIsLoading
    // Holds null until the banner flow emits; JobContent treats null as having no carousel to
    // draw.
    val banners by viewModel.getBannersLiveData.collectAsState(null)
    val jobData = viewModel.jobDataList.collectAsLazyPagingItems()

    // Keyed on Unit, so the banner request runs once when JobScreen enters composition and not on
    // each recomposition; later reloads here come from pull-to-refresh.
    LaunchedEffect(Unit) {
        viewModel.getBanners()
    }

    // The full-screen loader replaces the layout only while both flags are true. For example, if
    // the banners have finished but jobs are still loading, the toolbar and carousel are shown and
    // the list fills in when the rows arrive.
    if (isBannersLoading.value && isJobsLoading.value) {
        ShowLoading()
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.background_color))
                .navigationBarsPadding()
        ) {
            TopBar(backNavigation)
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(colorResource(id = R.color.divider_light))
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
            // Nothing here sets the indicator to true, and onRefresh sets it back to false right
            // after starting both reloads, so the spinner clears at once instead of waiting for
            // the data.
            val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = false)
            SwipeRefresh(
                state = swipeRefreshState,
                onRefresh = {
                    jobData.refresh()
                    viewModel.getBanners()
                    swipeRefreshState.isRefreshing = false
                }
            ) {
                JobContent(banners, jobData, viewModel, onItemClicked, onBannerClicked)
            }
        }
    }
}

@Composable
private fun TopBar(backNavigation: () -> Unit) {
    // Status bar padding keeps the toolbar content below the system bar, while the brown
    // background still extends under it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.brown))
            .statusBarsPadding()
    ) {
        (LocalView.current.context as Activity).window?.let {
            // The window comes from casting the view's context to Activity, so this requires an
            // Activity host; the status bar is then tinted with the screen background color.
            StatusBarColor(
                window = it,
                color = colorResource(R.color.background_color)
            )
        }
        // The title comes from R.string.jobs and the back action from the caller; the third
        // argument is an empty lambda, so that toolbar callback does nothing on this screen.
        CenteredTitleToolbar2(
            stringResource(R.string.jobs),
            backNavigation,
            {},
            colorResource(R.color.background_color),
            colorResource(R.color.secondaryDarkColor),
            8.dp,
            16
        )
    }
}

@Composable
private fun JobContent(
    banners: HomeBanners?,
    jobData: LazyPagingItems<JobDataResponse.Row>,
    model: JobViewModel,
    onItemClicked: (JobDataResponse.Row) -> Unit,
    onBannerClicked: (HomeBannersEntityItem) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background_color))
    ) {
        // The carousel is drawn only when both the banner result and its rows are non-null; an
        // empty rows list still reaches BannerWithDots.
        banners?.rows?.let {
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 12.dp)
            ) {
                Timber.d("HomeBanners ::::::$it")
                // Null banner items are dropped before onBannerClicked, so the caller always gets
                // a non-null item. onBannerTap separately tracks a tap event that records the
                // banner's link under the url key.
                BannerWithDots(
                    banners = it,
                    backgroundColor = R.color.background_color,
                    autoSlide = true,
                    onBannerItemClick = { onBannerClicked(it ?: return@BannerWithDots) },
                    onBannerTap = {
                        if (it != null) {
                            AnalyticsHelper.trackEvent(
                                "job.banner.item.tap ",
                                JSONObject().put("url", it.link)
                            )
                        }
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(6.dp))

        Text(
            text = stringResource(R.string.all_jobs),
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .withTestTag("title_job"),
            color = colorResource(R.color.secondaryTextColor),
            style = TextStyle(
                fontSize = getNonScaledSp(20),
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                textAlign = TextAlign.Start
            )
        )

        Spacer(modifier = Modifier.height(4.dp))
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 12.dp)
        ) {
            // There is one slot for each item the paging data currently reports. Keys come from
            // each row's _id, so item state stays with the right job as pages load, and Compose
            // requires these keys to be unique among the loaded rows.
            items(
                count = jobData.itemCount,
                key = jobData.itemKey { it._id }
            ) { index ->
                jobData[index]?.let {
                    // Reading jobData[index] also tells Paging which position is being shown,
                    // which is how the next page gets requested; a null placeholder renders
                    // nothing until its row loads.
                    JobItemCard(item = it, onClick = { onItemClicked(it) })
                }
            }

            // Both checks run on every composition. The refresh block comes second, so its
            // showLoading or hideLoading call is the last one made, and it wins whenever append
            // and refresh disagree, except that an idle refresh leaves a loading append shown.
            jobData.apply {
                when {
                    // Append is the load of the next page at the end of the list.
                    loadState.append is LoadState.NotLoading ->
                        model.hideLoading()

                    loadState.append == LoadState.Loading ->
                        model.showLoading()

                    loadState.append is LoadState.Error ->
                        model.hideLoading()
                }

                when {
                    loadState.refresh is LoadState.NotLoading && loadState.append != LoadState.Loading ->
                        model.hideLoading()

                    // Example: on pull-to-refresh, refresh becomes Loading while append is still
                    // NotLoading. The first block hides the loader and this branch shows it again,
                    // so the loader is visible during the refresh.
                    loadState.refresh == LoadState.Loading ->
                        model.showLoading()

                    // A failed load in either block only hides the loader; nothing in this block
                    // retries or shows an error.
                    loadState.refresh is LoadState.Error ->
                        model.hideLoading()
                }
            }
        }
    }
}

@Composable
fun JobItemCard(
    item: JobDataResponse.Row,
    onClick: (JobDataResponse.Row) -> Unit
) {
    // The title and the description use separate font families, and both are built on every
    // composition of the card.
    val lexendBoldFontFamily = FontFamily(Font(R.font.lexend_medium))
    val lexendRegularFontFamily = FontFamily(Font(R.font.lexend_regular))

    // The outer padding comes before the border and clickable, so the 1, 12, 1 and 4 dp gap around
    // each card is neither bordered nor tappable.
    Box(
        modifier = Modifier
            .padding(
                start = 1.dp,
                top = 12.dp,
                end = 1.dp,
                bottom = 4.dp
            )
            .fillMaxWidth()
            .border(
                width = 0.5.dp,
                color = colorResource(R.color.secondaryDarkColor),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable { onClick(item) }
            .background(colorResource(R.color.primaryColor))
            .semantics(mergeDescendants = false) {
                // Only the description becomes the card's content description, and with
                // mergeDescendants false the title and button texts keep their own accessibility
                // nodes.
                contentDescription = item.description
            }
    ) {
        Row(
            modifier = Modifier
                .withTestTag("job_item")
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // weight(1f) gives the text column all the width the View button leaves, so long
            // titles and descriptions are cut to one line with an ellipsis instead of pushing the
            // button off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.title,
                    modifier = Modifier
                        .withTestTag("tv_job_heading"),
                    color = colorResource(R.color.text_colour),
                    style = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W500,
                        fontFamily = lexendBoldFontFamily,
                        textAlign = TextAlign.Start,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Text(
                    text = item.description,
                    modifier = Modifier
                        .withTestTag("tv_job_sub_heading"),
                    color = colorResource(R.color.text_colour),
                    style = TextStyle(
                        fontSize = getNonScaledSp(10),
                        fontWeight = FontWeight.W400,
                        fontFamily = lexendRegularFontFamily,
                        textAlign = TextAlign.Start
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }


            // The button repeats the card's own click, so tapping View or anywhere else on the
            // card passes the same row to onClick.
            Button(
                onClick = { onClick(item) },
                content = {
                    Text(
                        text = stringResource(R.string.txt_view),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        fontSize = getNonScaledSp(14),
                        color = colorResource(R.color.title_white),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                modifier = Modifier
                    .withTestTag("btn_view")
                    .height(36.dp)
                    .padding(start = 4.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(colorResource(R.color.orange))
            )
        }
    }
}
