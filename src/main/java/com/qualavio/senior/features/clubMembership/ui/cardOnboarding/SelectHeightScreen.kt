/*
 * Shows the height step of card onboarding, where the user picks a height from a scrolling list of
 * feet-and-inches labels. SelectHeightGroupScreen creates one PickerState and passes it to
 * HeightSelector, which shows the list. The continue button reads the same state's
 * tmpSelectedItem, sends analytics events, stores the label in the view model's cardOnboardingData
 * and calls onNext(false). The skip button, shown only outside the card-details flow, sends its
 * event and calls onNext(true) without storing anything.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.qualavio.senior.ui.common.components.Picker
import com.qualavio.senior.ui.common.components.PickerState
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.components.rememberPickerState

import org.json.JSONObject

@Preview
@Composable
fun SelectHeightScreenPreview() {

    lateinit var viewModel: CardOnboardingViewModel

    SelectHeightGroupScreen(
        false,
        viewModel,
        onNext = {}
    )

}

/**
 * fromCardDetails hides the skip button and removes "fill-" from the continue event names; onNext
 * receives true after a skip and false after continue.
 */
@Composable
fun SelectHeightGroupScreen(
    fromCardDetails: Boolean,
    viewModel: CardOnboardingViewModel,
    onNext: (Boolean) -> Unit
) {

    Column(
        modifier = Modifier
            .background(colorResource(R.color.primaryColor))
    ) {

        // Created in the outer column rather than inside HeightSelector, so the picker and the
        // continue button's click handler share one state object.
        val pickerState = rememberPickerState()

        // The weight makes this scrolling area take all leftover height, which keeps the button
        // card fixed at the bottom of the screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 24.dp)
                .padding(top = 32.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                "What’s your height",
                style = TextStyle(
                    fontSize = getNonScaledSp(32),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    color = Color(0xFF4C2B1A),
                )
            )


            Text(
                "Choose your height from the list below",
                style = TextStyle(
                    fontSize = getNonScaledSp(16),
                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                    color = Color(0xFF4C2B1A),
                )
            )

            Spacer(modifier = Modifier.height(24.dp))

            HeightSelector(pickerState)
        }

        Column(
        ) {

            // Only the top corners are rounded, so the card looks like a bottom sheet.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
                elevation = 32.dp,
            ) {

                Column(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
                ) {

                    // Skip is offered only in the onboarding path; when editing from card details,
                    // the user must confirm a height.
                    if(!fromCardDetails) {
                        // Skipping does not write to cardOnboardingData, so any height already
                        // stored there stays unchanged.
                        TextButton(onClick = {

                            AnalyticsHelper.trackEvent("memcard.fill-details.height.skip.btn.tap")

                            onNext(true)
                        }) {

                        }
                    }

                    ButtonWithImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp),
                        text = stringResource(R.string.continue_text),
                        textStyle = TextStyle(
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        imageId = R.drawable.ic_right_arrow_2,
                        imageModifier = Modifier
                            .padding(start = 8.dp, top = 4.dp)
                            .size(24.dp),
                        enabled = true
                    ) {

                        // Events sent from card details drop the "fill-" part of the name
                        val eventName = if (fromCardDetails)
                            "memcard.fill-details.height.tap".replace("fill-", "")
                        else "memcard.fill-details.height.tap"

                        // From card details, the event name becomes "memcard.details.height.tap";
                        // the value is the picked label, for example "5 Feet 7 Inches".
                        AnalyticsHelper.trackEvent(eventName, JSONObject().put("value", pickerState.tmpSelectedItem))

                        val continueEventName = if (fromCardDetails)
                            "memcard.fill-details.height.cont.btn.tap".replace("fill-", "")
                        else "memcard.fill-details.height.cont.btn.tap"

                        AnalyticsHelper.trackEvent(continueEventName)

                        // The display label itself is stored, not a number of inches, and it is
                        // written before onNext so the next step can read it.
                        viewModel.cardOnboardingData.height = pickerState.tmpSelectedItem
                        onNext(false)
                    }
                }
            }
        }
    }
}

@Composable
fun HeightSelector(pickerState: PickerState) {

    // Covers 48 to 96 inches, giving 49 labels from "4 Feet 0 Inches" to "8 Feet 0 Inches"; for
    // example, 67 gives 67 / 12 = 5 and 67 % 12 = 7, so "5 Feet 7 Inches". remember builds the
    // list only once per composition.
    val heightList = remember {
        (48..96).map {
            "${it / 12} Feet ${it % 12} Inches"
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(24.dp)
    ) {

        // Shows eleven rows at a time from the list, and the selection is written into the shared
        // pickerState that the continue button reads.
        Picker(
            items = heightList,
            state = pickerState,
            modifier = Modifier.weight(0.3f),
            visibleItemsCount = 11,
            modifierItem = Modifier.padding(8.dp),
            textStyle = TextStyle(
                fontSize = getNonScaledSp(14),
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                color = Color(0xFF000000),
            )
        )
    }
}
