/*
 * Builds the gold-savings (SIP) pieces of the gold home, the goal list and the set-up and cancel
 * flows. SIPOptions turns the goal types into a carousel of CustomCardWithArc cards. A coroutine
 * scrolls the carousel every four seconds, a drag pauses it, and dots track the real goal. The
 * section headers share SipSectionTitle, each with its own gradient pair. BuyGoldInvestSIP
 * projects one amount through calculateFinalValue for three frequencies. The list and investment
 * cards show server values as given, and each dialog draws only while its flag is true and reports
 * choices through callbacks.
 */
package com.qualavio.senior.features.digigold.ui.sip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.sip.calculateInvestment.CalculateInvestmentDTO
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto
import com.qualavio.senior.features.digigold.data.sip.sipTypesFromJson.mapSipJsonDataToSipType
import com.qualavio.senior.ui.common.component.formatAmountWithCommas
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.button
import com.qualavio.senior.utilities.caption_1
import com.qualavio.senior.utilities.caption_2
import com.qualavio.senior.utilities.sub_heading_2
import com.qualavio.senior.utilities.sub_heading_3
import com.qualavio.senior.utilities.ui.StringHelper
import java.time.Year
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DAYS_IN_YEAR
import unnamed.SIPFrequency
import unnamed.calculateFinalValue
import unnamed.formatDateWithSuffix
import unnamed.getSIPFrequency
import unnamed.toSIPFrequency

/** Pause between two automatic moves of the goal carousel. */
private const val SIP_AUTO_SCROLL_MS = 4_000L

/** Section title between two gradient lines, the left one fading in and the right one fading out. */
@Composable
private fun SipSectionTitle(
    title: String,
    forward: DrawScope.() -> Unit,
    reverse: DrawScope.() -> Unit
) {
    // The two line boxes share the free width equally by weight, so the title stays centred
    // whatever its length; each line is painted behind a 1 dp high box by the lambda given.
    Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f).height(1.dp).drawBehind(forward))
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = colorResource(R.color.secondaryTextColor),
            style = sub_heading_2()
        )
        Box(Modifier.weight(1f).height(1.dp).drawBehind(reverse))
    }
}

/**
 * The saving goals of assets/sip_types.json in a carousel that moves by itself; a drag stops it for 15 s.
 * Tapping a goal hands its SipType to onClick.
 */
