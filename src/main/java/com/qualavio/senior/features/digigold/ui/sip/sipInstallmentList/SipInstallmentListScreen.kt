/*
 * Shows the installment history of one SIP plan as a Compose screen backed by a
 * SipInstallmentListViewModel obtained from Koin. The screen asks for the first page once,
 * collects the view model's state wrapped in an Event, and shows a loader, the list or an error
 * toast depending on that state. The list reads installmentList from the view model directly and
 * ends in a "view more" row that requests further pages while the paging flags allow. Navigation
 * is not done here; every user choice is passed to the caller as a SipInstallmentListScreenAction
 * through onAction.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipInstallmentList

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.qualavio.core.common.Event
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar
import com.qualavio.senior.ui.common.visible
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.button
import com.qualavio.senior.utilities.sub_heading_3
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber
import unnamed.SIPInstallmentStatus
import unnamed.SIPStatus
import unnamed.toSIPStatus

@Composable
fun SipInstallmentListScreen(
    sipDetails: SIPListDto,
    viewModel: SipInstallmentListViewModel = koinViewModel(),
    onAction: (SipInstallmentListScreenAction) -> Unit
) {

    // Keyed on Unit, so the first page is requested once when the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.loadNextPage(sipDetails)
    }

    // collectAsState needs a starting value, so Idle is used and the when below renders nothing in
    // the content area until the view model emits.
    val state by viewModel.getSIPReportState.collectAsState(initial = Event(SipInstallmentListViewModel.GetInstallmentsUIState.Idle))
    val context = LocalContext.current
    val requireInstallMentList = state.peekContent()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white_bg_digi_gold)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keyed on Unit like the load above, so the visit event with the plan id is sent once each
        // time the screen enters composition.
        LaunchedEffect(key1 = Unit) {
            AnalyticsHelper.trackEvent(
                eventName = "dgold.sipstmt.scrn.visit",
                params = JSONObject().put("id",sipDetails.id)
            )
        }

        // The help action logs its tap event before handing GoToHelpNavigation to the caller, so
        // the event is sent even if navigation does not happen.
        CenteredTitleToolbar(
            title = "",
            onNavigationIconClicked = {
                onAction(SipInstallmentListScreenAction.GoToBackNavigation)
            },
            onActionClicked = {
                AnalyticsHelper.trackEvent(eventName = "dgold.sipstmt.help.btn.tap")
                onAction(SipInstallmentListScreenAction.GoToHelpNavigation)
            },
            backgroundColor = colorResource(id = R.color.primaryColor),
            contentColor = colorResource(id = R.color.brown),
            elevation = 0.dp
        )

        // The section has no container of its own, so its spacers, heading and divider become
        // direct children of this Column.
        PreviousInstallmentsSection()

        val swipeRefreshState = rememberSwipeRefreshState(false)

        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = {
                swipeRefreshState.isRefreshing = false
                viewModel.refresh(sipDetails)
            }
        ) {

            Column(
                modifier = Modifier.fillMaxSize()
                    .background(color = colorResource(com.qualavio.senior.R.color.otp_bg)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Only the state's type is used; Success carries no list to this code, so the rows
                // come from the view model's own installmentList.
                when (requireInstallMentList) {
                    is SipInstallmentListViewModel.GetInstallmentsUIState.Loading -> {
                        ShowLoading()
                    }

                    is SipInstallmentListViewModel.GetInstallmentsUIState.Success -> {
                        InstallmentList(viewModel, sipDetails, onAction)
                    }

                    is SipInstallmentListViewModel.GetInstallmentsUIState.Error -> {
                        // Keyed on Unit, the toast appears once while the Error branch stays
                        // composed; it appears again only if the branch leaves composition and
                        // comes back.
                        LaunchedEffect(key1 = Unit) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.error_message_something_went_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    else -> {
                        //state is idle
                    }
                }
            }

        }

    }
}

/**
 * Draws the "previous installments" heading between fixed spacers, with a thin divider inset 24 dp
 * on each side to line up with the heading's start padding.
 */
@Composable
fun PreviousInstallmentsSection() {

    Spacer(modifier = Modifier.height(16.dp))

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag("tv_installment_history")
            .padding(start = 24.dp),
        text = stringResource(id = R.string.previous_installments),
        style = sub_heading_3(TextAlign.Start),
        color = colorResource(id = R.color.secondaryTextColor)
    )

    Spacer(modifier = Modifier.height(8.dp))

    Divider(
        modifier = Modifier.padding(horizontal = 24.dp),
        thickness = 0.5.dp,
        color = colorResource(id = R.color.light_brown)
    )

    Spacer(modifier = Modifier.height(16.dp))

}

/**
 * Builds the scrollable list of installment rows plus one trailing footer item holding the "view
 * more" control; the whole view model is passed in because both paging flags and the list are read
 * from it.
 */
@Composable
fun InstallmentList(
    viewModel: SipInstallmentListViewModel,
    sipDetails: SIPListDto,
    onAction: (SipInstallmentListScreenAction) -> Unit
) {

    val context = LocalContext.current

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 8.dp)
    ) {

        // Every row gets the plan's status, or ACTIVE when toSIPStatus returns null, together with
        // its position; the tap callback only navigates for COMPLETED installments and otherwise
        // just logs.
        itemsIndexed(items = viewModel.installmentList) { index, it ->
            InstallmentItemUI(
                it,
                sipDetails.status.toSIPStatus() ?: SIPStatus.ACTIVE,
                false,
                index = index
            ) {

                Timber.d("sipDetails.status......" + sipDetails.status)
                if (it.status == SIPInstallmentStatus.COMPLETED) {
                    Timber.d("Navigating to details for installment ID: ${it.id}")
                    onAction(SipInstallmentListScreenAction.GoToViewDetails(it))
                }

            }
        }

        // The footer is always the last item, so it appears below the final loaded installment and
        // moves down as pages are appended.
        item {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .padding(start = 36.dp)
                    .visible { !viewModel.isFetching && viewModel.canFetchNextPage },
                contentAlignment = Alignment.BottomStart
            ) {

                Row(modifier = Modifier
                    .withTestTag("btn_view_more")
                    .clickable {

                        // canFetchNextPage is checked again at tap time before asking the view
                        // model for the next page.
                        if (viewModel.canFetchNextPage) {
                            viewModel.loadNextPage(sipDetails)
                        } else {
                            // No more data to load and show toast as "No more data available."
                            Toast
                                .makeText(context, "No more data available", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(id = R.string.view_more),
                        color = colorResource(id = R.color.secondaryTextColor),
                        style = button(TextAlign.Start),
                        textDecoration = TextDecoration.Underline
                    )

                    Spacer(Modifier.width(8.dp))

                    // The chevron is rotated 90 degrees and tinted with the same colour as the
                    // text so the arrow sits beside the underlined label.
                    Image(
                        painter = painterResource(id = R.drawable.ic_right_chevron),
                        contentDescription = "View More",
                        modifier = Modifier
                            .size(24.dp)
                            .rotate(90f),
                        contentScale = ContentScale.None,
                        colorFilter = ColorFilter.tint(color = colorResource(id = R.color.secondaryTextColor))
                    )
                }

            }
        }

    }
}
