/*
 * Renders the club membership plan screen: a fixed toolbar, then either a loading indicator or a
 * scrolling column with a banner, a decorative header, the plan selector and a card summarising
 * the chosen plan with a join or upgrade button. The chosen plan index is local Compose state that
 * starts at 1. The selector writes this index, and each recomposition resolves it through the view
 * model's fetchPlanType to drive the plan name, the prices and the button action. The plan list
 * and the upgrade quote come from two view model flows collected as state, so new emissions
 * recompose the screen. The isUpgarde flag switches texts, offsets and test tags, and adds a
 * breakdown of the membership price and the payable amount under the button. GlowingHeart animates
 * a white circle behind a heart icon in the header.
 */
package com.qualavio.senior.features.clubMembership.ui.intro

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import coil.compose.AsyncImage
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.clubMembership.ui.details.DottedDivider
import com.qualavio.senior.features.clubMembership.viewModel.PlanViewModel
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.toolbar.CenteredTitleClubToolbar
import com.qualavio.senior.ui.common.withTestTag
import org.json.JSONObject
import timber.log.Timber

@Preview(showBackground = true)
@Composable
fun MembershipPlansScreenPreview() {
}

/**
 * Composes the whole screen from the view model's state and hands both callbacks on.
 * backNavigation goes to the toolbar's navigation icon, and joinNowButton goes to PlanClickAction
 * together with the activity, so navigation and purchase are left to the caller.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun MembershipPlansScreen(
    activity : FragmentActivity,
    isUpgarde: Boolean,
    membershipViewModel: PlanViewModel,
    isTrail: Boolean,
    backNavigation: () -> Unit,
    joinNowButton: (String, String) -> Unit,
) {
    // Index of the plan chosen in the selector, kept across recompositions by remember. Because it
    // starts at 1, before any tap the card shows whatever fetchPlanType(1) returns, and the
    // struck-through list price shows ₹ 5,999, since only 0 maps to ₹ 3,999.
    val selectedPlan = remember { mutableStateOf(1) }
    // Plan list handed to MembershipSelector; collectAsState recomposes the screen on each new
    // emission of the flow.
    val state = membershipViewModel.fetchPlansStateFlow.collectAsState()
    // Upgrade quote. Its payableAmount feeds the headline price and the payable row in upgrade
    // mode, and the state itself is passed to PlanClickAction when the button is tapped.
    val state1 = membershipViewModel.planUpgradeData.collectAsState()

    val subDataIsLoading = membershipViewModel.subDataIsLoading
    val dataIsLoading = membershipViewModel.dataIsLoading

    val context = LocalView.current.context
    // The cast assumes the view's context is an Activity; any other context type makes it throw
    // ClassCastException. The window is only used to tint the status bar.
    val window = (context as Activity).window


    // Resolved again on every recomposition from the current index, so after a tap the name, the
    // prices, the upgrade rows and the button action all follow the new plan. It may be null when
    // no plan matches the index.
    val planType = membershipViewModel.fetchPlanType(selectedPlan.value)


    // The toolbar sits outside the scrolling column, so it stays fixed while the weighted column
    // below takes the remaining height and scrolls under it.
    Column(modifier = Modifier.fillMaxSize()) {
        (CenteredTitleClubToolbar(
            title = "",
            onNavigationIconClicked = { backNavigation() },
            onActionClicked = {},
            backgroundColor = colorResource(R.color.otp_bg),
            contentColor = colorResource(R.color.secondaryDarkColor),
            elevation = 0.dp
        ))

        // This loader is drawn in addition to the branch below, not instead of it, so when both
        // flags are true two loaders stack under the toolbar.
        if (subDataIsLoading.value) {
            ShowLoading()
        }

        // While the main data loads, the whole scrolling body is replaced by a loader and only the
        // toolbar remains.
        if (dataIsLoading.value) {
            ShowLoading()
        } else
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .background(colorResource(R.color.primaryColor))
                    .padding(bottom = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // StatusBarColor is called only from inside the loaded content, so it runs only
                // once dataIsLoading is false.
                window?.let { it1 ->
                    StatusBarColor(
                        window = it1,
                        color = colorResource(R.color.otp_bg)
                    )
                }
                // Model and placeholder are the same local drawable, so the banner looks the same
                // before and after the image loader finishes. ContentScale.Inside scales it down
                // only if it is larger than the 144dp strip, never up.
                AsyncImage(
                    model = R.drawable.image_membership_header,
                    contentDescription = "",
                    placeholder = painterResource(R.drawable.image_membership_header),
                    modifier = Modifier
                        .fillMaxWidth()
                        .withTestTag("iv_club_banner")
                        .background(colorResource(R.color.otp_bg))
                        .height(144.dp),
                    contentScale = ContentScale.Inside
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The negative offset moves the header up 44dp without changing its measured slot.
                // It overlaps the 16dp spacer and the bottom of the banner, while the items after
                // it are still placed after the unshifted slot.
                CurvedBackgroundTop(modifier = Modifier.offset(y = (-44).dp), isUpgarde)




                // The selector is pulled up further, 50dp normally and 58dp when upgrading, so it
                // overlaps the header's lower edge. Like the header offset, this leaves its layout
                // slot unchanged, so the card below is placed after the unshifted position.
                Column(modifier = Modifier.offset(y = if (!isUpgarde) (-50).dp else (-58).dp)) {
                    // The tapped plan is looked up inside this lambda, so the event carries the
                    // plan just tapped. selectedPlan is assigned after the event is sent.
                    MembershipSelector(isUpgarde,
                        modifier = Modifier,
                        response = state.value,
                        onSelected = { plan ->
                            val tappedPlanType = membershipViewModel.fetchPlanType(plan)
                            AnalyticsHelper.trackEvent(
                                "join.club.screen.plan.selection.tap",
                                JSONObject()
                                    .put("plan", tappedPlanType?._id)
                                    .put("plan-name", tappedPlanType?.plan)
                            )
                            selectedPlan.value = plan
                        })
                }
                // Only the top corners are rounded, and the 48dp elevation casts a shadow above
                // the card onto the selector area.
                Card(
                    contentColor = Color.White,
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    ),
                    elevation = 48.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.primaryColor))
                ) {
                    Column(modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 16.dp, bottom = 24.dp)) {
                        Text(text = if (isUpgarde) stringResource(id = R.string.you_are_upgrade_to) else stringResource(
                            id = R.string.selected_plan),
                            modifier = Modifier.withTestTag("tv_select_plan_text"),
                            style = TextStyle(
                                color = colorResource(R.color.switch_brown_color),
                                fontSize = getNonScaledSp(10),
                                fontFamily = FontFamily(Font(R.font.lexend_regular)),
                                textAlign = TextAlign.Center)
                        )

                        Spacer(modifier = Modifier.height(4.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // weight(1f) gives the name all the free width in the row, which
                            // pushes the price texts to the end.
                            Text(
                                text = planType?.plan.toString(),
                                modifier = Modifier
                                    .weight(1f)
                                    .withTestTag("tv_selected_plan_name"),
                                style = TextStyle(
                                    color = colorResource(R.color.switch_brown_color),
                                    fontSize = getNonScaledSp(16),
                                    fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                                )
                            )

                            // In upgrade mode this is payableAmount from state1, and it is null
                            // until that data arrives. Otherwise it is the amount, or a dash when no
                            // plan matched, so the non-upgrade price text below always renders.
                            val planValue =
                                if (isUpgarde) state1.value?.payableAmount
                                else if (selectedPlan.value == 0) planType?.amount?.toString() ?: "-"
                                else planType?.amount?.toString() ?: "-"
                            // Logs on every recomposition of this row, not only when the value
                            // changes.
                            Timber.d("planValue....." + planValue)
                            // Null only in upgrade mode before planUpgradeData provides a payable
                            // amount, and then the headline price is left out. With no matching
                            // plan outside upgrade mode, the text reads "₹ -".
                            planValue?.let {
                                Text(
                                    text = "₹ $planValue",
                                    modifier = Modifier
                                        .padding(end = 4.dp)
                                        .withTestTag("tv_selected_plan_amount"),
                                    style = TextStyle(
                                        color = colorResource(R.color.switch_brown_color),
                                        fontSize = getNonScaledSp(16),
                                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                                        textAlign = TextAlign.Center)
                                )
                            }
                            // In upgrade mode the plan's full amount is struck through next to the
                            // payable amount. When no plan resolves, only the payable figure
                            // remains.
                            if (isUpgarde) {
                                planType?.let {
                                    Text(
                                        text = "₹ " + planType.amount,
                                        modifier = Modifier
                                            .withTestTag("tv_upgrade_amount")
                                            .offset(y = 2.dp),
                                        style = TextStyle(
                                            color = colorResource(R.color.switch_brown_color),
                                            fontSize = getNonScaledSp(10),
                                            fontFamily = FontFamily(Font(R.font.lexend_regular)),
                                            textAlign = TextAlign.Center,
                                            textDecoration = TextDecoration.LineThrough
                                        )

                                    )
                                }
                            } else {

                                // Struck-through list price when not upgrading
                                val price = if (selectedPlan.value == 0) "₹ 3,999" else "₹ 5,999"
                                // The list prices are fixed and keyed only on the index, whatever
                                // the view model returns. Index 0 gives ₹ 3,999, and any other
                                // index, including the starting 1, gives ₹ 5,999.
                                Text(
                                    text = price,
                                    modifier = Modifier
                                        .withTestTag("tv_actual_plan_amount")
                                        .offset(y = 2.dp),
                                    style = TextStyle(
                                        color = colorResource(R.color.switch_brown_color),
                                        fontSize = getNonScaledSp(10),
                                        fontFamily = FontFamily(Font(R.font.lexend_regular)),
                                        textAlign = TextAlign.Center,
                                        textDecoration = TextDecoration.LineThrough
                                    )
                                )

                            }
                        }
                        Spacer(modifier = Modifier.height(16.dp))


                        // The tag and the label switch with isUpgarde. On click, PlanClickAction
                        // gets the plan, the index state, the mode, the view model, the callback,
                        // the quote state and the activity, and the value it returns is invoked at
                        // once. The planType passed is the one captured when this lambda was last
                        // composed, which is the plan currently shown.
                        ButtonWithImage(
                            modifier = Modifier
                                .withTestTag(if (isUpgarde) "btn_upgrade_now" else "btn_join_now")
                                .fillMaxWidth()
                                .height(44.dp),
                            text = if (isUpgarde) R.string.upgrade_now else R.string.join_now,
                            textStyle = TextStyle(
                                fontSize = getNonScaledSp(16),
                                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                textAlign = TextAlign.Center,
                            ),
                            imageId = R.drawable.ic_right_arrow_2,
                            imageModifier = Modifier
                                .padding(start = 8.dp, top = 4.dp)
                                .size(24.dp),
                            buttonClick = {
                                PlanClickAction(
                                    planType, selectedPlan, isUpgarde,
                                    membershipViewModel, joinNowButton, state1, activity)()
                            },
                        )


                        // Upgrade-only breakdown between two dotted dividers. The first row
                        // repeats the selected plan's amount and the second shows the payable
                        // amount from the quote. Each value text is skipped while its source is
                        // null, so only the label stays. Only the first divider gets the tuscany
                        // background.
                        if (isUpgarde) {
                            Column(modifier = Modifier.fillMaxWidth()) {
                                Spacer(modifier = Modifier.height(16.dp))
                                DottedDivider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(colorResource(R.color.tuscany))
                                )

                                Spacer(modifier = Modifier.height(4.dp))
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.experia_membership_price),
                                        modifier = Modifier
                                            .weight(1f)
                                            .withTestTag("tv_experia_plan")
                                        ,
                                        style = TextStyle(
                                            color = colorResource(R.color.tuscany),
                                            fontSize = getNonScaledSp(12),
                                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                            textAlign = TextAlign.Start,
                                        )
                                    )
                                    // Logs the resolved plan object each time this block
                                    // recomposes.
                                    Timber.d("planType....." + planType)
                                    planType?.let {
                                        Text(
                                            text = "₹ " + planType.amount,
                                            modifier = Modifier
                                                .withTestTag("tv_experia_plan_amount")
                                                ,
                                            style = TextStyle(
                                                color = colorResource(R.color.tuscany),
                                                fontSize = getNonScaledSp(12),
                                                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                                textAlign = TextAlign.End,
                                            )
                                        )
                                    }


                                }

                                Spacer(modifier = Modifier.height(8.dp))

                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.amount_payable),
                                        modifier = Modifier
                                            .weight(1f)
                                            .withTestTag("tv_payable_amount"),
                                        style = TextStyle(
                                            color = colorResource(R.color.tuscany),
                                            fontSize = getNonScaledSp(12),
                                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                            textAlign = TextAlign.Start,
                                        )
                                    )

                                    // Same source as the upgrade headline price above, so both
                                    // figures change together when planUpgradeData emits.
                                    val payableAmount = state1.value?.payableAmount

                                    payableAmount?.let {
                                        Text(
                                            text = "₹ $payableAmount",
                                            modifier = Modifier
                                                .withTestTag("tv_payable_amount_value"),
                                            style = TextStyle(
                                                color = colorResource(R.color.tuscany),
                                                fontSize = getNonScaledSp(12),
                                                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                                textAlign = TextAlign.End,
                                            )
                                        )
                                    }

                                }

                                Spacer(modifier = Modifier.height(4.dp))
                                DottedDivider(modifier = Modifier.fillMaxWidth())
                            }
                        }
                    }
                }
            }
    }
}

/**
 * The decorative header between the banner and the selector: a title with a pulsing heart and a
 * subtitle, in light text over the upgrade curve or the light background.
 */