@Composable
fun SIPOptions(onClick: (SipType) -> Unit) {
    // Built once per time in the composition; recomposition does not re-read the goal types.
    val list = remember { mapSipJsonDataToSipType() }
    // With no goals the whole section, title included, is skipped, which also keeps the modulo
    // below from dividing by zero.
    if (list.isEmpty()) return
    // The goals repeat so that the carousel can keep moving forward.
    val repeatedList = remember(list) { List(list.size * 50) { list[it % list.size] } }
    val lazyRowState = rememberLazyListState()
    // Index of the real goal, from 0 to list.size - 1, which picks the highlighted dot.
    val currentPageIndex = remember { mutableStateOf(0) }
    val shouldAutoScroll = remember { mutableStateOf(true) }
    // One forwarder per onClick, kept as the same instance across recompositions.
    val clickForwarder = remember(onClick) { SipCardClickForwarder(onClick) }

    // Keyed on the remembered list state, so this starts once; each change of the first visible
    // index goes to SipPageIndexCollector along with list and currentPageIndex.
    LaunchedEffect(lazyRowState) {
        snapshotFlow(SipFirstVisibleIndex(lazyRowState)).collect(SipPageIndexCollector(list, currentPageIndex))
    }
    // Interactions come from the row's own interaction source; when a drag starts, auto scroll is
    // switched off and SipAutoScrollResumer is launched with the flag.
    LaunchedEffect(lazyRowState) {
        lazyRowState.interactionSource.interactions.collect(SipDragStartMapCollector { dragging ->
            if (dragging) {
                shouldAutoScroll.value = false
                // Launched as a child of this effect, so it is cancelled with the effect when
                // SIPOptions leaves the composition.
                launch(block = SipAutoScrollResumer(shouldAutoScroll))
            }
        })
    }
    // Keyed on the flag: turning it false cancels this loop even mid delay, and turning it true
    // starts a new loop.
    LaunchedEffect(shouldAutoScroll.value) {
        while (shouldAutoScroll.value) {
            delay(SIP_AUTO_SCROLL_MS)
            // Steps on from the first visible card and wraps with the modulo, e.g. with 250 cards
            // index 249 goes to 0.
            val nextIndex = (lazyRowState.firstVisibleItemIndex + 1) % repeatedList.size
            // Launched apart, so the next 4 s pause starts at once rather than after the scroll
            // call returns.
            launch(block = SipScrollToNextItem(lazyRowState, nextIndex))
        }
    }

    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        SipSectionTitle(stringResource(R.string.way_to_save), SipOptionsGradientForward, SipOptionsGradientReverse)
        Spacer(Modifier.height(16.dp))
        // contentPadding keeps the first and last cards 24 dp from the edges while cards still
        // scroll through the padding.
        LazyRow(
            state = lazyRowState,
            modifier = Modifier.fillMaxWidth().withTestTag("lr_sip_options"),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 24.dp)
        ) {
            // Each card reads its goal from repeatedList by position, and every tap goes through
            // the one shared forwarder.
            items(repeatedList.size, itemContent = SipItemContent(repeatedList, clickForwarder))
        }
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            // One dot per real goal, not per copy; the current one is tuscany, the others light
            // brown.
            list.indices.forEach { page ->
                Box(
                    Modifier
                        .padding(2.dp)
                        .size(6.dp)
                        .background(
                            colorResource(if (page == currentPageIndex.value) R.color.tuscany else R.color.light_brown),
                            RoundedCornerShape(3.dp)
                        )
                )
            }
        }
    }
}

/** One goal of the carousel: its picture under an arc, its title and caption. */
@Composable
fun CustomCardWithArc(type: SipType, onClick: (SipType) -> Unit) {
    // Read once so the card border and the arc share one colour.
    val arcColor = colorResource(R.color.light_brown)
    Card(
        modifier = Modifier
            .width(160.dp)
            .withTestTag("card_sip_${type.type}")
            .clickable { onClick(type) },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white_bg_digi_gold)),
        border = BorderStroke(1.dp, arcColor)
    ) {
        Column(Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(contentAlignment = Alignment.Center) {
                Canvas(Modifier.size(80.dp)) {
                    // Starts at 180° and sweeps 180°, the upper half of the circle, as an open
                    // stroke without the centre.
                    drawArc(arcColor, 180f, 180f, false, style = Stroke(width = 4.dp.toPx()))
                }
                Image(
                    painter = painterResource(if (type.thumbnail != 0) type.thumbnail else R.drawable.ic_qualavio_placeholder),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp)
                )
            }
            Spacer(Modifier.height(8.dp))
            // A goal without screen texts shows empty title and caption; the title is cut to one
            // line and the caption to two.
            Text(
                text = type.screen?.title.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.secondaryTextColor),
                maxLines = 1,
                style = sub_heading_3(TextAlign.Start)
            )
            Text(
                text = type.screen?.caption.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.tuscany),
                maxLines = 2,
                style = caption_2(TextAlign.Start)
            )
        }
    }
}

