/*
 * Builds the events screen: a toolbar with the coin balance, then a pull-to-refresh area holding a
 * strip of dates above a vertical list of events grouped by date. Events, tickets, tokens and
 * coins come from view-model flows collected as state. Once both the events and `lastDate` are
 * present, they are grouped into `DateItem` entries. Those entries, the selected date index, the
 * two list states and `itemPosition` are remembered state shared by the arrow handlers, the date
 * row, the list and the scroll sync, which keeps the row and the list aligned. The index helpers
 * at the end convert between date indexes and list positions, counting one header plus at least
 * one item per date.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.qualavio.senior.R
import com.qualavio.senior.features.coins.data.CoinsViewModel
import com.qualavio.senior.features.events.data.EventsEntity.EventEntityItem
import com.qualavio.senior.features.events.data.TambolaTicketEntity
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.toolbar.EventToolBar
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import java.time.LocalDate

@Composable
fun EventListScreen(
	viewModel: DateSelectorViewModel,
	coinsViewModel: CoinsViewModel,
	onBackClick: () -> Unit,
	onCoinClick: () -> Unit,
	joinEventClickListener: (EventEntityItem, token: String) -> Unit,
	eventItemClickListener: (EventEntityItem) -> Unit,
	viewTicketClickListener: (TambolaTicketEntity) -> Unit,
	shareEventForChildClickListener: (EventEntityItem) -> Unit,
	contestButtonClick: (EventEntityItem) -> Unit,
	date: LocalDate
) {
	val view = LocalView.current
	// The view's context must be an Activity, because this cast throws a ClassCastException for
	// any other context.
	val activity = view.context as Activity
	val window = activity.window
	val getEventsIsLoading = viewModel.getEventsIsLoading
	val getTicketIsLoading = viewModel.getTicketIsLoading
	val generateZoomTokenIsLoading = viewModel.getGenerateZoomTokenIsLoading()
	// Starts true so the shimmer shows on first composition, until the loading check further down
	// finds every flag false.
	val showShimmer = remember { mutableStateOf(true) }
	// Each collected value starts as null, meaning no data yet; the date list is not drawn while
	// the events value is null.
	val getEvents = viewModel.getEventsLiveData.collectAsState(initial = null)
	val getTicket = viewModel.getTicketLiveData.collectAsState(initial = null)
	val generateZoomToken = viewModel.generateZoomTokenLiveData.collectAsState(initial = null)
	val coinsIsLoading = coinsViewModel.refreshCoinIsLoading
	val coins = coinsViewModel.refreshCoinsLiveData.collectAsState(initial = null)
	// Assigned only inside the branch where both the events and `lastDate` are non-null, so
	// reading it anywhere else before then throws.
	lateinit var groupedDatesAndEvents: Map<LocalDate, List<EventEntityItem>>
	view.isHapticFeedbackEnabled = true

	Box(Modifier
		.fillMaxSize()
		.background(colorResource(R.color.primaryColor))
		.navigationBarsPadding()) {
		Column(modifier = Modifier.fillMaxWidth()) {
			Box(modifier = Modifier
				.fillMaxWidth()
				.background(colorResource(R.color.primaryColor))
				.statusBarsPadding()) {
				if (window != null) {
					StatusBarColor(window, colorResource(R.color.primaryColor))
					WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
				}
				// Shows 0 until the coins flow emits a value.
				EventToolBar(
					viewModel.showCoins,
					coins.value ?: 0,
					{ onBackClick() },
					onCoinClick = { onCoinClick() }
				)
			}

			val swipeRefreshState = rememberSwipeRefreshState(false)
			// Keyed on Unit, so cached events are requested once when the screen enters
			// composition, not on every recomposition.
			LaunchedEffect(Unit) {
				viewModel.getEvents(cached = true)
			}

			// Restarts only when the ticket value changes. A non-null ticket is handed to the
			// listener, and an equal value emitted again does not fire it a second time.
			LaunchedEffect(getTicket.value) {
				getTicket.value?.let {
					viewTicketClickListener.invoke(it)
				}
			}

			// The token is paired with the currently selected item; if no item is selected, the
			// token is dropped without calling the listener.
			LaunchedEffect(generateZoomToken.value) {
				val token = generateZoomToken.value
				if (token != null) {
					viewModel.getCurrentSelectedItem()?.let {
						joinEventClickListener.invoke(it, token)
					}
				}
			}

			// A refresh always reloads events without the cached flag. Coins are reloaded only for
			// a logged-in senior user with the club feature enabled.
			SwipeRefresh(
				state = swipeRefreshState,
				onRefresh = {
					viewModel.getEvents()
					if (UserUtils.isFeatureEnabled(Features.CLUB) && UserUtils.isUserLoggedIn() && UserUtils.isSeniorCitizen()) {
						coinsViewModel.refreshCoins(true)
					}
					swipeRefreshState.isRefreshing = false
				}) {
				Column(
					modifier = Modifier
						.fillMaxWidth()
						.padding(top = 12.dp, bottom = 12.dp)
				) {
					when {
						showShimmer.value -> EventListShimmerUI(showShimmer = showShimmer)
						else -> {
							val events = getEvents.value
							if (events != null) {
								// If `lastDate` is null, nothing is drawn under the shimmer branch
								// even when events exist.
								val lastDate = viewModel.lastDate
								if (lastDate != null) {
									groupedDatesAndEvents = viewModel.groupDatesAndEvents(
										events,
										lastDate
									)
									val dates = groupedDatesAndEvents.map { DateItem(it.key, it.value) }
									// `remember` keeps the first grouping, so helpers see a stable
									// list across recompositions, while `dates` is recomputed each
									// time.
									val dateList = remember { dates }
									val coroutineScope = rememberCoroutineScope()
									// `indexOfFirst` returns -1 when the requested date is not in
									// the list, and coercing that to 0 selects the first date.
									val dateIndex = remember {
										mutableIntStateOf(
											dateList.indexOfFirst {
												it.date == date
											}.coerceAtLeast(0)
										)
									}
									val lazyRowState = rememberLazyListState()
									val lazyColumnState = rememberLazyListState()
									// Passed to `scrollToSelectedDate`, the date row and
									// `DateScrollSync`, so all three read and write the same
									// value.
									val itemPosition = remember { mutableLongStateOf(0L) }

									// Index 0 is already at the top, so the initial scroll runs
									// only for a later date, and only once because it is keyed on
									// Unit.
									if (dateIndex.intValue != 0) {
										LaunchedEffect(Unit) {
											scrollToSelectedDate(
												lazyColumnState,
												dateList,
												lazyRowState,
												itemPosition,
												dateIndex
											)
										}
									}

									Column(Modifier) {
										Row(
											modifier = Modifier.fillMaxWidth(),
											verticalAlignment = Alignment.CenterVertically
										) {
											// Previous is disabled on the first date and next on
											// the last one; with a single date, both are false.
											val switchPrevious = dates[dateIndex.intValue] != dateList.first()
											val switchNext = dateIndex.intValue != dateList.size - 1
											IconButton(
												onClick = {
													PrevDateClick(
														coroutineScope,
														dateIndex,
														lazyColumnState,
														dateList,
														lazyRowState
													)()
												},
												modifier = Modifier.withTestTag("icon_button_previous_date")
											) {
												PreviousDateArrow(isLeftArrowEnabled = switchPrevious)
											}
											// The constraints scope is passed to the row content
											// through `(this)`.
											BoxWithConstraints(modifier = Modifier.weight(1f)) {
												DateRowBoxContent(
													lazyRowState,
													dateList,
													dateIndex,
													coroutineScope,
													itemPosition,
													lazyColumnState
												)(this)
											}
											IconButton(
												onClick = {
													NextDateClick(
														dateList,
														coroutineScope,
														dateIndex,
														lazyColumnState,
														lazyRowState
													)()
												},
												modifier = Modifier.withTestTag("icon_button_next_date"),
												enabled = switchNext
											) {
												NextDateArrowIcon(isRightArrowEnabled = switchNext)()
											}
										}

										LazyColumn(
											modifier = Modifier.fillMaxSize(),
											state = lazyColumnState
										) {
											EventDateListContent(
												dateList,
												dateIndex,
												contestButtonClick,
												viewModel,
												eventItemClickListener,
												shareEventForChildClickListener
											)(this)
										}
									}

									// Re-runs whenever the list's first visible item changes, so
									// scrolling the events moves the selection in the date row.
									LaunchedEffect(lazyColumnState.firstVisibleItemIndex) {
										DateScrollSync(
											lazyRowState = lazyRowState,
											dateList = dateList,
											coroutineScope = coroutineScope,
											selectedIndex = dateIndex,
											dateClickedTime = itemPosition,
											lazyColumnState = lazyColumnState
										)()
									}

									// Vibrates each time the selected date changes, including once
									// on first composition.
									LaunchedEffect(dateIndex.intValue) {
										HapticFeedbackEffect(view)()
									}
								}
							}
						}
					}
					// When every flag is false, the shimmer is hidden. If only the events are
					// loading, the shimmer returns. When coins, a ticket or a token is loading, a
					// loading indicator is drawn over the list instead.
					if (!getEventsIsLoading.value &&
						!coinsIsLoading.value &&
						!getTicketIsLoading.value &&
						!generateZoomTokenIsLoading.value
					) {
						showShimmer.value = false
					} else if (getEventsIsLoading.value) {
						showShimmer.value = true
					} else {
						ShowLoading()
					}
				}
			}
		}
	}
}

/**
 * One date with its events; an empty list still takes one slot in the list index math below.
 */
