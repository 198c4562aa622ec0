/*
 * Renders a two-step PAN card form: the first step collects the holder's name into the view model,
 * and the second collects the PAN number twice in local state. The second step reveals its
 * re-entry field once the first field has text. The step comes from the view model's
 * panCardUI1IsVisible state, which the toolbar back action, the form branch, the hint image and
 * the button's enabled rule all read. The continue button's enabled flag is derived from the step,
 * the name and the two PAN fields, and its click handler comes from PanCardSubmitAction, which
 * also receives the local missing-PAN dialog state. Two dialogs sit beside the form: a missing-PAN
 * one driven by local state and a date-of-birth mismatch one driven by the view model, while a
 * loading overlay follows the view model's KYC loading flag.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.CommonDialogWithIcon
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.ImageViewsWithDrawable
import com.qualavio.senior.ui.common.components.OutlinedTextFieldBackground
import com.qualavio.senior.ui.common.components.carousell.KeyboardAware
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.ui.common.toolbar.BackTitleToolbar
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.ui.StringHelper
import org.json.JSONObject
import timber.log.Timber

/**
 * Opt-in for experimental Compose UI APIs, such as the software keyboard controller read below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PanCardScreen(
    viewModel: PanCardViewModel ,
    backNavigation: () -> Unit ,
    showError: (String) -> Unit
) {
    // These view-model values are State objects read through .value during composition and inside
    // derivedStateOf, so changes made in the view model recompose this screen and recompute the
    // button's enabled flag.
    val kycDataIsLoading = viewModel.kYCDataIsLoading
    val panCardUI1IsVisible = viewModel.panCardUI1IsVisible
    val panCardName = viewModel.panCardName
    // The PAN fields live only in this composable and are uppercased on each edit; they survive
    // recomposition but not leaving composition, and unlike the name they are not written to the
    // view model as they change.
    val panCardString1 = remember { mutableStateOf("") }
    val panCardString2 = remember { mutableStateOf("") }

    // The controller can be null, hence the safe call when hiding the keyboard on Done.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester stays attached to the re-entry field across recompositions.
    val focusRequester = remember { FocusRequester() }
    // An empty PAN number keeps the button enabled so that continuing shows the missing-PAN dialog
    val buttonEnabled = remember {
        // Recomputes only when a state it reads changes, and readers are notified only when the
        // Boolean result itself flips.
        derivedStateOf {
            if (panCardUI1IsVisible.value) {
                // Any non-empty name, even one made only of spaces, enables the button on the name
                // step.
                panCardName.value.isNotEmpty()
            }
            else {
                // Example on the number step: with "AB12" in the first field and "AB1" in the
                // second, the case-insensitive match fails and the button stays disabled; once the
                // second reads "AB12" the result is whatever StringHelper.isPANCorrect returns for
                // "AB12".
                panCardString1.value.isEmpty() ||
                        (panCardString1.value.contentEqualsIgnoreCase(panCardString2.value)
                                && panCardString1.value.isNotEmpty()
                                && StringHelper.isPANCorrect(panCardString1.value))
            }
        }
    }

    // DialogState is reused here as a plain visibility flag for the re-entry label and field, not
    // for a dialog; it is true exactly while the first PAN field is non-empty.
    val showReEnterDigits = remember {
        mutableStateOf(DialogState(false))
    }
    // Shown through PanCardError below; in this file it is cleared only by that dialog's OK
    // button, and the state is otherwise handed to PanCardSubmitAction.
    val panCardErrorDialogState = remember {
        mutableStateOf(DialogState(false))
    }
    // The outside-click handler is empty, so within this screen only OK clears the missing-PAN
    // state.
    PanCardError(panCardErrorDialogState.value.showDialog ,
                 { panCardErrorDialogState.value =
                     panCardErrorDialogState.value.copy(showDialog = false) } ,
                 { })
    // Whether the mismatch dialog shows is decided by the view model, not by this composable; OK
    // calls dismissError and outside clicks do nothing here.
    PanCardDOBError(viewModel.showDOBErrorDialog.value ,
                    { viewModel.dismissError() } ,
                    {})

    // Only the form column scrolls; the toolbar sits above it in the outer column and stays in
    // place.
    val scrollState = rememberScrollState()
    val insets = LocalWindowInsets.current
    val density = LocalDensity.current
    // The status bar height arrives in pixels and is converted with the current density; for
    // example, 72 px at density 3.0 gives 24 dp. The result is applied as top padding on the form,
    // in addition to statusBarsPadding on the outer Box.
    val statusBarHeightInPixels = insets.statusBars.top
    val statusBarHeightInDp = with(density) { statusBarHeightInPixels.toDp() }


    // KeyboardAware wraps both the screen body and the loading overlay.
    KeyboardAware {
        // The Box holds two children: the toolbar with the scrolling form, then the continue
        // column. The continue column fills the Box and pushes the button to the bottom, and
        // because it comes later it is drawn over the form wherever the two overlap.
        Box(
            contentAlignment = Alignment.TopStart ,
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The title is empty, and the back action depends on the current step.
                BackTitleToolbar("" ,
                                 {
                                     if (panCardUI1IsVisible.value) {
                                         // As system back: the name step leaves the screen, the
                                         // number step returns to the name step.
                                         backNavigation()
                                     }
                                     else {
                                         // Returns to the name step; the PAN fields keep their
                                         // remembered text, so coming back to the number step
                                         // shows what was typed before as long as this composable
                                         // stays composed.
                                         viewModel.firstScreenIsVisible(true)
                                     }
                                 } ,
                                 { } ,
                                 Color.Transparent ,
                                 colorResource(id = R.color.secondaryTextColor) ,
                                 0.dp)

                // Top padding here uses the status bar height computed above.
                Column(
                    modifier = Modifier
                        .padding(start = 24.dp , top = statusBarHeightInDp , end = 24.dp)
                        .verticalScroll(scrollState) ,
                    verticalArrangement = Arrangement.Top ,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The heading and subheading are the same on both steps; only what follows the
                    // 38 dp spacer changes.
                    Text(text = stringResource(id = R.string
                                                   .pan_card_details) ,
                         modifier = Modifier
                                 .fillMaxWidth() ,
                         color = colorResource(id = R.color.secondaryTextColor) ,
                         maxLines = 1 ,
                         style = TextStyle(
                                 fontSize = 32.nonScaledSp ,
                                 fontWeight = FontWeight.W500 ,
                                 fontFamily = FontFamily(Font(R.font
                                                                      .lexend_medium)) ,
                                 textAlign = TextAlign.Start ,
                                          ) ,
                         )
                    Text(text = stringResource(id = R.string
                                                   .enter_your_pan_details_to_complete_kyc) ,
                         modifier = Modifier
                                 .fillMaxWidth() ,
                         color = colorResource(id = R.color.secondaryTextColor) ,
                         maxLines = 1 ,
                         style = TextStyle(
                                 fontSize = 14.nonScaledSp ,
                                 fontWeight = FontWeight.W500 ,
                                 fontFamily = FontFamily(Font(R.font
                                                                      .lexend_medium)) ,
                                 textAlign = TextAlign.Start ,
                                          ) ,
                         )
                    Spacer(modifier = Modifier.height(38.dp))
                    // Runs on every recomposition of this column, logging the current step each
                    // time.
                    Timber.d("panCardUI1IsVisible :::::" +panCardUI1IsVisible.value)
                    // Each branch starts a LaunchedEffect keyed on Unit. The visit event fires
                    // once when the branch enters composition and again each time the user
                    // switches back to it, but not on ordinary recompositions.
                    if (panCardUI1IsVisible.value) {
                        LaunchedEffect(Unit) {
                            // Both steps share this event name; the type field tells them apart.
                            AnalyticsHelper.trackEvent(
                                "dgold.kyc.screen.visit",
                                JSONObject().put("type","name")
                            )
                        }
                        Text(text = stringResource(id = R
                                .string.enter_your_name_as_per_pan) , modifier = Modifier
                                .fillMaxWidth() ,
                             color = colorResource(id = R.color.secondaryTextColor) ,
                             maxLines = 1 ,
                             style = TextStyle(
                                     fontSize = 16.nonScaledSp ,
                                     fontWeight = FontWeight.W600 ,
                                     fontFamily = FontFamily(Font(R.font
                                                                          .lexend_semi_bold)) ,
                                     textAlign = TextAlign.Start ,) ,
                             )
                        // Each field on this screen is wrapped in the same background colour
                        // resource.
                        OutlinedTextFieldBackground(
                            colorResource(id = R.color.white_bg_digi_gold)
                        ) {
                            // Each edit goes straight to the view model, and the field displays
                            // panCardName from there, so the visible text changes only once
                            // setPanCardName has updated that state.
                            OutlinedTextField(
                                value = panCardName.value ,
                                onValueChange = { viewModel.setPanCardName(it) } ,
                                modifier = Modifier.fillMaxWidth() ,
                                singleLine = true
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    else {
                        // Same visit event as the name step, tagged as the number step.
                        LaunchedEffect(Unit) {
                            AnalyticsHelper.trackEvent(
                                "dgold.kyc.screen.visit",
                                JSONObject().put("type","number")
                            )
                        }
                        Text(text = stringResource(id = R
                                .string.enter_your_pan_number) , modifier = Modifier
                                .fillMaxWidth() ,
                             color = colorResource(id = R.color.secondaryTextColor) ,
                             maxLines = 1 ,
                             style = TextStyle(
                                     fontSize = 16.nonScaledSp ,
                                     fontWeight = FontWeight.W600 ,
                                     fontFamily = FontFamily(Font(R.font
                                                                          .lexend_semi_bold)) ,
                                     textAlign = TextAlign.Start ,) ,
                             )
                        OutlinedTextFieldBackground(
                            colorResource(id = R.color.white_bg_digi_gold)
                        ) {
                            // Typed text is stored uppercased. The re-entry field appears as soon
                            // as this field has any text and hides again when this field is
                            // cleared, though it keeps its own text while hidden.
                            OutlinedTextField(
                                value = panCardString1.value ,
                                onValueChange = {
                                    panCardString1.value = it.uppercase()
                                    showReEnterDigits.value =
                                        showReEnterDigits.value.copy(showDialog = it.isNotEmpty())
                                } ,
                                modifier = Modifier.fillMaxWidth() ,
                                singleLine = true ,
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next) ,
                                keyboardActions = KeyboardActions(onNext = {
                                    // The second field only holds the requester while it is shown
                                    if (showReEnterDigits.value.showDialog) {
                                        // Calling requestFocus on a FocusRequester that is not
                                        // attached to a composed node throws
                                        // IllegalStateException, so this call runs only while the
                                        // flag says the re-entry field is on screen.
                                        focusRequester.requestFocus()
                                    }
                                })
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        // The re-entry label, field and 32 dp gap are present only while the first
                        // PAN field is non-empty.
                        if (showReEnterDigits.value.showDialog) {
                            Text(text = stringResource(id = R.string.re_enter_your_pan_number) ,
                                 modifier = Modifier.fillMaxWidth() ,
                                 color = colorResource(
                                         id = R.color.secondaryTextColor) ,
                                 style = TextStyle(
                                         fontSize = 16.nonScaledSp ,
                                         fontWeight = FontWeight
                                                 .W600 ,
                                         fontFamily = FontFamily(Font(
                                                 R.font.lexend_semi_bold)) ,
                                         textAlign = TextAlign.Start ,) ,
                                 )
                            OutlinedTextFieldBackground(
                                    colorResource(id = R.color.white_bg_digi_gold)
                                                       ) {
                                // Uppercased like the first field so the match check compares like
                                // with like; Done only hides the keyboard and does not submit.
                                OutlinedTextField(
                                    value = panCardString2.value ,
                                    onValueChange = { panCardString2.value = it.uppercase() } ,
                                    modifier = Modifier
                                            .fillMaxWidth()
                                            .focusRequester(focusRequester) ,
                                    singleLine = true ,
                                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done) ,
                                    keyboardActions = KeyboardActions(onDone = {
                                        keyboardController?.hide()
                                    })
                                )
                            }
                            Spacer(modifier = Modifier.height(32.dp))
                        }
                        // Three help texts sit side by side and are centred horizontally, with the
                        // middle one in bold.
                        Row(modifier = Modifier.fillMaxWidth() ,
                            verticalAlignment = Alignment.CenterVertically ,
                            horizontalArrangement = Arrangement.Center) {
                            Text(text = stringResource(id = R.string.find_your_pan_number_1) ,
                                 color = colorResource(
                                         id = R.color.secondaryTextColor) ,
                                 style = TextStyle(
                                         fontSize = 10.nonScaledSp ,
                                         fontWeight = FontWeight.W400 ,
                                         fontFamily = FontFamily(Font(R.font.lexend_regular)) ,
                                         textAlign = TextAlign.Start ,
                                                  ) ,
                                 )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(text = stringResource(id = R.string.find_your_pan_number_2) ,
                                 color = colorResource(
                                         id = R.color.secondaryTextColor) ,
                                 style = TextStyle(
                                         fontSize = 10.nonScaledSp ,
                                         fontWeight = FontWeight.W700 ,
                                         fontFamily = FontFamily(Font(R.font.lexend_bold)) ,
                                         textAlign = TextAlign.Start ,
                                                  ) ,
                                 )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(text = stringResource(id = R.string.find_your_pan_number_3) ,
                                 color = colorResource(
                                         id = R.color.secondaryTextColor) ,
                                 style = TextStyle(
                                         fontSize = 10.nonScaledSp ,
                                         fontWeight = FontWeight.W400 ,
                                         fontFamily = FontFamily(Font(R.font.lexend_regular)) ,
                                         textAlign = TextAlign.Start ,
                                                  ) ,
                                 )
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The hint image follows the step, with one drawable for the name step and
                    // another for the number step.
                    ImageViewsWithDrawable(
                        if (panCardUI1IsVisible.value) {
                            R.drawable.pan_hint_name
                        }
                        else {
                            R.drawable.pancard
                        })
                }
                // Fixed gap below the scrolling form inside the outer column.
                Spacer(modifier = Modifier.height(32.dp))
            }

            // Continue button pinned to the bottom of the screen
            Column(
                modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 24.dp , end = 24.dp) ,
                horizontalAlignment = Alignment.CenterHorizontally ,
                verticalArrangement = Arrangement.Bottom
            ) {
                // The enabled state comes from buttonEnabled, and the click handler comes from
                // PanCardSubmitAction. That call runs during each recomposition of this column and
                // receives the State holders rather than their values. Only the first PAN field is
                // passed, so the match with the re-entry field is enforced through the enabled
                // flag before any click.
                ButtonWithImage(modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp) ,
                                text = R.string.continue_text ,
                                textStyle = TextStyle(
                                        fontSize = 16.nonScaledSp ,
                                        fontWeight = FontWeight.W500 ,
                                        fontFamily = FontFamily(Font(R.font.lexend_medium)) ,
                                        textAlign = TextAlign.Center ,
                                                     ) ,
                                imageId = R.drawable.ic_right_arrow_2 ,
                                imageModifier = Modifier
                                        .padding(start = 8.dp , top = 4.dp)
                                        .size(24.dp) ,
                                enabled = buttonEnabled.value ,
                                buttonClick = PanCardSubmitAction(
                                    showError, viewModel, panCardUI1IsVisible, panCardName,
                                    panCardString1, panCardErrorDialogState
                                ))
                // Keeps the button 16 dp above the bottom of the Box.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        // The loading overlay is emitted after the Box, and only while the view model reports that
        // KYC data is loading.
        if (kycDataIsLoading.value) {
            ShowLoading()
        }
    }
}


/**
 * Missing-PAN dialog with a tinted error icon, a title, an explanation and an OK button. Nothing
 * is emitted when showDialog is false, so the caller owns visibility; OK invokes onDismiss and
 * taps outside invoke outsideClick.
 */
