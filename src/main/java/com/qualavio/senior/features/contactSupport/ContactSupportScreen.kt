/*
 * Renders an error screen saying the request could not be processed, with a Contact Support button
 * that opens a bottom sheet offering WhatsApp, email and dismiss options. A Boolean flag is set
 * next to every expand or collapse call, and a snapshotFlow turns it into a blur radius for the
 * content behind the sheet. Every tap logs an analytics event tagged with type "digigold" before
 * it acts. Leaving the screen or opening WhatsApp or email is left to the three lambdas the caller
 * passes in. The flag must be set in the same handler that moves the sheet, or the blur and the
 * sheet fall out of step.
 */
package com.qualavio.senior.features.contactSupport

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.components.CommonButtonNew
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.body_text_3
import com.qualavio.senior.utilities.button
import com.qualavio.senior.utilities.caption_1_underline
import com.qualavio.senior.utilities.heading_2
import com.qualavio.senior.utilities.sub_heading_3
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Preview with no-op callbacks, so taps in the preview move only the sheet and never navigate.
 */
@Preview
@Composable
fun ContactSupportScreenPreview() {
    // The first positional argument is onDismissClick.
    ContactSupportScreen(
        {},
        navigateToWhatsapp = {},
        navigateToEmail = {}
    )
}