data class DateItem(
	val date: LocalDate,
	val data: List<EventEntityItem>
)

/**
 * Scrolls the date row so that the selected date becomes visible. If it is already visible,
 * the row is only aligned to it when more than four dates are shown.
 */
suspend fun handleDateScroll(
	lazyRowState: LazyListState,
	selectedIndex: Int
) {
	val visibleItemsInfo = lazyRowState.layoutInfo.visibleItemsInfo

	/**
	 * An empty layout (for example, before the first measure) leaves the row unchanged.
	 */
	if (visibleItemsInfo.isEmpty()) {
		return
	}

	for (item in visibleItemsInfo) {
		if (item.index == selectedIndex) {
			// With four or fewer visible dates, an already visible selection is left where it is.
			return if (visibleItemsInfo.size > 4) {
				lazyRowState.animateScrollToItem(index = selectedIndex)
			} else {
				Unit
			}
		}
	}

	/**
	 * When the selection lies before the visible window, it scrolls to become the first visible
	 * item.
	 */
	if (visibleItemsInfo.first().index > selectedIndex) {
		return lazyRowState.animateScrollToItem(index = selectedIndex)
	}

	/**
	 * Otherwise the selection lies after the window and ends up as the fourth item. For example,
	 * selected 10 scrolls to 7, and selected 2 is clamped to 0.
	 */
	lazyRowState.animateScrollToItem(index = (selectedIndex - 3).coerceAtLeast(0))
}

/**
 * Index in the event list where the given date starts. Every date takes a header item plus
 * its events, and a date without events still counts as one item.
 */
fun getItemIndexForDate(
	dateIndex: Int,
	dateList: List<DateItem>
): Int {
	var totalItem = 0
	// Sizes [2, 0, 3] with dateIndex 2 give (2 + 1) + (1 + 1) = 5.
	for (i in 0 until dateIndex) {
		val count = dateList[i].data.size.coerceAtLeast(1)
		totalItem += count
		totalItem++
	}
	return totalItem
}

/**
 * Inverse of `getItemIndexForDate`: returns the first date whose running total of items exceeds
 * `itemIndex`. Sizes [2, 0, 3] give totals 3, 5 and 9, so item 4 maps to date 1. An index past the
 * end, or an empty list, returns 0.
 */
fun getDateIndexForItem(
	itemIndex: Int,
	dateList: List<DateItem>
): Int {
	var totalItem = 0
	for (dateIndex in dateList.indices) {
		val itemCount = dateList[dateIndex].data.size.coerceAtLeast(1)
		totalItem += itemCount
		totalItem++
		if (totalItem > itemIndex) {
			return dateIndex
		}
	}
	return 0
}