/** The gold partner and what saving through a SIP gives, on the gold home. */
@Composable
fun SIPFeatures() {
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        SipSectionTitle(stringResource(R.string.save_for_you), SipFeaturesGradientForward, SipFeaturesGradientReverse)
        Spacer(Modifier.height(16.dp))
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white_bg))
        ) {
            // The feature list and then the partner note are drawn from the shared lambdas with
            // the card's column scope as receiver, so their order here is their order on screen.
            ComposableSingletons.SIPComponentsKt.sipFeatureList(this, androidx.compose.runtime.currentComposer, 0)
            ComposableSingletons.SIPComponentsKt.goldPartnerNote(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** The "how a SIP works" picture; tapping it plays the video. */
@Composable
fun LearnAboutSIP(onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        SipSectionTitle(stringResource(R.string.step_towards_your_goal), SipLearnGradientForward, SipLearnGradientReverse)
        Spacer(Modifier.height(16.dp))
        // The whole card is the tap target, so the picture and the caption both reach onClick.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).clickable { onClick() },
            shape = RoundedCornerShape(16.dp)
        ) {
            ComposableSingletons.SIPComponentsKt.howSipWorksImage(this, androidx.compose.runtime.currentComposer, 0)
            ComposableSingletons.SIPComponentsKt.learnHowSipWorksCaption(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** The note at the foot of the gold home. */
@Composable
fun AboutSection(modifier: Modifier) {
    Column(modifier.padding(vertical = 24.dp)) {
        Text(
            text = stringResource(R.string.note_you_can_withdraw_your_savings_anytime_directly_from_your_wallet),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.tuscany),
            style = caption_2(TextAlign.Start)
        )
    }
}

/** The "My goals" row of the wallet with the number of running goals. */
@Composable
fun ActiveSIP(count: Int, onClick: () -> Unit) {
    // Modifier order matters: the outer padding comes before background and clickable, the 16 dp
    // padding after, so the whole tinted box reacts to taps and the text sits inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .background(colorResource(R.color.white_bg_digi_gold), RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(16.dp)
            .withTestTag("row_my_goals"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f takes the free width, which pushes the count and the arrow to the end.
        Text(
            text = stringResource(R.string.my_goals),
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.secondaryTextColor),
            style = sub_heading_3(TextAlign.Start)
        )
        Text(
            text = count.toString(),
            color = colorResource(R.color.tuscany),
            style = sub_heading_3(TextAlign.End)
        )
        Image(
            painter = painterResource(R.drawable.ic_right_arrow_2),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp).size(20.dp)
        )
    }
}

/** One goal of "My goals": its name, amount and frequency, start date and status. */
@Composable
fun SIPListItem(data: SIPListDto, onItemClick: (SIPListDto) -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .withTestTag("item_sip_${data.id}")
            .clickable { onItemClick(data) },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white_bg_digi_gold))
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // A blank or missing bucket name falls back to the plan name, then to empty text;
                // e.g. a bucketName of spaces shows planName.
                Text(
                    text = data.bucketName?.ifBlank { null } ?: data.planName.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.secondaryTextColor),
                    style = sub_heading_3(TextAlign.Start)
                )
                // The status text is shown in Pascal case; its colour follows isActive, green or
                // tuscany, not the status text itself.
                Text(
                    text = StringHelper.toPascalCase(data.status),
                    color = colorResource(if (data.isActive) R.color.green_text else R.color.tuscany),
                    style = caption_2(TextAlign.End)
                )
            }
            Spacer(Modifier.height(4.dp))
            // The raw frequency is mapped to SIPFrequency and its display name is lower-cased
            // after the formatted amount.
            Text(
                text = "₹ ${formatAmountWithCommas(data.installmentAmount)} ${data.frequency.toSIPFrequency().getSIPFrequency().lowercase()}",
                color = colorResource(R.color.secondaryTextColor),
                style = caption_1(TextAlign.Start)
            )
            Text(
                text = formatDateWithSuffix(data.startDate),
                color = colorResource(R.color.tuscany),
                style = caption_2(TextAlign.Start)
            )
        }
    }
}

/**
 * The SIP offer under the buy amount: the same amount saved daily, weekly or monthly for [years] years, each
 * with what it grows to; tapping one hands its frequency to onFrequency.
 */