@Composable
fun PanCardError(showDialog: Boolean ,
                 onDismiss: () -> Unit ,
                 outsideClick: () -> Unit) {
    if (showDialog) {
        CommonDialogWithIcon(
            outsideClick = { outsideClick() } ,
            content = {
                Spacer(modifier = Modifier.height(16.dp))
                Image(
                    painter = painterResource(id = R.drawable.error_1) ,
                    contentDescription = null ,
                    modifier = Modifier
                            .width(24.dp)
                            .height(24.dp) ,
                    colorFilter = ColorFilter.tint(
                        colorResource(
                            id = R.color.coins_debit)
                    ))

                Spacer(modifier = Modifier.height(16.dp))
                Text(text = stringResource(id = R.string.please_enter_pan_number) ,
                     color = colorResource(
                              id = R.color.secondaryTextColor) ,
                     textAlign = TextAlign.Center ,
                     fontSize = 18.nonScaledSp ,
                     fontWeight = FontWeight.W600)
                Text(text = stringResource(id = R.string.to_proceed_please_fill_the_pan_card_number) ,
                     color = colorResource(
                              id = R.color.secondaryTextColor) ,
                     textAlign = TextAlign.Center ,
                     fontSize = 14.nonScaledSp ,
                     fontWeight = FontWeight.W500)
                Spacer(modifier = Modifier.height(16.dp))
                Button(onClick = onDismiss ,
                       modifier = Modifier
                               .padding(horizontal = 20.dp)
                               .padding(vertical = 8.dp)
                               .height(40.dp) ,
                       shape = RoundedCornerShape(8.dp) ,
                       colors = ButtonDefaults.buttonColors(
                           backgroundColor = colorResource(R.color
                                                                   .orange))) {
                    // Uses the platform's built-in OK string rather than an app resource.
                    Text(text = stringResource(id = android.R.string.ok))
                }
            })
    }
}

