/*
 * Renders the digital-gold wallet screen from state in DigigoldWalletViewModel (wallet,
 * transactions, nominee, SIP counts, tooltip flag) and the gold rate from GoldPriceViewModel. The
 * layout is a toolbar over a swipe-to-refresh scroll that holds the holdings card, a goals
 * section, a Buy Now button and the bottom options. User intents leave only as
 * DigiGoldWalletAction values through onAction, while refresh calls both view models directly.
 * While the SIP tooltip is up, the same showSipTooltip flag drives both the blur and the dim
 * colour. Taps then go through helper wrappers that receive onAction and the tooltip state instead
 * of firing plain actions.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.ui.home.GoldPriceViewModel
import com.qualavio.senior.features.digigold.ui.sip.SIPOptions
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar
import com.qualavio.senior.utilities.isNull
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber
import unnamed.SpeechBubble

/**
 * Both view models default to Koin lookups, so a caller or test can pass its own instances.
 * Everything the screen does afterwards depends only on their exposed state holders and on
 * onAction.
 */
@Composable
fun DigiGoldWalletScreen(
    onAction: (DigiGoldWalletAction) -> Unit,
    viewModel: DigigoldWalletViewModel = koinViewModel(),
    goldPriceViewModel: GoldPriceViewModel = koinViewModel()
) {
    // The holders are kept rather than their values, so every .value read happens inside the
    // layout below. Those reads are what make the matching parts recompose when the view model
    // changes them.
    val loadWalletDataFlow = viewModel.loadWalletDataFlow
    val nomineeState = viewModel.nomineeState
    val loadTransactionsDataFlow = viewModel.loadTransactionsDataFlow
    val walletDataIsLoading = viewModel.walletDataIsLoading
    val transactionsDataIsLoading = viewModel.transactionsDataIsLoading


    val showToolTip = viewModel.showToolTip
    // Starts at null until the gold-rate flow first emits, so WalletCard must cope with a null
    // rate on the first frames.
    val goldRateDataState = goldPriceViewModel.loadGoldRateData.collectAsState(null)
    val activeSipCountState = viewModel.activeSipCount
    val otherSipCountState = viewModel.otherSipCount

    val view = LocalView.current
    val context = view.context
    // Requires the view's context to be the Activity itself; any other context type makes this
    // cast throw during composition.
    val window = (context as Activity).window

    val scrollState = rememberScrollState()

    val insets = LocalWindowInsets.current
    val density = LocalDensity.current
    // Converts the status-bar inset from pixels to dp. The result sizes the spacer at the top of
    // the scrolling content.
    val statusBarHeight = with(density) { insets.statusBars.top.toDp() }
    // The tooltip counts as showing only when the flag is on and some SIP exists. Flag on with
    // active 0 and other 2 gives true; flag on with both counts 0 gives false, so no bubble and no
    // blur.
    val showSipTooltip = showToolTip.value && (
            activeSipCountState.value > 0 || otherSipCountState.value > 0
            )
    // The blur radius and the dim background colour flip together, so every blurred surface is
    // also tinted while the tooltip shows.
    val blurRadius = if (showSipTooltip) 4.dp else 0.dp
    val blurBackground =
        if (showSipTooltip) R.color.black_blur else R.color.transparent
    // Kept across recompositions and only handed to NomineeEditOrHideToolTip.
    val showEditDialog = remember { mutableStateOf(DialogState(showDialog = false)) }

    // The outer column takes the status-bar padding, and the scroll content below adds its own
    // status-bar-height spacer on top of that.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // These logs run on every recomposition of this column. Their .value reads also subscribe
        // this scope to each of those states.
        Timber.d("data  ${loadWalletDataFlow.value}")
        Timber.d("walletDataIsLoading  ${walletDataIsLoading.value}")
        Timber.d("transactionsData  ${loadTransactionsDataFlow.value}")
        Timber.d("transactionsDataIsLoading  ${transactionsDataIsLoading.value}")
        Timber.d("nomineeDataIsLoading  ${nomineeState.value is DigigoldWalletViewModel.NomineeUIState.Loading}")
        Timber.d("nominee  ${nomineeState.value}")
        Timber.d("SHOW_TOOL_TIP  ${showToolTip.value}")

        // Wraps the toolbar so it blurs and dims along with the rest of the screen while the
        // tooltip shows.
        Box(
            modifier = Modifier
                .blur(blurRadius)
                .background(colorResource(blurBackground)),
        ) {
            //Toolbar portion
            CenteredTitleToolbar(
                title = "My Wallet",
                onNavigationIconClicked = {
                    if (showSipTooltip) {
                        // With the tooltip up, the first navigation tap only closes the tooltip; a
                        // second tap is needed to navigate.
                        onAction.invoke(DigiGoldWalletAction.HideToolTip)
                    } else {
                        onAction.invoke(DigiGoldWalletAction.OnNavigationIconClicked)
                    }
                },
                onActionClicked = {
                    if (showSipTooltip) {
                        // The action button follows the same rule: its first tap closes the
                        // tooltip instead of running the action.
                        onAction.invoke(DigiGoldWalletAction.HideToolTip)
                    } else {
                        onAction.invoke(DigiGoldWalletAction.OnActionClicked)
                    }
                },
                backgroundColor = colorResource(id = R.color.brown),
                contentColor = colorResource(id = R.color.white),
                elevation = 0.dp
            )
        }
        // Activity.window can be null before the activity is attached, so the status-bar colour is
        // applied only when a window exists.
        if (window != null) {
            StatusBarColor(window, colorResource(R.color.brown))
        }
        // isRefreshing is passed as false on each composition, and onRefresh also clears it right
        // after the calls return. The spinner therefore stops as soon as the loads are started,
        // not when the data arrives.
        val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = false)
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = {
                viewModel.refresh(view.context)
                goldPriceViewModel.fetchGoldPrice()
                swipeRefreshState.isRefreshing = false
            }) {

            Column(
                modifier = Modifier.verticalScroll(scrollState), horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Keyed on Unit, so it starts once each time this column enters composition and is
                // cancelled when it leaves. DigiGoldWalletRefreshEffect(viewModel, view) builds
                // the block, which is then run with this coroutine scope as its receiver.
                LaunchedEffect(Unit) {
                    DigiGoldWalletRefreshEffect(viewModel, view)(this)
                }
                // Moves the scrolling content down by the status-bar height computed above.
                Spacer(
                    modifier = Modifier
                        .height(statusBarHeight)
                )
                // The brown backdrop spans the holdings card and the goals area. The Buy Now
                // button below is offset up into its lower edge.
                Box(
                    modifier = Modifier
                        .background(color = colorResource(R.color.brown))
                ) {

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A Box lets the speech bubble be aligned over the bottom of the holdings
                        // card instead of taking its own row.
                        Box {

                            //Holding Card
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .blur(blurRadius)
                                    .padding(16.dp)
                                    .border(
                                        0.5.dp,
                                        colorResource(id = R.color.light_brown_new),
                                        RoundedCornerShape(16.dp),
                                    )
                                    .clickable {
                                        // Any tap on the holdings card goes through
                                        // HideToolTipIfShown, which is given onAction and the raw
                                        // tooltip flag.
                                        HideToolTipIfShown(onAction, showToolTip)()
                                    },
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Gets the current wallet data and the gold rate, and either may
                                // still be null while loading.
                                WalletCard(
                                    loadWalletDataFlow.value,
                                    goldRateDataState.value
                                )
                            }

                            // This gap is clickable whenever the raw flag is on, even when both
                            // SIP counts are 0 and no bubble is drawn.
                            Spacer(
                                modifier = Modifier
                                    .height(12.dp)
                                    .blur(blurRadius)
                                    .clickable(enabled = showToolTip.value, onClick = {
                                        HideToolTipOnTap(onAction)()
                                    })
                            )
                            // trackEvent runs once each time this branch enters composition, not
                            // on every recomposition while the tooltip is open.
                            if (showSipTooltip) {
                                LaunchedEffect(Unit) {
                                    AnalyticsHelper.trackEvent("dgold.wallet.mygoals.tooltip.show")
                                }
                                // Aligned to the Box's bottom centre, so it overlaps the card's
                                // lower edge and the 12dp gap.
                                SpeechBubble(
                                    Modifier
                                        .align(Alignment.BottomCenter)
                                        .clickable(onClick = {
                                            HideToolTipLambda(onAction)()
                                        })
                                )
                            }
                        }
                        // Uses the same count test as showSipTooltip but ignores the tooltip flag.
                        // The goals section fades and slides in when a count rises above 0 and
                        // animates out when both fall to 0.
                        AnimatedVisibility(
                            visible = activeSipCountState.value > 0 ||
                                    otherSipCountState.value > 0,
                            enter = fadeIn() + slideInVertically(),
                            exit = fadeOut() + slideOutVertically(),
                        ) {
                            // MyGoalsAnimatedContent(...) builds the content, which is then run
                            // with the AnimatedVisibility scope as receiver.
                            MyGoalsAnimatedContent(onAction, showToolTip, blurRadius, activeSipCountState)(this)
                        }
                        // The exact complement of the visibility test above, so exactly one of the
                        // goals section or this 24dp gap is meant to fill the space. During the
                        // exit animation both can be on screen briefly.
                        if (activeSipCountState.value <= 0 &&
                            otherSipCountState.value <= 0
                        ) {
                            Spacer(
                                modifier = Modifier
                                    .height(24.dp)
                                    .clickable(enabled = showToolTip.value, onClick = {
                                        HideToolTipOnCount(onAction)()
                                    })
                            )
                        }
                    }
                }

                // The -22dp offset is half the 44dp height, so the button sits across the bottom
                // edge of the brown backdrop.
                Button(
                    onClick = {
                        GoToBuyGoldOrHideToolTip(onAction, showToolTip, loadWalletDataFlow)()
                    },
                    modifier = Modifier
                        .height(44.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 50.dp)
                        .offset(y = (-22).dp)
                        .blur(blurRadius),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.buy_now_color)
                    )
                ) {
                    // The label row is the button's whole content.
                    buyNowLabel()
                }

                //Bottom Portion
                Column(
                    modifier = Modifier
                        .blur(blurRadius)
                        .background(colorResource(blurBackground))
                        .clickable(enabled = showToolTip.value, onClick = {
                            HideToolTipOnBuyGold(onAction)()
                        }),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // SIPs Options
                    SIPOptions(SipGoalItemTap(onAction, showToolTip))

                    //Transactions
                    if (isNull(loadTransactionsDataFlow.value)) {
                        // A null transaction value shows the shimmer placeholder; any non-null
                        // value, even an empty one, goes to TransactionsSection.
                        ShimmerTransactions()
                    } else {
                        // TransactionsSection gets a guarded general action handler plus the same
                        // buy-gold wrapper the Buy Now button uses, so both entry points behave
                        // alike.
                        loadTransactionsDataFlow.value?.let { tlrn ->
                            TransactionsSection(
                                tlrn,
                                ToolTipGuardedActionHandler(onAction, showToolTip),
                                GoToBuyGoldOrHideToolTip(onAction, showToolTip, loadWalletDataFlow)
                            )
                        }
                    }

                    //Other Options
                    val nominee = nomineeState.value

                    // The nominee state can be Loading here, so OtherOptions must render every
                    // NomineeUIState case. The edit wrapper shares the remembered showEditDialog
                    // state, so the dialog's open/closed state survives recomposition.
                    OtherOptions(
                        nominee,
                        GoToSellGoldOrHideToolTip(onAction, showToolTip),
                        ConvertToJewelleryOrHideToolTip(onAction, showToolTip),
                        NomineeEditOrHideToolTip(onAction, showToolTip, showEditDialog)
                    )

                    // A 60dp trailing block in the primary colour, so the last options can scroll
                    // clear of the screen's bottom edge.
                    Spacer(
                        modifier = Modifier
                            .height(60.dp)
                            .background(colorResource(R.color.primaryColor))
                    )
                }
            }
        }
    }
}