@Composable
fun BuyGoldInvestSIP(amount: Double, years: Int, onFrequency: (SIPFrequency) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        Text(
            text = stringResource(R.string.invest_now),
            color = colorResource(R.color.secondaryTextColor),
            style = sub_heading_3(TextAlign.Start)
        )
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The order of these pairs is the order of the three boxes; each box's value is
            // calculateFinalValue over years * DAYS_IN_YEAR days for that frequency, e.g. years =
            // 2 gives twice DAYS_IN_YEAR.
            listOf(
                SIPFrequency.DAILY to R.string.per_day_till,
                SIPFrequency.WEEKLY to R.string.per_week_till,
                SIPFrequency.MONTHLY to R.string.per_month_till
            ).forEach { (frequency, label) ->
                val finalValue = calculateFinalValue(amount, years * DAYS_IN_YEAR, frequency)
                // Each box takes an equal third by weight, and the whole box is the tap target for
                // its frequency.
                Column(
                    Modifier
                        .weight(1f)
                        .background(colorResource(R.color.white_bg_digi_gold), RoundedCornerShape(8.dp))
                        .clickable { onFrequency(frequency) }
                        .padding(8.dp)
                        .withTestTag("btn_sip_${frequency.name.lowercase()}")
                ) {
                    Text(
                        text = "₹ ${formatAmountWithCommas(amount)}",
                        color = colorResource(R.color.secondaryTextColor),
                        style = caption_1(TextAlign.Start)
                    )
                    // Year here is java.time.Year, not the goal data class: the shown end year is
                    // the current calendar year plus years.
                    Text(
                        text = stringResource(label, (Year.now().value + years).toString()),
                        color = colorResource(R.color.tuscany),
                        style = caption_2(TextAlign.Start)
                    )
                    // The projected value from calculateFinalValue, in green under the amount paid
                    // in.
                    Text(
                        text = "₹ ${formatAmountWithCommas(finalValue)}",
                        color = colorResource(R.color.green_text),
                        style = caption_1(TextAlign.Start)
                    )
                }
            }
        }
    }
}

/** A dashed line in the brown of the dividers. */
@Composable
fun DashDivider(modifier: Modifier) {
    HorizontalSingleColorDashDivider(modifier = modifier, colorRes = R.color.light_brown)
}

/** A dashed line of one colour across the width. */
@Composable
fun HorizontalSingleColorDashDivider(modifier: Modifier, colorRes: Int) {
    val color = colorResource(colorRes)
    // Drawn along the top of a 1 dp high canvas across its full width, with dashes of 8 dp drawn
    // and 4 dp skipped and no phase offset.
    Canvas(modifier.height(1.dp)) {
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = 1.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.dp.toPx(), 4.dp.toPx()), 0f)
        )
    }
}

/** The sheet over the payment form: leave the payment or go on with it. */
@Composable
fun CancelSIPPaymentUI(onWantToCancel: () -> Unit, onContinueTransaction: () -> Unit) {
    // Only the top corners are rounded.
    Column(
        Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white_bg), RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.you_want_to_cancel_payment),
            color = colorResource(R.color.secondaryTextColor),
            style = sub_heading_2()
        )
        Spacer(Modifier.height(24.dp))
        // Continue is the filled choice and comes first; the cancel choice below is plain text.
        Text(
            text = stringResource(R.string.continue_payment),
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.orange), RoundedCornerShape(8.dp))
                .clickable { onContinueTransaction() }
                .padding(12.dp)
                .withTestTag("btn_continue_payment"),
            color = colorResource(R.color.white_bg),
            style = button()
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.yes_cancel_payment),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onWantToCancel() }
                .padding(12.dp)
                .withTestTag("btn_cancel_payment"),
            color = colorResource(R.color.tuscany),
            style = button()
        )
    }
}