@Composable
fun CurvedBackgroundTop(modifier: Modifier, isUpgarde: Boolean) {

    // paint stretches the chosen drawable with FillBounds to the column's measured size, so the
    // curve or the light background follows the size of the texts rather than the image's own
    // aspect ratio.
    Column(
        modifier = modifier.paint(painterResource(
                id = if (isUpgarde) R.drawable.image_upgrade_curve else R.drawable.drawable_light_bg),
            contentScale = ContentScale.FillBounds),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title and the heart share a row and are centred vertically, so the glowing heart
        // lines up with the title text.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = R.string.treat_your_yourself_alert_title),
                modifier = Modifier
                    .padding(start = 8.dp, top = 2.dp)
                    .testTag("tv_treat_yourself_title"),
                style = TextStyle(
                    color = colorResource(R.color.primaryColor),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.W900
                )
            )
            GlowingHeart()
        }
        Text(
            text = stringResource(id = R.string.treat_your_yourself_alert_subTitle),
            modifier = Modifier
                .padding(start = 8.dp, top = 2.dp, end = 8.dp)
                .testTag("tv_treat_yourself_subtitle"),
            style = TextStyle(
                color = colorResource(R.color.white),
                fontSize = getNonScaledSp(12),
                fontFamily = FontFamily(Font(R.font.lexend_regular)),
                textAlign = TextAlign.Center
            )
        )

    }
}