/**
 * Stateless towards the caller: it keeps its sheet and blur state internally and reports user
 * choices only through the three callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContactSupportScreen(
    onDismissClick: () -> Unit,
    navigateToWhatsapp: () -> Unit,
    navigateToEmail: () -> Unit
) {

    // The sheet's expand() and collapse() are suspend functions, and click handlers are not
    // coroutines, so they launch them in this composition-bound scope.
    val coroutineScope = rememberCoroutineScope()

    // Tracks whether the sheet is meant to be open. It is written by hand beside each sheet call
    // and never read back from the sheet state.
    var startBlurAnimation by remember { mutableStateOf(false) }
    // Blur radius in dp for the main content: 4 while the sheet is open, 0 otherwise.
    var blurStateInDP by remember { mutableIntStateOf(0) }

    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Screen-visit event, sent before any user interaction.
        AnalyticsHelper.trackEvent("pan.error.screen.visit", JSONObject().put("type", "digigold"))
    }


    // Keyed on the flag, so the effect restarts whenever it changes. snapshotFlow then emits the
    // current value at once. Example: the Contact Support tap sets the flag to true, the collector
    // sees true, and blurStateInDP becomes 4.
    LaunchedEffect(startBlurAnimation) {
        snapshotFlow { startBlurAnimation }
            .collect {
                if (it) {
                    Timber.d("Bottom sheet is visible")
                    blurStateInDP = 4
                } else {
                    Timber.d("Bottom sheet is hidden")
                    blurStateInDP = 0
                }
            }
    }

    // Starts collapsed, and with a peek height of 0 the sheet is fully hidden until the button
    // expands it.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            BottomSheetValue.Collapsed
        )
    )

    // Gestures are disabled, so the sheet can only be opened by the button and closed by back or
    // the sheet's dismiss option.
    BottomSheetScaffold(
        sheetContent = {
            BackHandler(scaffoldState.bottomSheetState.isExpanded) {
                // Back is intercepted only while the sheet is expanded; otherwise it falls through
                // to the host. The blur is cleared first so the background sharpens as the sheet
                // slides away.
                startBlurAnimation = false
                coroutineScope.launch {
                    scaffoldState.bottomSheetState.collapse()
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .padding(bottom = 12.dp)
                    .navigationBarsPadding()

            ) {
                // The Box's bottom padding and navigation-bar inset lift this rounded card above
                // the system bar, so all four rounded corners stay visible.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(24.dp),
                    elevation = 2.dp
                ) {
                    // The three positional lambdas map to the options by their "selected"
                    // analytics value: whatsapp, dismiss, email.
                    ContactSupportBottomSheet(
                        {
                            AnalyticsHelper.trackEvent(
                                "pan.support.option.tap",
                                JSONObject().put("type", "digigold").put("selected", "whatsapp")
                            )
                            // Navigates without collapsing the sheet or clearing the blur, so both
                            // remain as they were if the user comes back.
                            navigateToWhatsapp()
                        },
                        {
                            AnalyticsHelper.trackEvent(
                                "pan.support.option.tap",
                                JSONObject().put("type", "digigold").put("selected", "dismiss")
                            )
                            // Closes only the sheet; it does not call onDismissClick, so the user
                            // stays on this error screen.
                            startBlurAnimation = false;
                            coroutineScope.launch {
                                scaffoldState.bottomSheetState.collapse()
                            } },
                        {
                            AnalyticsHelper.trackEvent(
                                "pan.support.option.tap",
                                JSONObject().put("type", "digigold").put("selected", "email")
                            )
                            // Like WhatsApp, this leaves the sheet open and the background
                            // blurred.
                            navigateToEmail()
                        },
                    )
                }
            }
        },
        scaffoldState = scaffoldState,
        sheetGesturesEnabled = false,
        sheetElevation = 0.dp,
        sheetPeekHeight = 0.dp,

        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.white_bg_digi_gold))
                    .navigationBarsPadding()
                    .blur(radius = blurStateInDP.dp)

            ) {

                // Content is centred vertically and horizontally. The 36dp side padding used
                // throughout keeps the text and button columns aligned.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center) {

                    // A fixed 150dp image clipped to 12dp corners.
                    Image(
                        painter = painterResource(R.drawable.fail_image_full),
                        contentDescription = "Failure Icon",
                        modifier = Modifier
                            .withTestTag("iv_failure_icon")
                            .size(150.dp)
                            .clip(RoundedCornerShape(12.dp))
                    )

                    Spacer(modifier = Modifier.height(28.dp))

                    Text(
                        text = stringResource(id = R.string.sorry),
                        color = colorResource(id = R.color.fail_colour),
                        style = heading_2(),
                        modifier = Modifier
                            .withTestTag("tv_sorry")
                            .padding(horizontal = 36.dp)
                    )
                    Spacer(modifier = Modifier.height(32.dp))

                    //WE ARE UNABLE TO PROCESS YOUR REQUEST
                    Text(
                        text = stringResource(id = R.string.we_are_unable_to_process_your_request),
                        color = colorResource(id = R.color.secondaryTextColor),
                        style = body_text_3(),
                        modifier = Modifier
                            .withTestTag("tv_we_are_unable_to_process_your_request")
                            .padding(horizontal = 36.dp),
                    )
                    Spacer(modifier = Modifier.height(20.dp))

                    Text(
                        text = stringResource(id = R.string.send_photo_of_your_pan_card_to),
                        color = colorResource(id = R.color.secondaryTextColor),
                        style = body_text_3(),
                        modifier = Modifier
                            .withTestTag("tv_send_photo_of_your_pan_card_to")
                            .padding(horizontal = 36.dp),
                    )
                    // Puts the support email and its trailing phrase on one centred line with a
                    // 4dp gap. The email uses a heavier style so it stands out from the
                    // surrounding body text.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 36.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.care_qualavio_com),
                            color = colorResource(id = R.color.secondaryTextColor),
                            style = sub_heading_3(),
                            modifier = Modifier
                                .withTestTag("tv_care_qualavio_com")
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(id = R.string.to_assist_you),
                            color = colorResource(id = R.color.secondaryTextColor),
                            style = body_text_3(),
                            modifier = Modifier
                                .withTestTag("tv_to_assist_you")
                        )
                    }
                    Text(
                        text = stringResource(id = R.string.further),
                        color = colorResource(id = R.color.secondaryTextColor),
                        style = body_text_3(),
                        modifier = Modifier
                            .withTestTag("tv_further")
                            .padding(horizontal = 36.dp),
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    Text(
                        text = stringResource(id = R.string.click_on_contact_support_below_to_connect_with_our_support_team_),
                        color = colorResource(id = R.color.secondaryTextColor),
                        style = body_text_3(),
                        modifier = Modifier
                            .withTestTag("tv_click_on_contact_support_below")
                            .padding(horizontal = 36.dp),
                    )

                    Spacer(modifier = Modifier.height(32.dp))

                    // Tapping this logs the button event and then toggles the sheet.
                    CommonButtonNew(
                        true,
                        R.string.contact_support,
                        button(),
                        modifier = Modifier
                            .padding(horizontal = 36.dp)
                            .withTestTag("btn_contact_support"),
                        {
                            AnalyticsHelper.trackEvent("pan.error.support.button.tap", JSONObject().put("type", "digigold"))
                            coroutineScope.launch {
                                // Toggles the sheet: when collapsed, the flag is set to true
                                // before expanding, so the blur starts together with the slide-in;
                                // otherwise both are reversed.
                                if (scaffoldState.bottomSheetState.isCollapsed) {
                                    startBlurAnimation = true
                                    scaffoldState.bottomSheetState.expand()
                                } else {
                                    // Reached when the button is tapped while the sheet is already
                                    // open. The sheet covers only the bottom area, so the button
                                    // can still be visible and act as a close.
                                    startBlurAnimation = false
                                    scaffoldState.bottomSheetState.collapse()
                                }
                            }
                        },
                        {}
                    )
                    Spacer(modifier = Modifier.height(32.dp))

                    // This dismiss leaves the screen entirely, unlike the sheet's dismiss option,
                    // which only collapses the sheet.
                    Text(
                        text = stringResource(id = R.string.dismiss),
                        color = colorResource(id = R.color.secondaryTextColor),
                        style = caption_1_underline(),
                        modifier = Modifier
                            .withTestTag("tv_dismiss")
                            .padding(horizontal = 36.dp)
                            .clickable {
                                // Logs before calling onDismissClick, so the event is recorded
                                // even if the callback navigates away.
                                AnalyticsHelper.trackEvent("pan.error.dismiss.button.tap", JSONObject().put("type", "digigold"))
                                onDismissClick() }
                    )
                }
            }

        }
    )
}
