/*
 * Renders a one-time-code entry step: the user types a six-character code into local state, and
 * the Continue button is enabled only once the code is complete, then hands it to continueClick.
 * The screen reads three values from DigiGoldOTPScreenViewModel (the stored mobile number, the
 * incorrect-code flag and the loading flag) and calls back into it only to dismiss the error
 * dialog. A five-minute countdown gates the resend link, and IncorrectOTP shows a modal whenever
 * the view model raises its error flag.
 */
package com.qualavio.senior.features.digigold.ui.otpScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.qualavio.senior.Config
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.CommonDialogWithIcon
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.toolbar.BackTitleToolbar
import com.qualavio.senior.utilities.formatMobileNumberXX
import com.qualavio.senior.utilities.ui.OTPTextField
import com.qualavio.senior.utilities.ui.ComposeTimer
import timber.log.Timber

@Composable
fun EnterOtpScreen(
    viewModel: DigiGoldOTPScreenViewModel,
    responseOTP: String,
    continueClick: (String) -> Unit,
    resendOtpClick: () -> Unit,
    backNavigation: () -> Unit
) {
    // Held only in this composition and survives recomposition, so every keystroke from
    // OTPTextField flows through here before reaching the button state and continueClick.
    var otp by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // derivedStateOf reads otp, which is itself state, so this re-evaluates on each edit even
    // though remember has no key. It is true only at exactly 6 characters; for example 5 or 0
    // characters leave Continue disabled.
    val buttonEnabled by remember {
        derivedStateOf {
            otp.length == 6
        }
    }
    // The country-code prefix is stripped before masking, so formatMobileNumberXX receives only
    // the local digits and the fixed "+91 " prefix is added back below for display.
    val mobileNumber = viewModel.userMobileNumber?.removePrefix(Config.COUNTRY_CODE)
    val formattedNumber = formatMobileNumberXX(mobileNumber.toString())
    val displayMobileNumber = "+91 $formattedNumber"
    // The formatted number is substituted into the string resource, so the final sentence contains
    // displayMobileNumber verbatim; the bold span below depends on finding it there.
    val sentNumber = stringResource(
        id = R.string.otp_mobile_number,
        displayMobileNumber
    )
    val mobileNumberRegex = displayMobileNumber
    // Searches the finished message for the display number rather than computing the offset from
    // the resource. This keeps the span correct wherever a translation places the placeholder.
    val startIndex = sentNumber.indexOf(mobileNumberRegex)

    // Bold the mobile number inside the sent-to message
    val spanStyles = listOf<AnnotatedString.Range<SpanStyle>>(
        AnnotatedString.Range(
            SpanStyle(
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.lexend_bold))
            ),
            start = startIndex,
            end = startIndex + mobileNumberRegex.length
        )
    )

    // 300000 ms is five minutes. The timer returns a pair destructured into the countdown text and
    // an ended flag; the flag controls whether resend is clickable and which color it uses.
    val (timerText, isTimerEnded) = ComposeTimer(timeMillis = 300000)
    // Composed on every pass, but it shows content only while incorrectOTPError is true. Its
    // button clears the flag through the view model, and outsideClick is an empty lambda, so
    // tapping outside runs nothing here.
    IncorrectOTP(
        viewModel.incorrectOTPError.value,
        onDismiss = { viewModel.dismissIncorrectOTPErrorDialog() },
        outsideClick = {})

    // Status and navigation bar paddings keep the toolbar and the bottom button clear of the
    // system bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // Passes an empty title and a transparent background, so only the back control shows.
        // backNavigation is the only real callback; the third argument is a no-op.
        BackTitleToolbar(
            "",
            backNavigation,
            {},
            Color.Transparent,
            colorResource(id = R.color.secondaryTextColor),
            0.dp
        )

        // imePadding lifts this column above the on-screen keyboard, so the weighted spacer below
        // shrinks and Continue stays visible while the user types.
        Column(
            modifier = Modifier
                .imePadding()
                .padding(
                    horizontal = 24.dp
                ),

            ) {
            Spacer(
                modifier = Modifier.height(
                    height = 16.dp
                )
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    id = R.string.enter_otp
                ),
                style = TextStyle(
                    fontSize = getNonScaledSp(
                        32
                    ),
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamily(
                        Font(
                            R.font.lexend_medium
                        )
                    ),
                    textAlign = TextAlign.Start
                ),
                color = colorResource(
                    id = R.color.secondaryTextColor
                ),
                maxLines = 1
            )
            // Renders the sent-to message with the precomputed bold range over the phone number.
            // maxLines of 2 allows the message to wrap once.
            Text(
                text = AnnotatedString(
                    sentNumber,
                    spanStyles
                ),
                style = TextStyle(
                    fontSize = getNonScaledSp(
                        14
                    ),
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamily(
                        Font(
                            R.font.lexend_medium
                        )
                    ),
                    textAlign = TextAlign.Start
                ),
                color = colorResource(
                    id = R.color.secondaryTextColor
                ),
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(33.dp))
            // Driven by otp as the single source of truth. The field shows whatever this state
            // holds, so the change callback must write back or typing would have no effect.
            OTPTextField(
                value = otp,
                length = 6,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                onValueChange = { text ->
                    otp = text

                    if (otp.length == 6) {
                        // Removing focus once all six characters are entered takes the field out
                        // of editing, so the user can reach Continue without dismissing the
                        // keyboard by hand.
                        focusManager.clearFocus()
                    }
                }
            )
            Spacer(
                modifier = Modifier.height(
                    height = 24.dp
                )
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clickable is disabled until the countdown ends, so resendOtpClick cannot fire
                // during the five-minute window. The text and arrow colors below switch on the
                // same flag to match.
                Row(
                    modifier = Modifier.clickable(
                        enabled = isTimerEnded
                    ) {
                        resendOtpClick()
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // The explicit fontSize argument overrides the fontSize inside style, so this
                    // renders at 16 rather than 14. The color comes from style because no color
                    // argument is passed.
                    Text(
                        text = stringResource(
                            id = R.string.resend_otp
                        ),
                        fontSize = getNonScaledSp(16
                        ),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = if (isTimerEnded) colorResource(id = R.color.secondaryTextColor) else colorResource(
                                id = R.color.text_disable
                            ),
                            fontSize = getNonScaledSp(
                                14
                            ),
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.lexend_regular)),
                            textDecoration = TextDecoration.Underline
                        )
                    )
                    Spacer(
                        modifier = Modifier.width(
                            width = 8.dp
                        )
                    )
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_right_arrow_2
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = if (isTimerEnded) ColorFilter.tint(colorResource(id = R.color.secondaryTextColor)) else ColorFilter.tint(
                            colorResource(id = R.color.text_disable)
                        )
                    )
                }
                // Shows the live countdown next to the resend link, pushed to the right edge by
                // the SpaceBetween arrangement of the outer row.
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_hourglass_timer
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(
                            colorResource(id = R.color.coins_debit)
                        )
                    )
                    Spacer(
                        modifier = Modifier.width(
                            width = 4.dp
                        )
                    )
                    // The explicit 16 again overrides the style's 14, and the text is refreshed
                    // whenever ComposeTimer emits a new value.
                    Text(
                        text = String.format(timerText),
                        fontSize = getNonScaledSp(16
                        ),
                        textAlign = TextAlign.End,
                        style = TextStyle(
                            color = colorResource(
                                id = R.color.coins_debit
                            ),
                            fontSize = getNonScaledSp(
                                14
                            ),
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.lexend_regular))
                        )
                    )
                }
            }
            // Takes all leftover height in the column, pushing the Continue block to the bottom of
            // the screen and keeping it above the keyboard thanks to imePadding.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Enabled only while buttonEnabled is true. The click passes the current otp
                // string, so the caller receives exactly what is shown in the field.
                ButtonWithImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            height = 44.dp
                        ),
                    text = R.string.continue_text,
                    textStyle = TextStyle(
                        fontSize = getNonScaledSp(
                            16
                        ),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(
                            Font(
                                R.font.lexend_medium
                            )
                        ),
                        textAlign = TextAlign.Center
                    ),
                    imageId = R.drawable.ic_right_arrow_2,
                    imageModifier = Modifier
                        .padding(
                            start = 8.dp,
                            top = 4.dp
                        )
                        .size(24.dp),
                    enabled = buttonEnabled
                ) { continueClick(otp) }
            }
        }
    }

    // Emitted after the main column, so the loading indicator is composed last and drawn over the
    // screen while the view model's loading flag is set.
    if (viewModel.dataIsLoading.value) {
        ShowLoading()
    }
}