/**
 * Text followed by an 8dp gap and an 18dp arrow, centred vertically. The icon has no content
 * description, so the text alone carries the label for accessibility.
 */
@Composable
fun buyNowLabel() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "Buy Now",
            color = colorResource(R.color.colorPrimary),
            style = TextStyle(
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            )
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            Icons.Rounded.ArrowForward,
            contentDescription = null,
            tint = colorResource(id = R.color.colorPrimary),
            modifier = Modifier.size(18.dp)
        )
    }
}

/**
 * A full-width brown panel whose taps, on the panel or on its arrow, run
 * HideToolTipLambda(onAction). Its text depends on the active SIP count.
 */
@Composable
private fun sipTooltipBubble(
    onAction: (DigiGoldWalletAction) -> Unit,
    showToolTip: State<Boolean>,
    blurRadius: Dp,
    activeSipCountState: State<Int>
) {
    Box(modifier = Modifier.fillMaxWidth()) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.brown))
                .blur(blurRadius)
                .clickable(enabled = true, onClick = {
                    HideToolTipLambda(onAction)()
                })
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A count of 3 gives "You have 3 active gold savings goals." with the phrase in bold.
            // A count of 0 or below gives the create-a-goal prompt instead.
            var sipCount = activeSipCountState.value
            if (sipCount > 0)
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = AnnotatedString.fromHtml(
                        htmlString = "<color=#FFFFFF>You have <b>${sipCount} active gold savings goals.</b></color>"
                    ),
                    color = colorResource(id = R.color.onSurfaceLight),
                    style = MaterialTheme.typography.h3
                )
            else Text(
                modifier = Modifier.fillMaxWidth(),
                text = AnnotatedString.fromHtml(
                    htmlString = "<color=#FFFFFF>No active gold savings goals. <b>Tap here</b> to create a new goal.</color>"
                ),
                color = colorResource(id = R.color.onSurfaceLight),
                style = MaterialTheme.typography.h3
            )

            // The left-arrow drawable is rotated 270 degrees clockwise, so it points down, and it
            // sits at the panel's end edge. Its own clickable takes the tap on the icon, so one
            // tap runs the hide lambda once, not twice.
            Icon(
                modifier = Modifier
                    .align(Alignment.End)
                    .size(20.dp)
                    .rotate(270f)
                    .clickable(enabled = true, onClick = {
                        HideToolTipLambda(onAction)()
                    }),
                painter = painterResource(R.drawable.ic_arrow_left_new),
                contentDescription = "",
                tint = colorResource(id = R.color.white)
            )
        }

    }
}
