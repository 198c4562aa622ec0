/*
 * Shows the weight step of the membership card onboarding: a scrolling header with a wheel picker
 * of weights, and a bottom card holding an optional skip link and a continue button. One
 * PickerState, created in SelectWeightGroupScreen, is handed to WeightSelector and read back when
 * continue is tapped, so the saved value is whatever the picker holds at that moment. Continue
 * logs analytics events, writes that value into the view model's cardOnboardingData.weight, then
 * calls onNext(false). Skip logs its own event and calls onNext(true) without touching the view
 * model. The fromCardDetails flag hides the skip link and drops "fill-" from the continue-path
 * event names.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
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

/**
 * Reports the outcome through onNext's argument: true means the user skipped, false means a weight
 * was stored in viewModel first. With fromCardDetails true there is no skip link, so only false
 * can be sent.
 */
@Composable
fun SelectWeightGroupScreen(
    fromCardDetails: Boolean,
    viewModel: CardOnboardingViewModel,
    onNext: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.primaryColor)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Created above both child columns so the picker and the continue button share one state;
        // the button reads the selection the picker last wrote here.
        val pickerState = rememberPickerState()
        // weight(1f) gives this section the height left after the bottom card column, keeping the
        // buttons pinned at the bottom while the title and picker scroll inside it.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 24.dp)
                .padding(top = 32.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "What’s your Weight?",
                style = TextStyle(
                    color = Color(0xFF4C2B1A),
                    fontSize = getNonScaledSp(size = 32),
                    fontFamily = FontFamily(
                        Font(
                            R.font.lexend_medium
                        )
                    )
                )
            )

            Text(
                "Add your weight here in kgs",
                style = TextStyle(
                    color = Color(0xFF4C2B1A),
                    fontSize = getNonScaledSp(size = 16),
                    fontFamily = FontFamily(
                        Font(
                            R.font.lexend_regular
                        )
                    ),
                )
            )
            Spacer(Modifier.height(24.dp))
            WeightSelector(pickerState)
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                elevation = 32.dp
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The skip link shows only when the screen is not reached from card details.
                    if (!fromCardDetails) {
                        TextButton(
                            onClick = {
                                AnalyticsHelper.trackEvent(
                                    "memcard.fill-details.weight.skip.btn.tap"
                                )
                                onNext(true)
                            }
                        ) {
                            // Local composable declared inside the button content and called once
                            // just below; it only styles the skip label.
                            @Composable
                            fun SkipForNowText() {
                                Text(
                                    text = stringResource(id = R.string.skip_for_now),
                                    style = TextStyle(
                                        color = Color.Black,
                                        fontSize = getNonScaledSp(
                                            size = 16
                                        ),
                                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                        textAlign = TextAlign.Center
                                    ),
                                    textDecoration = TextDecoration.Underline
                                )
                            }

                            SkipForNowText()
                        }
                    }
                    ButtonWithImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp),
                        text = stringResource(id = R.string.continue_text),
                        textStyle = TextStyle(
                            fontSize = getNonScaledSp(size = 16),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        imageId = R.drawable.ic_right_arrow_2,
                        imageModifier = Modifier
                            .padding(start = 8.dp, top = 4.dp)
                            .size(24.dp),
                        true
                    ) {
                        // Coming from card details, event names leave out "fill-"
                        val name =
                            if (fromCardDetails) "memcard.fill-details.weight.tap".replace(
                                "fill-",
                                ""
                            ) else "memcard.fill-details.weight.tap"
                        // The logged value is tmpSelectedItem read at click time, the same value
                        // assigned to the view model a few lines later.
                        val props = JSONObject().put("value",pickerState.tmpSelectedItem)
                        AnalyticsHelper.trackEvent(name, props)

                        // Built the same way as name: with fromCardDetails true it becomes
                        // "memcard.details.weight.cont.btn.tap", otherwise the "fill-" form is
                        // kept.
                        val continueEventName =
                            if (fromCardDetails) "memcard.fill-details.weight.cont.btn.tap".replace(
                                "fill-",
                                ""
                            ) else "memcard.fill-details.weight.cont.btn.tap"
                        AnalyticsHelper.trackEvent(continueEventName)
                        // Stored before onNext is called, so whatever the caller does next already
                        // sees the new weight on cardOnboardingData.
                        viewModel.cardOnboardingData.weight = pickerState.tmpSelectedItem

                        // false tells the caller a value was saved, unlike the skip path, which
                        // passes true.
                        onNext(false)

                    }
                }
            }
        }
    }
}

@Composable
@Preview
fun SelectWeightScreenPreview(){
    lateinit var viewModel: CardOnboardingViewModel
    // Renders the screen with fromCardDetails false, so the skip link is included, and with an
    // onNext callback that does nothing.
    SelectWeightGroupScreen(false, viewModel = viewModel){

    }
}

@Composable
fun WeightSelector(pickerState: PickerState) {
    // Builds the 111 labels "40 Kgs" through "150 Kgs" (the range 40..150 includes both ends)
    // once, and keeps the same list across recompositions.
    val weights = remember { (40..150).map { "$it Kgs" } }
    // The IntrinsicSize.Min height, together with the 24 dp padding, sets the column's height from
    // its content, and the Picker's weight(0.3f) is measured within that height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Shows 11 rows of the 111-label list at a time and keeps the selection in the shared
        // pickerState rather than in local state, so the caller can read it.
        Picker(
            items = weights,
            state = pickerState,
            modifier = Modifier.weight(0.3f),
            visibleItemsCount = 11,
            modifierItem = Modifier.padding(8.dp),
            textStyle = TextStyle(
                color = Color(0xFF000000),
                fontSize = getNonScaledSp(14),
                fontFamily = FontFamily(
                    Font(
                        R.font.lexend_medium
                    )
                )
            )
        )

    }
}