/**
 * Shows the incorrect-code modal only when showDialog is true; otherwise it emits nothing. The
 * Okay button calls onDismiss, and the caller is expected to clear the flag so the dialog goes
 * away on the next recomposition. outsideClick is handed straight to CommonDialogWithIcon.
 */
@Composable
fun IncorrectOTP(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    outsideClick: () -> Unit
) {
    if (showDialog) {
        CommonDialogWithIcon(
            outsideClick = outsideClick
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            Image(
                painter = painterResource(id = R.drawable.error_1),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.coins_debit))
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.incorrect_otp),
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(18
                    ),
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center
                )
            )

            Text(
                text = stringResource(id = R.string.re_enter_otp),
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(14
                    ),
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Logs a debug line before calling onDismiss. Closing the dialog therefore depends
            // entirely on the caller resetting the state behind showDialog.
            Button(
                onClick = {
                    Timber.d("Button.onClick::::")
                          onDismiss()
                },
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 8.dp)
                    .height(40.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.orange)
                ),
            ) {
                    Text(
                        text = stringResource(
                            id = R.string.okay
                        ),
                        style = TextStyle(
                            fontSize = getNonScaledSp(16
                            ),
                            fontWeight = FontWeight.W500,
                            color = colorResource(id = R.color.white),
                            textAlign = TextAlign.Center,
                            fontFamily = FontFamily(
                                Font(
                                    R.font.lexend_medium
                                )
                            )
                        ),
                    )
            }
        }
    }
}