/**
 * The preview renders the date-of-birth dialog in its visible state with no-op handlers.
 */
@Preview
@Composable
fun PanCardDOBErrorPreview() {
    PanCardDOBError(showDialog = true ,
                    onDismiss = {} ,
                    outsideClick = {})
}

/**
 * Same layout as PanCardError, with a title and two message paragraphs for a date-of-birth
 * mismatch; visibility is the caller's showDialog flag, and OK calls onDismiss.
 */
@Composable
fun PanCardDOBError(showDialog: Boolean ,
                    onDismiss: () -> Unit ,
                    outsideClick: () -> Unit) {
    if (showDialog) {
        CommonDialogWithIcon(
            outsideClick = { outsideClick() } ,
            content = {
                Spacer(modifier = Modifier.height(16.dp))
                Image(
                    painter = painterResource(id = R.drawable.error_1) ,
                    contentDescription = null ,
                    modifier = Modifier
                            .width(24.dp)
                            .height(24.dp) ,
                    colorFilter = ColorFilter.tint(
                        colorResource(
                            id = R.color.coins_debit)
                    ))

                Spacer(modifier = Modifier.height(12.dp))
                Text(text = stringResource(id = R.string.date_of_birth_mismatch) ,
                     color = colorResource(
                              id = R.color.secondaryTextColor) ,
                     textAlign = TextAlign.Center ,
                     fontSize = 18.nonScaledSp ,
                     fontWeight = FontWeight.W600)
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = stringResource(id = R.string.date_of_birth_mismatch_error_msg) ,
                     color = colorResource(
                              id = R.color.secondaryTextColor) ,
                     textAlign = TextAlign.Center ,
                     fontSize = 14.nonScaledSp ,
                     fontWeight = FontWeight.W500)
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = stringResource(id = R.string.date_of_birth_mismatch_error_msg_2) ,
                     color = colorResource(
                              id = R.color.secondaryTextColor) ,
                     textAlign = TextAlign.Center ,
                     fontSize = 14.nonScaledSp ,
                     fontWeight = FontWeight.W500)

                Spacer(modifier = Modifier.height(16.dp))
                Button(onClick = onDismiss ,
                       modifier = Modifier
                               .padding(horizontal = 20.dp)
                               .padding(vertical = 8.dp)
                               .height(40.dp) ,
                       shape = RoundedCornerShape(8.dp) ,
                       colors = ButtonDefaults.buttonColors(
                           backgroundColor = colorResource(R.color
                                                                   .orange))) {
                    // Same built-in OK label as the missing-PAN dialog.
                    Text(text = stringResource(id = android.R.string.ok))
                }
            })
    }
}