/**
 * Shows a heart icon with a white circle drawn behind it. The circle's radius pulses for as long
 * as the icon stays in composition.
 */
@Composable
fun GlowingHeart() {
    // The transition is remembered, so it keeps running across recompositions. If the heart leaves
    // composition and comes back, it starts again from the initial value.
    val infiniteTransition = rememberInfiniteTransition()
    // The radius moves from 10 to 20 over 1000 ms with EaseInOut, then back in reverse, so one
    // full pulse in and out takes 2000 ms. The values are pixels in the draw scope, so the glow's
    // size on screen depends on screen density.
    val glowRadius by infiniteTransition.animateFloat(
        initialValue = 10f, // Initial glow radius
        targetValue = 20f,  // Expanded glow radius
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = EaseInOut),
            repeatMode = RepeatMode.Reverse
        )
    )

    Box(contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(id = R.drawable.ic_heart_icon),
            contentDescription = "",
            tint = colorResource(R.color.varsity_blue),
            modifier = Modifier
                .padding(start = 8.dp, top = 2.dp)
                .drawBehind {
                    // drawBehind comes after padding in the chain, so center is the middle of the
                    // icon's area inside the 8dp start and 2dp top padding. The circle is painted
                    // before the icon, so the tinted heart stays on top and the white disc shows
                    // as a halo. glowRadius is read only here in the draw phase, so each animation
                    // frame redraws without recomposing the icon.
                    drawIntoCanvas { canvas ->
                        canvas.drawCircle(
                            center = center,
                            radius = glowRadius,
                            paint = Paint().apply { color = Color.White }
                        )
                    }
                }
        )
    }
}
