/*
 * Renders a two-column plan picker inside a card, with Discovery on the left and Experia on the
 * right, and reports the chosen column to the caller through onSelected. The selection lives in
 * one remembered integer state that starts at 1, so Experia is picked on first show. Each column
 * reads that state to choose its colours, corner shapes and checked or unchecked circle icon.
 * Prices come from the plans response, matched to each column by description, while the benefit
 * rows are fixed string resources and literals. In upgrade mode the Discovery column gets a
 * current-plan label, loses its icon and ignores taps, which leaves Experia as the only column
 * whose tap changes anything.
 */
package com.qualavio.senior.features.clubMembership.ui.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.clubMembership.network.model.fetch_plans.FetchPlansResponse
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.containsIgnoreCase

/**
 * The selector still renders when response is null or lacks a plan, showing a dash for that price.
 * onSelected is called only from the two click handlers and never during composition, so a caller
 * that needs the default Experia choice must assume index 1 on its own.
 */
@Composable
fun MembershipSelector(
    isUpgarde: Boolean,
    modifier: Modifier,
    response: FetchPlansResponse?,
    onSelected: (planId: Int) -> Unit
) {
    //0 DISCOVERY
    //1 EXPERIA
    var state = remember { mutableStateOf(1) }

    // firstOrNull returns the first row whose description passes containsIgnoreCase with
    // "Discovery". It gives null when response, its rows or any matching row is missing, and if
    // two rows match, only the earlier one is used.
    val rowsForDiscovery: FetchPlansResponse.Row? =
        response?.rows?.firstOrNull{
            it.description.containsIgnoreCase("Discovery")
        }
    // This is the same lookup keyed on "Experia". The two lookups are independent, so a
    // description holding both words would feed both columns.
    val rowsForExperia: FetchPlansResponse.Row? =
        response?.rows?.firstOrNull{
            it.description.containsIgnoreCase("Experia")
        }

    // Colours are resolved here on each composition and shared by both columns, so changing one of
    // these resources restyles the selected or unselected look on both sides together.
    val primaryColor = colorResource(id = R.color.primaryColor)
    val secondaryTextColor = colorResource(id = R.color.secondaryTextColor)
    val secondaryDarkColor = colorResource(id = R.color.secondaryDarkColor)
    // cardRadius is both the corner radius of every shape below and the inner padding of both
    // header blocks, so changing it moves both at once.
    val cardRadius = 16.dp
    val cardCorner = RoundedCornerShape(cardRadius)
    val borderColor = Color.Gray
    // Both columns draw this border at all times. Only its colour changes, between Color.Gray when
    // selected and transparent when not.
    val borderWidth = 0.25.dp
    val shadowElevation = 8.dp

    // membership_unselected also paints the Row behind both columns, so an unselected column
    // blends into that background.
    val alto = colorResource(id = R.color.alto)
    val membership_unselected = colorResource(id = R.color.membership_unselected)
    val yellow_color = colorResource(id = R.color.yellow_color)
    val switch_brown_color = colorResource(id = R.color.switch_brown_color)

    // The outer Card gives the pair a 16.dp rounded outline and 8.dp elevation, inset 24.dp at the
    // sides and 16.dp at the top.
    Card(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp)
            .background(color = primaryColor),
        shape = cardCorner,
        elevation = shadowElevation
    ) {

        // height(IntrinsicSize.Min) makes the Row as tall as its tallest child's minimum intrinsic
        // height. Both Boxes use fillMaxHeight, so they end up the same height and the benefit
        // rows can line up across the columns.
        Row(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .background(membership_unselected, RoundedCornerShape(cardRadius))
        ) {
            // leftCard rounds only the two outer left corners. rightCard rounds every corner
            // except top-start, which faces the Discovery column.
            val leftCard = RoundedCornerShape(topStart = cardRadius, bottomStart = cardRadius)
            val rightCard = RoundedCornerShape(topEnd = cardRadius, bottomStart = cardRadius, bottomEnd = cardRadius)
            // isLeftSelected is derived from state.value on each recomposition. Reading it here
            // subscribes this scope, so a click that writes state redraws both columns.
            val isLeftSelected = state.value == 0;
            val rowSpace = 10.dp;
            // Matching items in the two columns get the same heights in the same order: benefits
            // and coins use the default, the card takes 90, cashback 80, insurance 80, assistance
            // 90, images 80 and offline events 90. This keeps each benefit level with its
            // counterpart, so edits must change both sides together.
            val mediumBoxHeight = 80.dp;
            val largeBoxHeight = 90.dp;
            // the current plan cannot be picked again while upgrading
            val onLeftActionClick = remember(isUpgarde, onSelected) {
                {
                    // isUpgarde is a key of remember, so toggling upgrade mode rebuilds this
                    // lambda; without that key the guard would test a stale captured flag. In
                    // upgrade mode a tap is swallowed, and neither state nor the caller sees it.
                    if (!isUpgarde) {
                        // State is written before the callback, so the highlight moves even if the
                        // caller ignores the callback. A repeat tap on an already selected
                        // Discovery column writes the same value and still calls onSelected(0).
                        state.value = 0
                        // The index passed out is the state index, the one fetchPlanType looks up:
                        // 0 for Discovery, 1 for Experia.
                        onSelected(0)
                    }
                }
            }
            // The whole Discovery Box is the tap target. Its gradient, from alto at the top to
            // membership_unselected at the bottom, is mostly covered by the Column inside and
            // shows only where that Column's rounded right corners leave gaps.
            Box(
                modifier = Modifier
                    .withTestTag("rb_select_discovery")
                    .background(Brush.verticalGradient(colors = listOf(alto, membership_unselected)), leftCard)
                    .clickable {
                       onLeftActionClick()
                    }
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                // On this side, selected and unselected differ only in fill and border colour. The
                // shape stays cardCorner either way.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = if (isLeftSelected) primaryColor else membership_unselected,
                            shape = cardCorner
                        )
                        .border(
                            width = borderWidth,
                            color = if (isLeftSelected) borderColor else Color.Transparent,
                            shape = cardCorner
                        )
                        .verticalScroll(rememberScrollState())
                ) {
                    // The header block is secondaryTextColor when selected and alto otherwise.
                    // Only its top corners are rounded, so it sits flat on the benefit list below.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = if (isLeftSelected) secondaryTextColor else alto,
                                shape = RoundedCornerShape(
                                    topStart = cardRadius,
                                    topEnd = cardRadius
                                )
                            )
                            .padding(cardRadius)
                            .align(Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // In upgrade mode the icon is left out, so the title is centred on its own
                        // with just the rowSpace Spacer before it.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top,
                        ) {
                            if(!isUpgarde) {
                                Image(
                                    painter = painterResource(
                                        id =
                                        if (isLeftSelected) R.drawable.ic_checked_circle else R.drawable.ic_unchecked_circle
                                    ),
                                    contentDescription = "",
                                    Modifier
                                        .withTestTag("rb_icon_select_discovery_plan")
                                        .offset(y = 6.dp)
                                )
                            }
                            Spacer(modifier = Modifier.width(rowSpace))
                            // width(IntrinsicSize.Min) narrows the text to its minimum intrinsic
                            // width, about its longest word, so a two-word plan name wraps onto
                            // two lines within maxLines = 2.
                            Text(
                                text = stringResource(R.string.discovery_membership),
                                modifier = Modifier.width(IntrinsicSize.Min),
                                style = TextStyle(
                                    color = colorResource(if (isLeftSelected) R.color.primaryLightColor else R.color.secondaryDarkColor),
                                    fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                                    fontSize = getNonScaledSp(16)
                                ),
                                maxLines = 2
                            )
                        }
                        // This label appears only in upgrade mode and marks Discovery as the plan
                        // already held. Its Experia counterpart is an empty Text in the same
                        // style.
                        if (isUpgarde) {
                            Text(
                                text = stringResource(R.string.current_plan),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .withTestTag(key = "tv_current_plan"),
                                style = TextStyle(
                                    color = switch_brown_color,
                                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                    textAlign = TextAlign.Center,
                                    fontSize =getNonScaledSp(12)
                                )
                            )

                        }

                    }

                    // weight(1f) gives the benefit list the height left over after the header. For
                    // example, a matched row with amount 2999 shows "₹ 2999" in the header below,
                    // while the struck-through "₹ 3,999" never changes with the response.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The amount comes from the matched row, while the struck-through price is
                        // fixed text. If no row matched, a dash is shown after the currency
                        // symbol.
                        MembershipItemHeader(
                            amount = "₹ ${rowsForDiscovery?.amount ?: "-"}",
                            strikePrice = "₹ 3,999",
                            period = stringResource(R.string.per_year),
                            tag = "discovery_plan_amount"
                        )
                        // The Discovery items run in the same order as the Experia items:
                        // benefits, card, coins, cashback, insurance, assistance, images and
                        // offline events. Reordering one side alone breaks the row-by-row pairing.
                        MembershipItem(
                            title = stringResource(id = R.string.superr),
                            subtitle = stringResource(id = R.string.benefits),
                            accentColor = Color(0xFF705548),
                            textColor = Color(0xFF4C2B1A),
                            tag = "benefits"
                        )
                        // title = null passes only a subtitle, like the card item in the Experia
                        // column, which also passes null.
                        MembershipItem(
                            title = null,
                            subtitle = stringResource(id = R.string.qualavio_club_membership_card),
                            accentColor = switch_brown_color,
                            textColor = secondaryTextColor,
                            itemHeight = largeBoxHeight,
                            tag = "membership_card"
                        )
                        MembershipItem(
                            title = stringResource(id = R.string._1x),
                            subtitle = stringResource(id = R.string.coins_on_events),
                            accentColor = switch_brown_color,
                            textColor = secondaryTextColor,
                            tag = "coins_on_events"
                        )
                        MembershipItem(
                            title = stringResource(id = R.string.five_percentage),
                            subtitle = stringResource(id = R.string.cashback_on_qualavio_tours),
                            accentColor = switch_brown_color,
                            textColor = secondaryTextColor,
                            itemHeight = mediumBoxHeight,
                            tag = "cashback_on_tours"
                        )
                        // These three offer titles are literals, not string resources like the
                        // titles above them.
                        MembershipItem(
                            title = "10% OFF",
                            subtitle = stringResource(id = R.string.qualavio_travel_insuarance),
                            accentColor = switch_brown_color,
                            textColor = secondaryTextColor,
                            itemHeight = mediumBoxHeight,
                            tag = "travel_insurance"
                        )
                        MembershipItem(
                            title = "5% OFF",
                            subtitle = stringResource(id = R.string.service_charge_on_assistance),
                            accentColor = switch_brown_color,
                            textColor = secondaryTextColor,
                            itemHeight = largeBoxHeight,
                            tag = "demand_assistance"
                        )
                        MembershipItem(
                            title = "75 FREE",
                            subtitle = stringResource(id = R.string.free_memory_lane_images),
                            accentColor = switch_brown_color,
                            textColor = secondaryTextColor,
                            itemHeight = mediumBoxHeight,
                            tag = "memory_lane_images"
                        )
                        // showDivider is false only on the last item of each column.
                        MembershipItem(
                            title = "50% OFF",
                            subtitle = stringResource(id = R.string.discount_on_selected_offline_events),
                            accentColor = switch_brown_color,
                            textColor = secondaryTextColor,
                            itemHeight = largeBoxHeight,
                            showDivider = false,
                            tag = "selected_offline_events"
                        )
                        // The 16.dp Spacer leaves room between the last item and the card's
                        // rounded bottom edge.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }

            // isRightSelected reads the same state as isLeftSelected. Only 0 and 1 are ever
            // written, so exactly one of the two is true.
            val isRightSelected = state.value == 1;
            // Unlike the left handler, this one is not gated by isUpgarde, so onSelected is its
            // only key. In upgrade mode a tap here still selects Experia and reports 1.
            val onRightActionClick = remember(onSelected) {
                {
                    state.value = 1
                    onSelected(1)
                }
            }
            // The Experia Box mirrors the Discovery Box, but its gradient uses rightCard, which
            // leaves the top-start corner square.
            Box(
                modifier = Modifier
                    .withTestTag("rb_select_experia")
                    .background(Brush.verticalGradient(colors = listOf(alto, membership_unselected)), rightCard)
                    .clickable {
                        onRightActionClick()
                    }
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                // The shape here also changes with selection: cardCorner when selected and
                // rightCard when not. The unselected Experia column therefore keeps a square
                // top-start corner on the Discovery side.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = if (isRightSelected) primaryColor else membership_unselected,
                            shape = if (isRightSelected) cardCorner else rightCard
                        )
                        .border(
                            width = borderWidth,
                            color = if (isRightSelected) borderColor else Color.Transparent,
                            shape = cardCorner
                        )

                ) {
                    // The header's top-start corner is rounded only while state.value == 1, the
                    // same test as isRightSelected. When unselected it stays square, matching
                    // rightCard's square corner.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = if (isRightSelected) secondaryTextColor else alto,
                                shape = RoundedCornerShape(
                                    topStart = if (state.value == 1) cardRadius else 0.dp,
                                    topEnd = cardRadius
                                )
                            )
                            .padding(cardRadius)
                            .align(Alignment.CenterHorizontally)

                    ) {
                        // The radio icon is always shown here, even in upgrade mode, since Experia
                        // stays selectable.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Image(
                                painter = painterResource(id = if (isRightSelected) R.drawable.ic_checked_circle else R.drawable.ic_unchecked_circle),
                                contentDescription = "",
                                Modifier.withTestTag("rb_icon_select_experia_plan").offset(y = 6.dp)
                            )
                            Spacer(modifier = Modifier.width(rowSpace))
                            Text(
                               text= stringResource(R.string.experia_membership),
                                modifier = Modifier.width(IntrinsicSize.Min),
                                style = TextStyle(
                                    color = colorResource(if (isRightSelected) R.color.primaryLightColor else R.color.secondaryDarkColor),
                                    fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                                    fontSize = getNonScaledSp(16)
                                ),
                                maxLines = 2
                            )
                        }
                        // The empty Text still takes up one line at the 12 sp style. In upgrade
                        // mode it makes the Experia header grow by about as much as the Discovery
                        // header grows with its current-plan label.
                        if (isUpgarde) {
                            Text(
                                text ="",
                                modifier = Modifier.fillMaxWidth(),
                                style = TextStyle(
                                    color = switch_brown_color,
                                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                    textAlign = TextAlign.Center,
                                    fontSize = getNonScaledSp(12)
                                )
                            )

                        }
                    }
                    // No horizontalAlignment is given here, so the children sit at the start edge,
                    // while the Discovery list centres its children.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                    ) {
                        // The same rule as the Discovery header applies here: a missing Experia
                        // row shows a dash as the amount.
                        MembershipItemHeader(
                            amount = "₹ ${rowsForExperia?.amount ?: "-"}",
                            strikePrice = "₹ 5,999",
                            period = stringResource(R.string.per_year),
                            isDiscoveryPlan = false,
                            tag = "experia_plan_amount"
                        )
                        // Every Experia item passes isDiscovery = false, and its header passes
                        // isDiscoveryPlan = false. The Discovery column relies on the defaults
                        // instead.
                        MembershipItem(
                            title =  stringResource(R.string.label_double),
                            subtitle = stringResource(id = R.string.benefits),
                            accentColor = yellow_color,
                            textColor = yellow_color,
                            isDiscovery = false,
                            tag = "double_benefits"
                        )
                        // The card item here uses its own longer string resource. Its title stays
                        // null, as on the Discovery side.
                        MembershipItem(
                            title = null,
                            subtitle = stringResource(id = R.string.qualavio_club_membership_card_smart_payment_card),
                            accentColor = switch_brown_color,
                            textColor = secondaryDarkColor,
                            itemHeight = largeBoxHeight,
                            isDiscovery = false,
                            tag = "membership_card"
                        )
                        // Two Experia titles come from label_double: this one and the first
                        // benefits item. Changing that resource changes both.
                        MembershipItem(
                            title = stringResource(R.string.label_double),
                            subtitle = stringResource(id = R.string.coins_on_events),
                            accentColor = switch_brown_color,
                            textColor = secondaryDarkColor,
                            isDiscovery = false,
                            tag = "coins_on_events"
                        )
                        MembershipItem(
                            title = stringResource(id = R.string.ten_percentage),
                            subtitle = stringResource(id = R.string.cashback_on_qualavio_tours),
                            accentColor = switch_brown_color,
                            textColor = secondaryDarkColor,
                            itemHeight = mediumBoxHeight,
                            isDiscovery = false,
                            tag = "cashback_on_qualavio_tours"
                        )
                        // Like their Discovery counterparts, these offer titles are literals
                        // rather than resources.
                        MembershipItem(
                            title = "20% OFF",
                            subtitle = stringResource(id = R.string.qualavio_travel_insuarance),
                            accentColor = switch_brown_color,
                            textColor = secondaryDarkColor,
                            itemHeight = mediumBoxHeight,
                            isDiscovery = false,
                            tag = "qualavio_travel_insuarance"
                        )
                        MembershipItem(
                            title = "FREE",
                            subtitle = stringResource(id = R.string.service_charge_on_assistance),
                            accentColor = switch_brown_color,
                            textColor = secondaryDarkColor,
                            itemHeight = largeBoxHeight,
                            isDiscovery = false,
                            tag = "service_charge_on_assistance"
                        )
                        MembershipItem(
                            title = stringResource(R.string.unlimited),
                            subtitle = stringResource(id = R.string.free_memory_lane_images),
                            accentColor = switch_brown_color,
                            textColor = secondaryDarkColor,
                            itemHeight = mediumBoxHeight,
                            isDiscovery = false,
                            tag = "free_memory_lane_images"
                        )
                        // The literal "entry " is put before the same resource the Discovery item
                        // uses, so this subtitle differs while the string is reused. showDivider
                        // is false here too, since this is the last item.
                        MembershipItem(
                            title = "FREE",
                            subtitle = "entry " + stringResource(id = R.string.discount_on_selected_offline_events),
                            accentColor = switch_brown_color,
                            textColor = secondaryDarkColor,
                            itemHeight = largeBoxHeight,
                            showDivider = false,
                            isDiscovery = false,
                            tag = "discount_on_selected_offline_events"
                        )

                        // This matches the bottom Spacer of the Discovery list, so both lists end
                        // with the same 16.dp gap.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}
