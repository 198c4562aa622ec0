/*
 * Builds the modal dialogs with Jetpack Compose for gold price, UPI, bank account, OTP, KYC and
 * nominee flows. Most dialogs take a showDialog flag and emit nothing while it is false. When it
 * is true, they hand a column of icon, title, subtitle and buttons to CommonDialogWithIcon, which
 * wraps that content in a Dialog window holding a 300dp rounded Surface. Button taps only call the
 * caller's lambdas, so a dialog leaves the screen only when the caller clears showDialog or stops
 * composing it. KycConfirmDialog, ConfirmationSaveDialog and ConfirmationDialog build their own
 * Dialog and Surface, and three dialogs send AnalyticsHelper events with optional JSONObject
 * properties.
 */
package com.qualavio.senior.ui.common.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.nominee.add.AddNomineeRequest

import org.json.JSONObject

/**
 * Reports an expired locked gold price, wording the message for selling or buying according to
 * sellType. The OK button calls onDismiss. A back press or a tap outside the window reaches
 * outsideClick through CommonDialogWithIcon, so a caller that wants both paths to hide the dialog
 * must clear showDialog in both lambdas.
 */
@Composable
fun PriceExpiredDialog(
    showDialog: Boolean,
    sellType: Boolean,
    onDismiss: () -> Unit,
    outsideClick: () -> Unit
) {
    // This flag is the only switch for visibility: once it turns false the Dialog leaves
    // composition and its window closes.
    if (showDialog) {
        // The trailing lambda becomes the content of the shared wrapper, so every child below is
        // stacked in the wrapper's centred Column.
        CommonDialogWithIcon(outsideClick = outsideClick) {

            // This dialog has no icon, so two 16dp spacers stack into a 32dp top gap. The icon
            // dialogs further down use 16dp + 24dp icon + 16dp = 56dp before the title.
            Spacer(modifier = Modifier.height(16.dp))
            Spacer(modifier = Modifier.height(16.dp))

            // Title
            Text(
                text = stringResource(R.string.price_expired),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(18),
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center
                )
            )
            // Chooses the verb inserted into the subtitle: sellType = true resolves
            // R.string.selling, and false resolves R.string.buying. The resolved text is then
            // passed as the format argument to sorry_the_locked_price_for_gold_has_expired.
            val type = if (sellType) stringResource(R.string.selling) else stringResource(R.string.buying)
            // Subtitle
            Text(
                text = stringResource(R.string.sorry_the_locked_price_for_gold_has_expired, type),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(14),
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            )
            // There is no spacer between the title and the subtitle, so the two texts sit flush;
            // only this 16dp gap separates the subtitle from the button.
            Spacer(modifier = Modifier.height(16.dp))
            // The modifiers apply outer to inner. The 20dp side padding and 8dp vertical padding
            // wrap the button, then height(40.dp) sizes the button itself, so it takes 40 + 8 + 8
            // = 56dp of column height. With no width modifier, the button wraps its label and the
            // wrapper's Column centres it.
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 8.dp)
                    .height(40.dp),
                shape = RoundedCornerShape(8.dp), colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.orange)
                )
            ) {
                // The label's line height comes from the infix lineheight helper applied to 21 and
                // 14f, and its font size comes from getNonScaledSp(14). The same pair of values is
                // repeated on every OK and Yes label in this file, so a change here usually needs
                // repeating there.
                Text(
                    text = stringResource(R.string.ok_text),
                    style = TextStyle(
                        lineHeight = 21 lineheight 14f,
                        color = Color.White,
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Shows the upi_app_required title and a fixed explanatory subtitle with a single OK action. Its
 * layout matches PriceExpiredDialog, except that the subtitle resource takes no format argument.
 */
@Composable
fun NoUPIErrorDialog(showDialog: Boolean, onDismiss: () -> Unit, outsideClick: () -> Unit) {
    // When false, nothing is composed and no window exists. Toggling this flag is the only way the
    // dialog opens or closes.
    if (showDialog) {
        // outsideClick becomes the Dialog's onDismissRequest. With default DialogProperties, both
        // a back press and a tap outside the Surface invoke it.
        CommonDialogWithIcon(outsideClick = outsideClick) {
            // Like PriceExpiredDialog, this dialog has no icon, so the two stacked spacers give
            // the same 32dp top gap.
            Spacer(modifier = Modifier.height(16.dp))
            Spacer(modifier = Modifier.height(16.dp))

            // Title
            Text(
                text = stringResource(id = R.string.upi_app_required),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(18),
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center
                )
            )
            // Subtitle
            Text(
                text = stringResource(id = R.string.it_seems_you_don_t_have_any_upi_app_installed_to_proceed_with_your_transaction_we_recommend_installing_popular_options_like_gpay_phonepe_or_paytm),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(14),
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            )
            // The 16dp gap and the button's own 8dp vertical padding give 24dp between the
            // subtitle and the visible button edge.
            Spacer(modifier = Modifier.height(16.dp))
            // onDismiss is the only action; no other callback in this dialog can be triggered by a
            // tap inside the Surface.
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 8.dp)
                    .height(40.dp),
                shape = RoundedCornerShape(8.dp), colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.orange)
                )
            ) {
                // The label is drawn in Color.White on the orange R.color.orange button background
                // set just above.
                Text(
                    text = stringResource(R.string.ok_text),
                    style = TextStyle(
                        lineHeight = 21 lineheight 14f,
                        color = Color.White,
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Reports a bank account number mismatch with a tinted error icon, a title, a subtitle and one OK
 * action. OK goes to onDismiss, and window dismiss requests go to outsideClick.
 */
@Composable
fun BankAccountMismatchDialog(
    showDialog: Boolean, onDismiss: () -> Unit, outsideClick: () -> Unit
) {

    if (showDialog) {
        CommonDialogWithIcon(outsideClick = outsideClick) {
            Spacer(modifier = Modifier.height(16.dp))
            // contentDescription = null makes accessibility services skip the icon, leaving the
            // title text to carry the meaning. ColorFilter.tint uses the SrcIn blend mode by
            // default, so the drawable's opaque pixels are recoloured to R.color.coins_debit.
            Image(
                painter = painterResource(id = R.drawable.error_1),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                colorFilter = ColorFilter.tint(color = colorResource(R.color.coins_debit))
            )
            // The 16dp spacer above the icon, the 24dp icon and this 16dp spacer put 56dp between
            // the Surface top and the title.
            Spacer(modifier = Modifier.height(16.dp))
            // Title
            Text(
                text = stringResource(id = R.string.bank_account_number_mismatch),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(18),
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center
                )
            )

            // Subtitle
            Text(
                text = stringResource(id = R.string.please_verify_your_account_number_and_try_again),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(14),
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            )
            // Same 16dp gap before the action as in the other single-button dialogs.
            Spacer(modifier = Modifier.height(16.dp))
            // Only onDismiss is wired here; outsideClick is reached solely through the Dialog
            // window.
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 8.dp)
                    .height(40.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.orange)
                )
            ) {
                // The OK label uses the shared 14-size style; only the text resource distinguishes
                // it from the other OK labels.
                Text(
                    text = stringResource(R.string.ok_text),
                    style = TextStyle(
                        lineHeight = 21 lineheight 14f,
                        color = Color.White,
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Asks the user to confirm deleting the bank named bankName. Unlike most dialogs here, it passes
 * onDismiss as the wrapper's outsideClick, so a back press, an outside tap and the No button all
 * end in onDismiss, while Yes runs onDismiss and then onYes. bankId defaults to an empty string
 * and is only used as the bankid property of analytics events.
 */
@Composable
fun BankAccountDeleteDialog(
    showDialog: Boolean,
    bankName: String,
    bankId: String = "",
    onDismiss: () -> Unit,
    onYes: () -> Unit
) {
    if (showDialog) {
        // Routing the window's dismiss request to onDismiss means callers of this dialog need only
        // one close handler.
        CommonDialogWithIcon(outsideClick = onDismiss) {
            // The icon tint comes from R.color.coins_debit. The ColorFilter is built here and
            // passed to the Image below instead of being created inline.
            val lightGreenColor = colorResource(R.color.coins_debit)
            val colorFilter = ColorFilter.tint(color = lightGreenColor)
            // This inner Column keeps the icon, texts and row centred within the wrapper's 260dp
            // content width, which is the 300dp Surface minus 20dp padding on each side.
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Sends dgold.disablebank.alert.visit with the bankid property during composition
                // of the dialog content. Unlike the No-tap event below, this call runs whatever
                // value bankId holds, including its default.
                AnalyticsHelper.trackEvent(
                    "dgold.disablebank.alert.visit", JSONObject().put("bankid", bankId)
                )
                // There is a 16dp top gap before the 24dp warning icon, matching the other icon
                // dialogs.
                Spacer(modifier = Modifier.height(16.dp))
                Image(
                    painter = painterResource(id = R.drawable.error_1),
                    contentDescription = null,
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp),
                    colorFilter = colorFilter
                )
                // A 16dp gap before the title, then only 4dp before the bank-name message, keeps
                // the title and message visually paired.
                Spacer(modifier = Modifier.height(16.dp))
                // Title
                Text(
                    text = stringResource(id = R.string.confirm_delete),
                    style = TextStyle(
                        color = colorResource(R.color.secondaryTextColor),
                        fontSize = getNonScaledSp(18),
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Center
                    )
                )
                // Subtitle
                Spacer(modifier = Modifier.height(4.dp))
                // bankName fills the format argument of you_want_to_delete. maxLines = 2 with the
                // default Clip overflow cuts off a long name after two lines instead of letting
                // the dialog grow taller.
                Text(
                    text = stringResource(id = R.string.you_want_to_delete, bankName),
                    maxLines = 2,
                    style = TextStyle(
                        color = colorResource(R.color.secondaryTextColor),
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
                // A 16dp gap separates the name message from the cannot_be_undone line.
                Spacer(modifier = Modifier.height(16.dp))
                // The cannot_be_undone text is a separate Text, so it always starts on its own
                // line below the name message.
                Text(
                    text = stringResource(id = R.string.cannot_be_undone),
                    style = TextStyle(
                        color = colorResource(R.color.secondaryTextColor),
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
                // A 16dp gap lies between the warning text and the button row.
                Spacer(modifier = Modifier.height(16.dp))
                // The row fills the 260dp content width. With both buttons given 100dp widths,
                // SpaceAround splits the 60dp of free space as 15dp at each edge and 30dp between
                // the buttons.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The No action logs EVENT_TAP_DG_DISABLE_ALERT_NO with the bankid property
                    // only when bankId is non-empty, then always calls onDismiss. When bankId is
                    // left at its default, the tap just closes the dialog without an event.
                    OutlinedButtonWithText(
                        textId = R.string.no_text,
                        modifier = Modifier
                            .width(100.dp)
                            .height(40.dp),
                        stroke = BorderStroke(
                            width = 1.dp, color = colorResource(id = R.color.secondaryTextColor)
                        ),
                        textStyle = TextStyle(
                            color = colorResource(R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        ),
                        shareClick = {
                            if (bankId.isNotEmpty()) {
                                AnalyticsHelper.trackEvent(
                                    EVENT_TAP_DG_DISABLE_ALERT_NO,
                                    JSONObject().put("bankid", bankId)
                                )
                            }
                            onDismiss()
                        },
                    )
                    // Yes calls onDismiss before onYes within the same click, so any state that
                    // onDismiss changes has already changed by the time onYes runs. Reordering
                    // these calls changes what onYes observes.
                    Button(
                        onClick = {
                            onDismiss()
                            onYes()
                        },
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .width(100.dp)
                            .height(40.dp),
                        shape = RoundedCornerShape(8.dp), colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.orange)
                        )
                    ) {
                        // maxLines = 1 keeps the Yes label on a single line inside the 100dp-wide
                        // button.
                        Text(
                            text = stringResource(R.string.yes_text),
                            maxLines = 1,
                            style = TextStyle(
                                lineHeight = 21 lineheight 14f,
                                color = Color.White,
                                fontSize = getNonScaledSp(14),
                                fontWeight = FontWeight.W500,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Confirms a successful bank addition with an untinted tick icon, a title and one OK action. It
 * has no subtitle. OK calls onDismiss, and window dismiss requests call outsideClick.
 */
@Composable
fun BankAccountAddedDialog(
    showDialog: Boolean, onDismiss: () -> Unit, outsideClick: () -> Unit
) {
    // When showDialog is false the function emits nothing, as in every flagged dialog in this
    // file.
    if (showDialog) {
        // Passing outsideClick through keeps back-press and outside-tap handling separate from the
        // OK tap.
        CommonDialogWithIcon(outsideClick = outsideClick) {
            // The 16dp top gap sits above the tick icon.
            Spacer(modifier = Modifier.height(16.dp))
            // There is no colorFilter here, so the tick drawable keeps its own colours, unlike the
            // tinted error icons.
            Image(
                painter = painterResource(id = R.drawable.tick),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
            )
            // A 16dp gap lies between the tick and the title.
            Spacer(modifier = Modifier.height(16.dp))
            // This dialog has no subtitle, so the OK button follows the title after a single 16dp
            // spacer.
            Text(
                text = stringResource(R.string.bank_account_added),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(18),
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center
                )
            )
            // The 16dp gap before OK is the same as in the two-text dialogs.
            Spacer(modifier = Modifier.height(16.dp))
            // OK calls onDismiss; nothing else in the Surface reacts to taps.
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 8.dp)
                    .height(40.dp),
                shape = RoundedCornerShape(8.dp), colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.orange)
                )
            ) {
                Text(
                    text = stringResource(R.string.ok_text),
                    style = TextStyle(
                        lineHeight = 21 lineheight 14f,
                        color = Color.White,
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Reports that adding a bank account failed, with two actions: the contact support button calls
 * contactSupport, and OK calls onDismiss. Neither action also calls the other callback, so if
 * contacting support should also close the dialog, the caller must clear showDialog itself.
 */
@Composable
fun ErrorAddingBankDialog(
    showDialog: Boolean, onDismiss: () -> Unit, outsideClick: () -> Unit, contactSupport: () -> Unit
) {
    if (showDialog) {
        CommonDialogWithIcon(outsideClick = outsideClick) {

            // The error icon is tinted with R.color.coins_debit, the same colour as the mismatch
            // and delete dialogs.
            val lightGreenColor = colorResource(R.color.coins_debit)
            val colorFilter = ColorFilter.tint(color = lightGreenColor)
            // There is a 16dp gap above the 24dp icon.
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                painter = painterResource(id = R.drawable.error_1),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                colorFilter = colorFilter
            )
            // A 16dp gap separates the icon from the title.
            Spacer(modifier = Modifier.height(16.dp))
            // The title uses the shared 18-size, W600 centred style.
            Text(
                text = stringResource(R.string.error_adding_bank_account),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(18),
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center
                )
            )
            // The details_already_exist message follows the title with no spacer between them.
            Text(
                text = stringResource(R.string.details_already_exist),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(14),
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            )
            // A 16dp gap lies before the contact support action.
            Spacer(modifier = Modifier.height(16.dp))
            // In this chain, fillMaxWidth and the 44dp height come before the 24dp side padding,
            // so the padding is taken from inside the 260dp width, leaving 212dp. The OK buttons
            // below apply padding first instead.
            TextWithImageButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 24.dp),
                text = R.string.contact_support,
                textStyle = TextStyle(
                    fontSize = getNonScaledSp(16),
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                ),
                imageId = R.drawable.contact_support,
                buttonClick = contactSupport,
            )
            // Another 16dp gap separates the two actions.
            Spacer(modifier = Modifier.height(16.dp))
            // OK is the second action and calls onDismiss only.
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 8.dp)
                    .height(40.dp),
                shape = RoundedCornerShape(8.dp), colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.orange)
                )
            ) {
                // This label uses the shared OK text style.
                Text(
                    text = stringResource(R.string.ok_text),
                    style = TextStyle(
                        lineHeight = 21 lineheight 14f,
                        color = Color.White,
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Tells the user that a sell cannot go ahead, using the sell_error_title and sell_error_msg
 * resources, a tinted error icon and one OK action. OK calls onDismiss, and window dismiss
 * requests call outsideClick.
 */
@Composable
fun SellValueInsufficientDialog(
    showDialog: Boolean, onDismiss: () -> Unit, outsideClick: () -> Unit
) {
    // The dialog is composed only while showDialog is true.
    if (showDialog) {
        CommonDialogWithIcon(outsideClick = outsideClick) {

            // The icon tint uses R.color.coins_debit, as in the other error dialogs.
            val lightGreenColor = colorResource(R.color.coins_debit)
            val colorFilter = ColorFilter.tint(color = lightGreenColor)
            // A 16dp top gap sits above the icon.
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                painter = painterResource(id = R.drawable.error_1),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                colorFilter = colorFilter
            )
            // A 16dp gap lies between the icon and the title.
            Spacer(modifier = Modifier.height(16.dp))
            // The title is resolved from sell_error_title.
            Text(
                text = stringResource(R.string.sell_error_title),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(18),
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center
                )
            )
            // The message sits directly under the title with no spacer.
            Text(
                text = stringResource(R.string.sell_error_msg),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(14),
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            )
            // A 16dp gap lies before the OK button.
            Spacer(modifier = Modifier.height(16.dp))
            // OK calls onDismiss.
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 8.dp)
                    .height(40.dp),
                shape = RoundedCornerShape(8.dp), colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.orange)
                )
            ) {
                Text(
                    text = stringResource(R.string.ok_text),
                    style = TextStyle(
                        lineHeight = 21 lineheight 14f,
                        color = Color.White,
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Reports an incorrect OTP with a tinted error icon, a title, a re-entry hint and one OK action.
 * The dialog only reports the error; it does not clear or resend anything itself.
 */
@Composable
fun IncorrectOTPDialog(showDialog: Boolean, onDismiss: () -> Unit, outsideClick: () -> Unit) {
    if (showDialog) {
        // outsideClick is forwarded as the window's dismiss handler.
        CommonDialogWithIcon(
            outsideClick = outsideClick
        ) {

            // The tint colour comes from R.color.coins_debit.
            val lightGreenColor = colorResource(R.color.coins_debit)
            val colorFilter = ColorFilter.tint(color = lightGreenColor)
            // A 16dp gap sits above the icon.
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                painter = painterResource(id = R.drawable.error_1),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                colorFilter = colorFilter
            )
            // A 16dp gap sits below the icon.
            Spacer(modifier = Modifier.height(16.dp))
            // The title is the incorrect_otp string.
            Text(
                text = stringResource(R.string.incorrect_otp),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(18),
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center
                )
            )
            // The hint text follows with no spacer between it and the title.
            Text(
                text = stringResource(R.string.re_enter_the_otp_sent_to_registered_mobile_number),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(14),
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            )
            // A 16dp gap lies before OK.
            Spacer(modifier = Modifier.height(16.dp))
            // OK calls onDismiss only.
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 8.dp)
                    .height(40.dp),
                shape = RoundedCornerShape(8.dp), colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.orange)
                )
            ) {
                Text(
                    text = stringResource(R.string.ok_text),
                    style = TextStyle(
                        lineHeight = 21 lineheight 14f,
                        color = Color.White,
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Confirms that a transaction ID was copied, using a tinted copy icon, a title, a message and one
 * OK action. No clipboard call appears here; the dialog only reports the copy.
 */
@Composable
fun TransactionIDCopiedDialog(
    showDialog: Boolean, onDismiss: () -> Unit, outsideClick: () -> Unit
) {
    // The dialog emits nothing unless showDialog is true.
    if (showDialog) {
        // outsideClick receives back-press and outside-tap dismiss requests.
        CommonDialogWithIcon(
            outsideClick = outsideClick
        ) {

            // The same coins_debit tint as the error dialogs is applied here to the content_copy
            // icon.
            val lightGreenColor = colorResource(R.color.coins_debit)
            val colorFilter = ColorFilter.tint(color = lightGreenColor)
            // A 16dp gap sits above the icon.
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                painter = painterResource(id = R.drawable.content_copy),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                colorFilter = colorFilter
            )
            // A 16dp gap sits between the icon and the title.
            Spacer(modifier = Modifier.height(16.dp))
            // The title is the transaction_id_copied string.
            Text(
                text = stringResource(R.string.transaction_id_copied),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(18),
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center
                )
            )
            // The explanatory message sits flush under the title.
            Text(
                text = stringResource(R.string.transaction_id_is_been_copied_successfully_to_your_clipboard),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(14),
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            )
            // A 16dp gap lies before OK.
            Spacer(modifier = Modifier.height(16.dp))
            // OK calls onDismiss.
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 8.dp)
                    .height(40.dp),
                shape = RoundedCornerShape(8.dp), colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.orange)
                )
            ) {
                Text(
                    text = stringResource(R.string.ok_text),
                    style = TextStyle(
                        lineHeight = 21 lineheight 14f,
                        color = Color.White,
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Renders BankAccountAddedDialog in the IDE preview. The trailing lambda binds to the last
 * parameter, outsideClick, so both callbacks are no-ops, and showDialog = true makes the content
 * visible.
 */
@Preview
@Composable
fun BankAccountAddedPreview() {
    // The trailing lambda binds to outsideClick.
    BankAccountAddedDialog(showDialog = true, onDismiss = {}) {}
}

/**
 * Renders TransactionIDCopiedDialog in the preview with showDialog = true. The trailing empty
 * lambda binds to outsideClick.
 */
@Preview
@Composable
fun TransactionIDCopiedDialogPreview() {
    // The trailing lambda binds to outsideClick.
    TransactionIDCopiedDialog(showDialog = true, onDismiss = {}) {}
}

// ✅ Common Dialog with Icon
@Composable
fun CommonDialogWithIcon(outsideClick: () -> Unit, content: @Composable () -> Unit) {
    // Opens a platform dialog window with default DialogProperties, so onDismissRequest, and
    // therefore outsideClick, fires on both a back press and a tap outside the Surface.
    Dialog(onDismissRequest = outsideClick) {
        // Every caller gets the same fixed 300dp width, 16dp corner radius, white_bg colour and
        // 8dp elevation; callers cannot change the width.
        Surface(
            modifier = Modifier.width(300.dp),
            shape = RoundedCornerShape(16.dp),
            color = colorResource(R.color.white_bg),
            elevation = 8.dp
        ) {
            // padding(0.dp) adds nothing. Only the 20dp horizontal padding applies, and there is
            // no vertical padding, so callers provide their own top spacers, while the buttons'
            // 8dp vertical padding forms the bottom margin.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(0.dp)
                    .padding(horizontal = 20.dp)
            ) {
                // content is a plain composable lambda without a ColumnScope receiver. Its
                // children are still laid out by this Column, stacked vertically and centred, but
                // callers cannot use ColumnScope modifiers such as weight or align inside it.
                content()
            }
        }
    }
}

/**
 * Prompts the user to complete KYC, with a header image overlapping a rounded card. Three
 * callbacks keep three paths apart: outsideClick handles window dismiss requests, onDismiss
 * handles the skip button, and continueClick handles the Continue button. None of them hides the
 * dialog on its own.
 */
@Composable
fun KycConfirmDialog(
    showDialog: Boolean, outsideClick: () -> Unit, onDismiss: () -> Unit, continueClick: () -> Unit
) {
    // This flag gates the whole dialog, including the analytics call inside it.
    if (showDialog) {
        // The dialog uses default DialogProperties, so a back press or an outside tap reaches
        // outsideClick.
        Dialog(onDismissRequest = outsideClick) {
            // Sends dgold.kycpopup.screen.visit with no properties from inside the Dialog content,
            // so the call runs only while showDialog is true.
            AnalyticsHelper.trackEvent("dgold.kycpopup.screen.visit")
            // The negative spacing of -111dp pulls the Surface up under the 170dp image, so 111dp
            // of the image overlaps the card and 170 - 111 = 59dp rises above the card's top edge.
            // The transparent background leaves the window area around the card unpainted.
            Column(
                modifier = Modifier.background(Color.Transparent),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Absolute.spacedBy((-111).dp)
            ) {
                // zIndex(2f) draws the image over the Surface it overlaps. ContentScale.Fit scales
                // the drawable to fit within 190 by 170dp while keeping its aspect ratio.
                Image(
                    painter = painterResource(R.drawable.kyc_dialog_image),
                    "",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .width(190.dp)
                        .height(170.dp)
                        .zIndex(2f)
                )
                // ✅ Common Dialog Content
                Surface(
                    modifier = Modifier.width(330.dp),
                    shape = RoundedCornerShape(24.dp),
                    elevation = 8.dp,
                ) {
                    // The 24dp side padding inside the 330dp Surface leaves 282dp of content
                    // width, and the 20dp vertical padding sets the card's top and bottom margins.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .padding(0.dp)
                            .padding(horizontal = 24.dp, vertical = 20.dp)
                    ) {
                        // The -1dp spacing overlaps the light blue header and the white body by
                        // 1dp. The header's zIndex(1f) draws it on top across that overlap.
                        Column(verticalArrangement = Arrangement.spacedBy((-1).dp)) {
                            // clip comes before background, so the light blue fill follows the
                            // 16dp rounded shape. The padding comes after background, so the 16dp
                            // inset stays inside the blue area around the centred 40dp alert icon.
                            Box(
                                contentAlignment = Alignment.Center, modifier = Modifier
                                    .height(138.dp)
                                    .zIndex(1f)
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(16.dp))
                                    .background(colorResource(R.color.light_blue))
                                    .padding(16.dp)
                            ) {
                                // ContentScale.Fit keeps the alert icon within its 40dp square.
                                Image(
                                    painterResource(R.drawable.kyc_alert_icon),
                                    "",
                                    contentScale = ContentScale.Fit,
                                    modifier = Modifier
                                        .width(40.dp)
                                        .height(40.dp)
                                )
                            }
                            // RoundedCornerShape(0.dp, 0.dp, 16.dp, 16.dp) sets topStart, topEnd,
                            // bottomEnd and bottomStart, so only the bottom corners are rounded
                            // and the body's square top meets the header. The 16dp padding leaves
                            // 282 - 32 = 250dp for the texts and buttons.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(0.dp, 0.dp, 16.dp, 16.dp))
                                    .background(colorResource(R.color.white_bg))
                                    .padding(16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The title uses the shared 18-size, W600 centred style.
                                Text(
                                    text = stringResource(R.string.mobile_number_not_kyc_verified),
                                    style = TextStyle(
                                        color = colorResource(R.color.secondaryTextColor),
                                        fontSize = getNonScaledSp(18),
                                        fontWeight = FontWeight.W600,
                                        textAlign = TextAlign.Center,
                                    )
                                )
                                // Subtitle
                                Spacer(modifier = Modifier.height(12.dp))
                                // The instruction text sets its line height with lineheight on
                                // 22.8 and 14f, unlike the 21/14f pair used on the OK labels.
                                Text(
                                    text = stringResource(R.string.kyc_verify_instructions),
                                    style = TextStyle(
                                        lineHeight = 22.8 lineheight 14f,
                                        color = colorResource(R.color.secondaryTextColor),
                                        fontSize = getNonScaledSp(14),
                                        fontWeight = FontWeight.W500,
                                        textAlign = TextAlign.Center
                                    )
                                )
                                // The spacing in the body is 12dp after the title, 6dp between the
                                // two instruction texts and 24dp before the buttons.
                                Spacer(modifier = Modifier.height(6.dp))
                                // The second instruction line uses the same 22.8/14f line height
                                // as the one above.
                                Text(
                                    "Once your KYC is verified, you can add your bank account.",
                                    style = TextStyle(
                                        lineHeight = 22.8 lineheight 14f,
                                        color = colorResource(R.color.secondaryTextColor),
                                        fontSize = getNonScaledSp(14),
                                        fontWeight = FontWeight.W500,
                                        textAlign = TextAlign.Center
                                    )
                                )
                                // A 24dp gap lies before the button row.
                                Spacer(modifier = Modifier.height(24.dp))
                                // The row has no arrangement: 100dp skip + 12dp spacer + 130dp
                                // Continue = 242dp. The body Column centres the row in its 250dp
                                // width, leaving 4dp on each side.
                                Row {
                                    // Skip calls onDismiss, which is kept separate from
                                    // outsideClick so the caller can treat the two paths
                                    // differently.
                                    OutlinedButton(
                                        shape = RoundedCornerShape(8.dp),
                                        modifier = Modifier.width(100.dp),
                                        border = BorderStroke(
                                            width = 1.dp,
                                            color = colorResource(id = R.color.secondaryTextColor)
                                        ),
                                        onClick = onDismiss
                                    ) {
                                        // The skip label uses the lexend_medium font at weight 500
                                        // and the same 22.8/14f line height as the body text.
                                        Text(
                                            text = stringResource(R.string.skip_for_later_kyc),
                                            style = TextStyle(
                                                lineHeight = 22.8 lineheight 14f,
                                                color = colorResource(R.color.secondaryTextColor),
                                                fontSize = getNonScaledSp(14),
                                                fontWeight = FontWeight(500),
                                                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                                textAlign = TextAlign.Center,
                                            )
                                        )
                                    }
                                    // A fixed 12dp gap separates the two buttons.
                                    Spacer(modifier = Modifier.width(12.dp))
                                    // Continue calls continueClick only; the dialog stays open
                                    // until the caller hides it.
                                    Button(
                                        onClick = continueClick,
                                        modifier = Modifier
                                            .width(130.dp)
                                            .height(45.dp),
                                        shape = RoundedCornerShape(8.dp),
                                        colors = ButtonDefaults.buttonColors(
                                            backgroundColor = colorResource(R.color.app_blue)
                                        )
                                    ) {
                                        // The Continue button's label is a literal string.
                                        Text("Continue ")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Asks the user to confirm nominee details before saving. There is no showDialog flag: the caller
 * shows the dialog by composing it and hides it by no longer composing it. Back-press and
 * outside-tap dismissal are turned off, so Continue, which calls onYes, and go back and edit,
 * which calls onDismiss, are the only ways out.
 */
@Composable
fun ConfirmationSaveDialog(
    nominee: AddNomineeRequest, onYes: () -> Unit, onDismiss: () -> Unit
) {
    // Sends dgold.verifynominee.scrn.visit from the function body before the Dialog is built. The
    // call runs whenever this function runs, not only on the first appearance of the dialog.
    AnalyticsHelper.trackEvent("dgold.verifynominee.scrn.visit")
    // With dismissOnBackPress and dismissOnClickOutside both false, the window never calls
    // onDismissRequest for those gestures, so onDismiss is reached only through the go back and
    // edit button.
    Dialog(
        onDismissRequest = onDismiss, properties = DialogProperties(
            dismissOnBackPress = false, dismissOnClickOutside = false
        )
    ) {
        // ✅ Common Dialog Content
        Surface(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = colorResource(R.color.white_bg),
            elevation = 8.dp
        ) {
            // The 28dp side padding and 24dp vertical padding set the margins inside the card.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(0.dp)
                    .padding(horizontal = 28.dp, vertical = 24.dp)
            ) {
                // The upload_icon image is 40dp square, and alpha = 1f draws it fully opaque.
                Image(
                    painter = painterResource(id = R.drawable.upload_icon),
                    contentDescription = "",
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp),
                    alpha = 1f
                )
                // A 12dp gap lies between the icon and the title.
                Spacer(modifier = Modifier.height(12.dp))
                // Title
                Text(
                    text = stringResource(R.string.confirmation_of_the_nominee_details),
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        lineHeight = 30 lineheight 18f,
                        color = colorResource(R.color.secondaryTextColor),
                        fontSize = getNonScaledSp(20),
                        fontWeight = FontWeight(600),
                        textAlign = TextAlign.Center
                    ),
                )
                // An 8dp gap separates the title and the confirmation message.
                Spacer(modifier = Modifier.height(8.dp))
                // Subtitle
                Text(
                    text = stringResource(R.string.nominee_details_confirmation_msg),
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        lineHeight = 21 lineheight 14f,
                        color = colorResource(R.color.secondaryTextColor),
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight(500),
                        textAlign = TextAlign.Center
                    ),
                )
                // This spacer and the next two add up to 8 + 32 + 16 = 56dp between the message
                // and the Continue button.
                Spacer(modifier = Modifier.height(8.dp))
                Spacer(modifier = Modifier.height(32.dp))
                Spacer(modifier = Modifier.height(16.dp))
                // Continue fills the width at 45dp tall on the app_blue background and calls only
                // onYes. Its label uses a plain 16.sp size, not getNonScaledSp.
                Button(
                    onClick = onYes, modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(R.color.app_blue)
                    )
                ) {
                    Text(
                        text = stringResource(R.string.continue_text),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal
                        ),
                        textAlign = TextAlign.Center
                    )
                }
                // A 10dp gap lies between Continue and the go back action.
                Spacer(modifier = Modifier.height(10.dp))
                // The go back action calls onDismiss. Its chain sets fillMaxWidth and the 40dp
                // height before the 24dp side padding, so the padding is taken from inside the
                // full width.
                TextWithImageButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 24.dp, vertical = 0.dp),
                    text = R.string.go_back_and_edit,
                    textStyle = TextStyle(
                        lineHeight = 24 lineheight 16f,
                        color = Color.Transparent,
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    ),
                    imageId = R.drawable.back_icon,
                    buttonClick = onDismiss,
                )
            }
        }
    }
}

/**
 * Previews ConfirmationSaveDialog, building an AddNomineeRequest from five literal strings only to
 * fill the nominee parameter; both callbacks are no-ops.
 */
@Preview
@Composable
fun ConfirmationDialogSavePreview() {
    // The nominee argument is a sample value for the preview only.
    ConfirmationSaveDialog(
        nominee = AddNomineeRequest("1960-01-01", "Amit", "verma", "9000000000", "Father"),
        onYes = {},
        onDismiss = {})
}

/**
 * Previews ConfirmationDialog with no-op callbacks; it has no flag, so it always renders.
 */
@Preview
@Composable
fun ConfirmationDialogPreview() {
    // Both callbacks are no-ops.
    ConfirmationDialog(onYes = {}, onDismiss = {})
}

/**
 * Asks the user to confirm continuing, using the multiple_nominee_error title and message with two
 * actions: cancel calls onDismiss, and Yes, continue calls onYes. There is no flag, and back-press
 * and outside-tap dismissal are turned off, so these buttons are the only exits and the caller
 * controls visibility by composing the dialog or not.
 */
@Composable
fun ConfirmationDialog(onYes: () -> Unit, onDismiss: () -> Unit) {
    // Because onDismissRequest is never triggered by a back press or an outside tap here,
    // onDismiss runs only from the cancel button.
    Dialog(
        onDismissRequest = onDismiss, properties = DialogProperties(
            dismissOnBackPress = false, dismissOnClickOutside = false
        )
    ) {
        // The Surface fills the dialog window's width minus 4dp padding on each side.
        Surface(
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = colorResource(R.color.white_bg),
            elevation = 8.dp
        ) {
            // As in the shared wrapper, padding(0.dp) adds nothing and only the 20dp side padding
            // applies.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(0.dp)
                    .padding(horizontal = 20.dp)
            ) {

                // A 16dp top gap sits above the image.
                Spacer(modifier = Modifier.height(16.dp))
                // alpha = 0f draws the warning_alert image fully transparent, but it still takes
                // its 40dp square, so 16 + 40 + 16 = 72dp separate the card top from the title.
                Image(

                    painter = painterResource(id = R.drawable.warning_alert),
                    contentDescription = "",
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp),
                    alpha = 0f
                )
                // A 16dp gap lies between the image slot and the title.
                Spacer(modifier = Modifier.height(16.dp))

                // Title
                Text(
                    text = stringResource(R.string.multiple_nominee_error_title),
                    style = TextStyle(
                        lineHeight = 27 lineheight 16f,
                        color = colorResource(R.color.secondaryTextColor),
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Left
                    )
                )

                // Subtitle
                Text(
                    text = stringResource(R.string.multiple_nominee_error_msg),
                    style = TextStyle(
                        lineHeight = 24 lineheight 12f,
                        color = colorResource(R.color.secondaryTextColor),
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Left
                    )
                )
                // A 16dp gap lies before the button row.
                Spacer(modifier = Modifier.height(16.dp))
                // The two 130dp buttons plus the 10dp spacing make a 270dp row, and the 16dp
                // bottom padding sets the card's bottom margin.
                Row(
                    modifier = Modifier.padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The cancel button calls onDismiss directly; no analytics event is sent here,
                    // unlike the bank delete No button.
                    OutlinedButtonWithText(
                        textId = R.string.no_cancel_text,
                        modifier = Modifier
                            .width(130.dp)
                            .height(40.dp),
                        stroke = BorderStroke(
                            width = 1.dp, color = colorResource(id = R.color.secondaryTextColor)
                        ),
                        textStyle = TextStyle(

                            color = colorResource(R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        ),
                        shareClick = onDismiss,
                    )

                    // The Yes button calls only onYes, unlike BankAccountDeleteDialog, where Yes
                    // calls onDismiss first; closing after Yes is up to the caller.
                    Button(
                        onClick = onYes,
                        modifier = Modifier
                            .padding(horizontal = 0.dp)
                            .padding(vertical = 8.dp)
                            .width(130.dp)
                            .height(40.dp),
                        shape = RoundedCornerShape(8.dp), colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.orange)
                        )
                    ) {
                        // maxLines = 1 keeps yes_continue_text on a single line within the 130dp
                        // button.
                        Text(
                            text = stringResource(R.string.yes_continue_text),
                            maxLines = 1,
                            style = TextStyle(
                                lineHeight = 21 lineheight 14f,
                                color = Color.White,
                                fontSize = getNonScaledSp(14),
                                fontWeight = FontWeight.W500,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }
    }
}


/**
 * Previews NomineeErrorDialog with showDialog = true; the trailing empty lambda binds to
 * outsideClick.
 */
@Preview
@Composable
fun NomineeErrorDialogPreview() {
    // The trailing lambda binds to outsideClick.
    NomineeErrorDialog(showDialog = true, onDismiss = {}) {}
}

/**
 * Reports that nominee details could not be saved, using the same layout as
 * BankAccountMismatchDialog: a tinted error icon, a title, a subtitle and one OK action. OK calls
 * onDismiss, and window dismiss requests call outsideClick.
 */
@Composable
fun NomineeErrorDialog(
    showDialog: Boolean, onDismiss: () -> Unit, outsideClick: () -> Unit
) {

    // The dialog is composed only while showDialog is true.
    if (showDialog) {
        // outsideClick handles back-press and outside-tap requests through the shared wrapper.
        CommonDialogWithIcon(outsideClick = outsideClick) {
            // A 16dp gap sits above the 24dp icon.
            Spacer(modifier = Modifier.height(16.dp))
            // The icon is tinted inline with R.color.coins_debit, the same colour the other error
            // dialogs hold in a local ColorFilter.
            Image(
                painter = painterResource(id = R.drawable.error_1),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                colorFilter = ColorFilter.tint(color = colorResource(R.color.coins_debit))
            )
            // A 16dp gap lies between the icon and the title.
            Spacer(modifier = Modifier.height(16.dp))
            // Title
            Text(
                text = stringResource(id = R.string.error_occurred),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(18),
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center
                )
            )

            // Subtitle
            Text(
                text = stringResource(id = R.string.unabled_to_save_nominee_details_please_try_again_later),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(14),
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            )
            // A 16dp gap lies before the single OK action.
            Spacer(modifier = Modifier.height(16.dp))
            // OK calls onDismiss only.
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 8.dp)
                    .height(40.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.orange)
                )
            ) {
                // This label uses the shared OK text style.
                Text(
                    text = stringResource(R.string.ok_text),
                    style = TextStyle(
                        lineHeight = 21 lineheight 14f,
                        color = Color.White,
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}