/** The "keep saving" dialog shown when a cancel is started: how far the goal still is, and continue. */
@Composable
fun SIPCancellationRejectDialog(showDialog: Boolean, progress: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Returns before composing anything, so the dialog exists only while showDialog is true.
    if (!showDialog) return
    // One SipDismissTracker per onDismiss, shared by the dialog's own dismiss request and the
    // close icon, so both ways out go through it.
    val dismiss = remember(onDismiss) { SipDismissTracker(onDismiss) }
    Dialog(onDismissRequest = dismiss) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white_bg_digi_gold), RoundedCornerShape(16.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                Box(Modifier.clickable { dismiss() }) {
                    ComposableSingletons.SIPComponentsKt.closeIcon(androidx.compose.runtime.currentComposer, 0)
                }
            }
            ComposableSingletons.SIPComponentsKt.keepSavingDialogTitle(androidx.compose.runtime.currentComposer, 0)
            Spacer(Modifier.height(8.dp))
            // progress is put into the goal_left_perc string as given, so it must already be the
            // text to show.
            Text(
                text = stringResource(R.string.goal_left_perc, progress),
                modifier = Modifier.withTestTag("tv_goal_left"),
                color = colorResource(R.color.tuscany),
                style = caption_1()
            )
            Spacer(Modifier.height(24.dp))
            // Only this button calls onConfirm; the dialog stays until the caller sets showDialog
            // to false.
            Text(
                text = stringResource(R.string.continue_planning),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.orange), RoundedCornerShape(8.dp))
                    .clickable { onConfirm() }
                    .padding(12.dp),
                color = colorResource(R.color.white_bg),
                style = button()
            )
        }
    }
}

/** The instalment limit dialog of the set-up screen: No keeps the amount, Yes caps it at the limit. */
@Composable
fun SipLimitDialog(show: Boolean, valueText: String, onDismiss: () -> Unit, onNo: () -> Unit, onYes: () -> Unit) {
    // Nothing is drawn unless show is true; hiding again is up to the caller.
    if (!show) return
    Dialog(onDismissRequest = onDismiss) {
        Box(Modifier.background(colorResource(R.color.white_bg_digi_gold), RoundedCornerShape(16.dp))) {
            // Dismissing the dialog calls onDismiss directly, while No and Yes reach onNo and
            // onYes through SipLimitDismiss and SipLimitConfirm; Content() draws them.
            SipLimitDialogContent(valueText, SipLimitDismiss(onNo), SipLimitConfirm(onYes)).Content()
        }
    }
}

/** The goal limit dialog of the goal amount screen: No goes back to the duration, Yes edits the amount down. */
@Composable
fun SipGoalLimitDialog(
    state: Boolean,
    onCancelClick: () -> Unit,
    onIncreaseDurationClick: () -> Unit,
    onEditAmountClick: () -> Unit
) {
    if (!state) return
    // Dismissing calls onCancelClick; the content gets only the two choice callbacks.
    Dialog(onDismissRequest = onCancelClick) {
        Box(Modifier.background(colorResource(R.color.white_bg_digi_gold), RoundedCornerShape(16.dp))) {
            SipGoalLimitDialogContent(onIncreaseDurationClick, onEditAmountClick)()
        }
    }
}

/** What the goal holds: money paid in and what its gold is worth now, with the end date and the time left. */
@Composable
fun SipInvestmentCard(data: CalculateInvestmentDTO?, endDate: String, timeLeft: String) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp).withTestTag("card_sip_investment"),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white_bg_digi_gold))
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row(Modifier.fillMaxWidth()) {
                // Invested and current value side by side in equal halves; when data is null the
                // labels show over empty values.
                listOf(
                    R.string.sip_invested to data?.formatedSipInvestedValue,
                    R.string.sip_current_value to data?.formatedCurrentValue
                ).forEach { (label, value) ->
                    Column(Modifier.weight(1f)) {
                        Text(stringResource(label), color = colorResource(R.color.tuscany), style = caption_2(TextAlign.Start))
                        Text(value.orEmpty(), color = colorResource(R.color.secondaryTextColor), style = sub_heading_3(TextAlign.Start))
                    }
                }
            }
            // The growth line is left out entirely when there is no growth text.
            data?.formatedGrowthPercentage?.let {
                Text(it, color = colorResource(R.color.green_text), style = caption_2(TextAlign.Start))
            }
            Spacer(Modifier.height(8.dp))
            // The server's end-date text is used over the local sip_ends_on string, and endDate
            // follows after a space either way.
            Text(
                text = "${data?.endDateText ?: stringResource(R.string.sip_ends_on)} $endDate",
                color = colorResource(R.color.secondaryTextColor),
                style = caption_1(TextAlign.Start)
            )
            Text(text = timeLeft, color = colorResource(R.color.tuscany), style = caption_2(TextAlign.Start))
        }
    }
}
