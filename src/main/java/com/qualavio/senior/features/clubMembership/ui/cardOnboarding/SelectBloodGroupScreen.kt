/*
 * Lets the member pick one of eight blood groups from a grid of chips and passes the choice on
 * when they continue. The chosen chip is held as an index from -1 (nothing chosen) to 7 in local
 * state. The same index keys a label map, which feeds both the analytics events and the value
 * stored on CardOnboardingViewModel. Each new selection sends a tap event. Continue stores the
 * label, logs a continue event, resubmits the existing member when the screen was opened from card
 * details, and then calls onNext(true). Outside card details, a "Don’t know yet" button ends the
 * step with onNext(false) without touching the view model.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ChipDefaults
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.getNonScaledSp
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinApplication

/**
 * Renders the entry-flow variant with fromCardDetails false, so the "Don’t know yet" button shows,
 * and with an onNext that does nothing.
 */
@Composable
@Preview
fun SelectBloodGroupScreenPreview() {
    // The application block is empty, so the preview composes inside a KoinApplication that
    // declares no modules.
    KoinApplication(application = {}) {
        SelectBloodGroupScreen (false, onNext = {})
    }
}

/**
 * fromCardDetails changes three things: both analytics names lose their "fill-" part, the "Don’t
 * know yet" button is hidden, and Continue resubmits the existing member. onNext receives true
 * after Continue and false after "Don’t know yet".
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectBloodGroupScreen(
    fromCardDetails: Boolean,
    viewModel: CardOnboardingViewModel = koinViewModel<CardOnboardingViewModel>(),
    onNext: (showNomineeScreen: Boolean) -> Unit
) {

    // The outer column splits the height between the scrolling chip area, which takes all leftover
    // space through weight(1f), and the bottom card with the buttons, so the buttons stay in view
    // however tall the content gets.
    Column(modifier = Modifier.background(colorResource(R.color.primaryColor))) {
        // Selected index, where -1 means nothing is chosen. It lives in remember, so it survives
        // recomposition but starts again at -1 whenever the screen enters composition; a blood
        // group already stored on the view model is not read back into it.
        val state = remember { mutableStateOf(-1) }
        // Index-to-label lookup shared by analytics and by the value saved on Continue. Each chip
        // below hardcodes both its index and its text, so changing an entry here means changing
        // the matching chip too; for example, the chip that sets 4 shows "AB +ve", and the map
        // must keep 4 as "AB +ve". Looking up -1 gives null.
        val bloodGroupMap = mapOf(
            0 to "A +ve",
            1 to "A -ve",
            2 to "B +ve",
            3 to "B -ve",
            4 to "AB +ve",
            5 to "AB -ve",
            6 to "O +ve",
            7 to "O -ve",
        )

        // The effect enters composition only once a chip has been chosen, so no tap event is sent
        // for the starting value of -1.
        if (state.value >= 0) {
            // Keyed on the index: choosing a different chip restarts the effect and sends one
            // event. Tapping the chip that is already selected writes the same value, leaves the
            // key unchanged and sends nothing.
            LaunchedEffect(state.value) {
                // From card details the event name becomes "memcard.details.bloodgrp.tap" once
                // "fill-" is removed; otherwise it stays "memcard.fill-details.bloodgrp.tap". The
                // "value" field carries the label for the current index.
                AnalyticsHelper.trackEvent(
                    if (fromCardDetails) "memcard.fill-details.bloodgrp.tap".replace(
                        "fill-",
                        ""
                    ) else "memcard.fill-details.bloodgrp.tap", JSONObject().put(
                        "value", bloodGroupMap[state.value]
                    )
                )
            }
        }

        // The paddings come before verticalScroll in the chain, so they sit outside the scroll
        // container and stay fixed while the heading, subtitle and chip card scroll inside them.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 24.dp)
                .padding(top = 32.dp)
                .verticalScroll(rememberScrollState())
        ) {

            // Heading and subtitle use literal text and a fixed color rather than string and color
            // resources, unlike the Continue label below.
            Text(
                modifier = Modifier,
                text = "What’s your blood group?",
                style = TextStyle(
                    color = Color(0xFF4C2B1A),
                    fontSize = getNonScaledSp(32),
                    fontFamily = FontFamily(
                        Font(R.font.lexend_medium),
                    )
                ),
            )

            Text(
                modifier = Modifier,
                text = "Choose your blood group from the list below",
                style = TextStyle(
                    color = Color(0xFF4C2B1A),
                    fontSize = getNonScaledSp(16),
                    fontFamily = FontFamily(
                        Font(R.font.lexend_regular),
                    )
                ),
            )


            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )

            // The chip grid is one card holding two columns side by side, 48 dp apart, each split
            // into two pairs by a 24 dp spacer.
            Card(
                shape = RoundedCornerShape(16.dp),
                elevation = 32.dp,
            ) {


                Row(
                    modifier = Modifier
                        .background(Color(0xFFFFFCFA))
                        .fillMaxWidth()
                        .padding(24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    // The left column holds indexes 0, 1, 4 and 5 (A +ve, A -ve, AB +ve, AB -ve)
                    // from top to bottom. The right column holds 2, 3, 6 and 7, so each row pairs
                    // an A-type chip with its B or O counterpart.
                    Column() {

                        // Each chip counts as selected when the shared index equals its own
                        // number, and clicking it writes that number. Together the eight chips act
                        // as one single-choice group. No control here sets the index back to -1,
                        // so once a chip is chosen, some group stays selected.
                        FilterChip(
                            border = BorderStroke(0.3.dp, Color(0xFF948076)),
                            selected = state.value == 0,
                            onClick = { state.value = 0 },
                            colors = ChipDefaults.filterChipColors(
                                backgroundColor = Color(0xFFFFF6EE),
                                selectedBackgroundColor = colorResource(R.color.buy_now_color)
                            ),
                            content = {
                                Text(
                                    modifier = Modifier.padding(vertical = 20.dp),
                                    fontSize = getNonScaledSp(16),
                                    text = "A +ve",
                                    fontFamily = FontFamily(
                                        Font(R.font.lexend_medium),
                                    )
                                )
                            })

                        FilterChip(
                            border = BorderStroke(0.3.dp, Color(0xFF948076)),
                            selected = state.value == 1,
                            onClick = { state.value = 1 },
                            colors = ChipDefaults.filterChipColors(
                                backgroundColor = Color(0xFFFFF6EE),
                                selectedBackgroundColor = colorResource(R.color.buy_now_color)
                            ),
                            content = {
                                Text(
                                    modifier = Modifier.padding(vertical = 20.dp),
                                    fontSize = getNonScaledSp(16),
                                    text = "A -ve",
                                    fontFamily = FontFamily(
                                        Font(R.font.lexend_medium),
                                    )
                                )
                            })

                        // Separates the A pair from the AB pair; the right column has the same gap
                        // between its B and O pairs, which keeps the rows aligned.
                        Spacer(
                            modifier = Modifier
                                .height(24.dp)
                        )


                        FilterChip(
                            border = BorderStroke(0.3.dp, Color(0xFF948076)),
                            selected = state.value == 4,
                            onClick = { state.value = 4 },
                            colors = ChipDefaults.filterChipColors(
                                backgroundColor = Color(0xFFFFF6EE),
                                selectedBackgroundColor = colorResource(R.color.buy_now_color)
                            ),
                            content = {
                                Text(
                                    modifier = Modifier.padding(vertical = 20.dp),
                                    fontSize = getNonScaledSp(16),
                                    text = "AB +ve",
                                    fontFamily = FontFamily(
                                        Font(R.font.lexend_medium),
                                    )
                                )
                            })

                        FilterChip(
                            border = BorderStroke(0.3.dp, Color(0xFF948076)),
                            selected = state.value == 5,
                            onClick = { state.value = 5 },
                            colors = ChipDefaults.filterChipColors(
                                backgroundColor = Color(0xFFFFF6EE),
                                selectedBackgroundColor = colorResource(R.color.buy_now_color)
                            ),
                            content = {
                                Text(
                                    modifier = Modifier.padding(vertical = 20.dp),
                                    fontSize = getNonScaledSp(16),
                                    text = "AB -ve",
                                    fontFamily = FontFamily(
                                        Font(R.font.lexend_medium),
                                    )
                                )
                            })


                    }


                    Spacer(
                        modifier = Modifier
                            .width(48.dp)
                    )


                    // Right column, mirroring the left one with indexes 2, 3, 6 and 7.
                    Column() {

                        FilterChip(
                            border = BorderStroke(0.3.dp, Color(0xFF948076)),
                            selected = state.value == 2,
                            onClick = { state.value = 2 },
                            colors = ChipDefaults.filterChipColors(
                                backgroundColor = Color(0xFFFFF6EE),
                                selectedBackgroundColor = colorResource(R.color.buy_now_color)
                            ),
                            content = {
                                Text(
                                    modifier = Modifier.padding(vertical = 20.dp),
                                    fontSize = getNonScaledSp(16),
                                    text = "B +ve",
                                    fontFamily = FontFamily(
                                        Font(R.font.lexend_medium),
                                    )
                                )
                            })

                        FilterChip(
                            border = BorderStroke(0.3.dp, Color(0xFF948076)),
                            selected = state.value == 3,
                            onClick = { state.value = 3 },
                            colors = ChipDefaults.filterChipColors(
                                backgroundColor = Color(0xFFFFF6EE),
                                selectedBackgroundColor = colorResource(R.color.buy_now_color)
                            ),
                            content = {
                                Text(
                                    modifier = Modifier.padding(vertical = 20.dp),
                                    fontSize = getNonScaledSp(16),
                                    text = "B -ve",
                                    fontFamily = FontFamily(
                                        Font(R.font.lexend_medium),
                                    )
                                )
                            })

                        Spacer(
                            modifier = Modifier
                                .height(24.dp)
                        )

                        FilterChip(
                            border = BorderStroke(0.3.dp, Color(0xFF948076)),
                            selected = state.value == 6,
                            onClick = { state.value = 6 },
                            colors = ChipDefaults.filterChipColors(
                                backgroundColor = Color(0xFFFFF6EE),
                                selectedBackgroundColor = colorResource(R.color.buy_now_color)
                            ),
                            content = {
                                Text(
                                    modifier = Modifier.padding(vertical = 20.dp),
                                    fontSize = getNonScaledSp(16),
                                    text = "O +ve",
                                    fontFamily = FontFamily(
                                        Font(R.font.lexend_medium),
                                    )
                                )
                            })

                        FilterChip(
                            border = BorderStroke(0.3.dp, Color(0xFF948076)),
                            selected = state.value == 7,
                            onClick = { state.value = 7 },
                            colors = ChipDefaults.filterChipColors(
                                backgroundColor = Color(0xFFFFF6EE),
                                selectedBackgroundColor = colorResource(R.color.buy_now_color)
                            ),
                            content = {
                                Text(
                                    modifier = Modifier.padding(vertical = 20.dp),
                                    fontSize = getNonScaledSp(16),
                                    text = "O -ve",
                                    fontFamily = FontFamily(
                                        Font(R.font.lexend_medium),
                                    )
                                )
                            })

                    }

                }


            }


        }


        // The bottom area sits outside the scrolling column, so the buttons are never scrolled
        // away.
        Column() {

            // Rounded only at the top corners, with the same 32 dp elevation as the chip card.
            Card(
                modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp), elevation = 32.dp
            ) {


                Column(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
                ) {

                    // Offered only in the entry flow; from card details, Continue is the only way
                    // forward.
                    if (!fromCardDetails) {
                        // Wrapping onClick in remember(onNext) keeps the same lambda instance
                        // across recompositions until the caller passes a different onNext.
                        TextButton(
                            onClick = remember(onNext) {
                                {
                                    // Leaves without storing a blood group, resetting
                                    // changedBloodGroupSkipped or sending an event, and passes
                                    // false as showNomineeScreen.
                                    onNext(false)
                                }
                            }, content = {
                                Text(
                                    text = "Don’t know yet",
                                    style = TextStyle(
                                        color = Color(0xFF18181A),
                                        fontSize = getNonScaledSp(14),
                                        fontFamily = FontFamily(
                                            Font(R.font.lexend_medium),
                                        ),
                                    )
                                )
                            })

                    }

                    // Continue is the path that stores the choice; its handler below runs the
                    // steps in a fixed order: flag, stored value, event, optional resubmit,
                    // navigation.
                    ButtonWithImage(
                        Modifier
                            .fillMaxWidth()
                            .height(44.dp),
                        stringResource(R.string.continue_text),
                        TextStyle(
                            color = Color.Unspecified,
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(
                                Font(R.font.lexend_medium),
                            ),
                            textAlign = TextAlign.Center
                        ),
                        R.drawable.ic_right_arrow_2,
                        Modifier
                            .padding(start = 8.dp, top = 4.dp)
                            .size(24.dp),

                        true
                    ) {
                        // Reset on every Continue, whether or not a chip was chosen.
                        viewModel.changedBloodGroupSkipped = false
                        // The chosen group goes with the other "more about me" answers.
                        if (state.value >= 0) viewModel.cardOnboardingData.bloodGroup = bloodGroupMap[state.value]
                        // Continue event, renamed the same way as the tap event when
                        // fromCardDetails is true. With nothing chosen, the index -1 maps to null,
                        // so "skipped" is true; any chosen index makes it false.
                        AnalyticsHelper.trackEvent(
                            if (fromCardDetails) "memcard.fill-details.bloodgrp.continue.tap".replace(
                                "fill-",
                                ""
                            ) else "memcard.fill-details.bloodgrp.continue.tap", JSONObject().put(
                                "value", bloodGroupMap[state.value]
                            ).put("skipped", bloodGroupMap[state.value] == null)
                        )

                        // From card details, the existing member is submitted again with only the
                        // blood group replaced. If nothing was chosen, no update is sent.
                        if (fromCardDetails) {
                            // Taken from the last club member response held by the view model; if
                            // the response or its data is null, no update is sent even when a chip
                            // was chosen.
                            var existingMember = viewModel.clubMemberResponse?.data
                            if (existingMember != null && state.value >= 0)
                                // Arguments are positional: name, nominee, gender, blood group,
                                // dob and profile image. Every field except the blood group is
                                // passed through from the existing member unchanged, so the
                                // argument order has to match clubMembership's parameters.
                                viewModel.clubMembership(
                                    existingMember.name,
                                    existingMember.nominee,
                                    existingMember.gender,
                                    bloodGroupMap[state.value],
                                    existingMember.dob,
                                    existingMember.profileImage
                                )
                        }

                        // Runs on every Continue, in both modes, even when nothing was chosen or
                        // no update was sent. It is called straight after clubMembership, and
                        // nothing here checks the outcome of that update before moving on.
                        onNext(true)

                    }
                }
            }

        }

    }


}
