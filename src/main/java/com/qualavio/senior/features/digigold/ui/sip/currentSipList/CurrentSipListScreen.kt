/*
 * Shows the user's SIP goals as a paged list that can be refreshed by swiping, and turns toolbar
 * clicks and item taps into CurrentSipListScreenAction callbacks for the caller. Items come from
 * the view model's sIPDataList paging flow. That flow is refreshed once when the screen enters
 * composition and again on each swipe. A remembered DialogState flag is written from the append
 * and refresh load states while the list content is built, and it decides whether the ShowLoading
 * overlay covers the list.
 */
package com.qualavio.senior.features.digigold.ui.sip.currentSipList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto
import com.qualavio.senior.features.digigold.ui.sip.SIPListItem
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar

import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel

@Composable
fun CurrentSipListScreen(
    model: CurrentSipListScreenViewModel = koinViewModel(),
    onAction: (CurrentSipListScreenAction) -> Unit
) {
    val state = rememberSwipeRefreshState(isRefreshing = false)
    // Starts as shown, so the overlay covers the screen before paging reports its first load
    // state. The remember call keeps this flag across recompositions.
    val showLoading = remember {
        mutableStateOf(DialogState(showDialog = true))
    }

    val sipsList = model.sIPDataList.collectAsLazyPagingItems()

    // Keyed on Unit, so the refresh and the screen-visit event run once when the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        model.refreshList()
        AnalyticsHelper.trackEvent("dgold.mygoals.scrn.visit")
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CenteredTitleToolbar(
            title = stringResource(R.string.my_goals),
            onNavigationIconClicked = {
                onAction(CurrentSipListScreenAction.OnNavigationIconClicked)
            },
            onActionClicked = {
                onAction(CurrentSipListScreenAction.OnActionClicked)
            },
            backgroundColor = Color.Transparent,
            contentColor = colorResource(R.color.brown),
            elevation = 0.dp
        )

        // The swipe indicator is cleared right after the refresh is requested. While the pull is
        // loading, progress shows only through the overlay, driven by the refresh load state
        // below.
        SwipeRefresh(
            state = state,
            onRefresh = {
                sipsList.refresh()
                state.isRefreshing = false
            }
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.otp_bg))
                    .padding(8.dp)
            ) {
                // Keys come from each item's id, so ids must be unique across the loaded items.
                // Placeholder slots, where sipsList[index] is null, draw nothing.
                items(sipsList.itemCount, key = sipsList.itemKey { it.id }) { index ->
                    sipsList[index]?.let { data ->
                        val onItemClick = remember(onAction) { { sipData: SIPListDto ->
                            val eventData = JSONObject()
                                .put("sip-id", sipData.id)
                                .put("sip-status", sipData.status)
                            AnalyticsHelper.trackEvent(
                                "dgold.mygoals.item.tap",
                                eventData
                            )
                            onAction(CurrentSipListScreenAction.OnNavigateToSIPDetailsScreen(sipData))
                        } }
                        
                        SIPListItem(data, onItemClick)
                    }
                }
                // In the Loading and Error branches the write sits inside an item, so it happens
                // only when that trailing item is composed. The NotLoading write runs directly
                // while the list content is built.
                when (val append = sipsList.loadState.append) {
                    is LoadState.NotLoading -> {
                        showLoading.value = showLoading.value.copy(showDialog = false)
                    }

                    LoadState.Loading -> {
                        item {
                            showLoading.value = showLoading.value.copy(showDialog = true)
                        }
                    }

                    is LoadState.Error -> {
                        item {
                            showLoading.value = showLoading.value.copy(showDialog = false)
                        }
                    }
                }
                // Checked after append, so its write wins when both run in one pass. For example,
                // append NotLoading sets false, then refresh Loading sets true, and the overlay
                // stays.
                when (val refresh = sipsList.loadState.refresh) {
                    is LoadState.NotLoading -> {
                        showLoading.value = showLoading.value.copy(showDialog = false)
                    }

                    LoadState.Loading -> {
                        showLoading.value = showLoading.value.copy(showDialog = true)
                    }

                    is LoadState.Error -> {
                        showLoading.value = showLoading.value.copy(showDialog = false)
                    }
                }
            }
            // Drawn after the LazyColumn inside SwipeRefresh, so the overlay sits above the list
            // whenever the flag is true.
            if(showLoading.value.showDialog) ShowLoading()

        }
    }
}
