/*
 * Renders a feedback sheet shown when a SIP is being cancelled. An outer wrapper sets the width
 * and background and hosts a form with a fixed list of reasons, a free-text box and a submit
 * button. The form keeps the chosen reason and the typed text as remembered state, and a launched
 * effect recomputes whether submit is enabled whenever either one changes. Analytics events are
 * sent when the form first enters composition, when the close icon is tapped and when submit is
 * tapped, each before the matching caller callback runs. While the soft keyboard is open, the form
 * adds bottom space and scrolls to its end so the lower fields stay reachable.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipCancel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.Keyboard
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.ui.common.components.keyboardAsState
import com.qualavio.senior.ui.common.components.observeKeyboardHeight
import com.qualavio.senior.ui.common.components.toDp
import com.qualavio.senior.utilities.body_text_3
import com.qualavio.senior.utilities.caption_1
import com.qualavio.senior.utilities.caption_3
import com.qualavio.senior.utilities.sub_heading_1
import com.qualavio.senior.utilities.sub_heading_2

import org.json.JSONObject

import timber.log.Timber

/**
 * Only a container: it fills the width with the light background and passes the id, name and both
 * callbacks straight through to the form.
 */
@Composable
fun SIPFeedbackFormBottomSheet(
    sipId: String,
    sipName: String,
    onDismiss: () -> Unit,
    onSubmit: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.secondaryLightColor)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // TopEnd alignment only affects where the form sits inside this full-width box; the form
        // itself also fills the width.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd
        ) {
            // The callbacks are wrapped in new lambdas that just forward the call, so the form
            // behaves exactly as if it had the caller's functions.
            CancellationReasonScreen(sipId, sipName, { onDismiss() }, { onSubmit() })
        }
    }
}

/**
 * Builds the whole form. sipId is used only as analytics payload and sipName only in the quoted
 * subtitle. onDismiss runs from the close icon, and onSubmit runs from the submit button after its
 * event is logged.
 */
@Composable
fun CancellationReasonScreen(sipId: String, sipName: String, onDismiss: () -> Unit, onSubmit: () -> Unit) {
    // Tells whether the soft keyboard is open; the height on the next line is used for the extra
    // bottom space near the end of the column.
    val keyboard = keyboardAsState()
    val keyboardHeightDp = observeKeyboardHeight()
    val controller = LocalSoftwareKeyboardController.current
    // Shared by the column's verticalScroll and by the keyboard effect below, which scrolls it to
    // maxValue.
    val scrollState = rememberScrollState()

    // Holds the reason text itself, not its index; null means nothing is picked. At most one
    // reason is selected at a time, because every row compares against this single value.
    var selectedReason by remember { mutableStateOf<String?>(null) }
    // Kept at 200 characters or fewer by the text field's onValueChange.
    var additionalFeedback by remember { mutableStateOf("") }
    /* enabled state of the submit button, derived from the selected reason and the feedback text */
    var buttonEnabled by remember {
        // Starts false, so submit is disabled until the effect below first runs.
        mutableStateOf(false)
    }
    // Order matters: the submit event reports indexOf for the chosen text, so reordering or
    // rewording an entry changes the logged index.
    val reasons = listOf(
        "Achieved the goal earlier than expected",
        "Don\u2019t have the budget for this SIP",
        "Not seeing desired returns",
        "Lack of confidence in the platform",
        "Exploring other opportunities",
        "SIP started by mistake"
    )

    // Restarts whenever the reason or the text changes, and either input alone is enough. For
    // example, no reason with "ok" (length 2) enables submit. A single character with no reason
    // keeps it disabled. Any selected reason enables it, even with empty text.
    LaunchedEffect(
        key1 = selectedReason,
        key2 = additionalFeedback,
        block = {
            buttonEnabled =
                (additionalFeedback.length in 2..200 || selectedReason != null)
        }
    )



    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // Keyed on Unit, so the show event fires once when this form enters composition, not on
        // each recomposition caused by typing or ticking a box.
        LaunchedEffect(Unit) {
            AnalyticsHelper.trackEvent(
                "dgold.sipcancelreason.model.show",
                JSONObject().put("id", sipId)
            )
        }

        // Top gap before the close-icon row, whose TopEnd alignment pushes the icon to the right
        // edge.
        Spacer(modifier = Modifier.height(20.dp))
        // Close Icon
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("iv_close"),
            contentAlignment = Alignment.TopEnd
        ) {
            // The dismiss event is logged before onDismiss, so it is sent even if the caller
            // removes the sheet at once.
            IconButton(
                onClick = {
                    AnalyticsHelper.trackEvent("dgold.sipcancel.model.dismiss.btn.tap")
                    onDismiss()
                },
                modifier = Modifier.withTestTag("close_icon")
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "Close",
                    tint = colorResource(id = R.color.tuscan_new)

                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        // Header
        Text(
            text = stringResource(R.string.we_re_sorry_to_see_you_go),
            style = sub_heading_1(
                textAlign = TextAlign.Center
            ),
            color = colorResource(R.color.secondaryTextColor),
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("tv_we_re_sorry_to_see_you_go")
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.let_us_know_why_you_are_cancelling_the_sip),
            style = caption_1(
                textAlign = TextAlign.Center
            ),
            color = colorResource(R.color.primary_brown_4),
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("tv_let_us_know_why_you_are_cancelling_the_sip")
        )

        Spacer(modifier = Modifier.height(4.dp))
        // sipName is inserted as the format argument of the quoted-name string resource.
        Text(
            text = stringResource(R.string.sip_name_with_double_quotes,sipName),
            style = sub_heading_2(
                textAlign = TextAlign.Center,
            ),
            color = colorResource(R.color.primary_brown_4),
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("tv_sip_name")
        )

        // Each reason row is clickable as a whole. Tapping toggles that reason: it clears the
        // selection if this reason was already selected, and otherwise replaces any other
        // selection.
        Spacer(modifier = Modifier.height(24.dp))

        // Checkbox list
        reasons.forEach { reason ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("check_reason")
                    .clickable
                    { selectedReason = if (selectedReason == reason) null else reason },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Gives the same result as tapping the row. Checking selects this reason and
                // unchecking clears the selection, so both routes keep a single choice.
                Checkbox(onCheckedChange = {
                    if (it)
                        selectedReason =reason
                    else selectedReason = null
                },
                    checked = selectedReason == reason,
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorResource(id = R.color.tuscan_new),
                        checkmarkColor = colorResource(R.color.neutrals_1),
                        uncheckedColor = colorResource(id = R.color.tuscan_new)
                    )
                )
                Text(
                    text = reason, style = body_text_3(
                        textAlign = TextAlign.Start
                    ),
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(R.color.tuscan_new)
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Additional Feedback
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {


            // This label and the optional hint beside it sit at opposite ends of the row because
            // of SpaceBetween.
            Text(
                text = stringResource(R.string.you_could_tell_us_more),
                style =
                caption_1(
                    textAlign = TextAlign.Start
                ),
                color = colorResource(R.color.light_brown_new),
                modifier = Modifier
                    .withTestTag("tv_you_could_tell_us_more")
            )

            Text(
                text = stringResource(R.string.optional_brackets),
                style = caption_1(
                    textAlign = TextAlign.End
                ),
                color = colorResource(R.color.text_purple)

            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // An edit that would make the text longer than 200 characters is dropped whole. A paste
        // past the limit therefore leaves the old text unchanged instead of truncating it. The
        // trailing counter shows the current length against that limit, and the Done key only
        // hides the keyboard; it does not submit.
        OutlinedTextField(
            value = additionalFeedback,
            onValueChange = { if (it.length <= 200) additionalFeedback = it },
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("tv_reason")
                .background(color = colorResource(R.color.white_bg_digi_gold))
                .heightIn(max = 120.dp),
            textStyle = TextStyle(
                color = colorResource(R.color.secondaryTextColor),
                fontSize = 14.nonScaledSp,
                fontFamily = FontFamily(
                    androidx.compose.ui.text.font.Font(
                        R.font.font_lexend_medium
                    )
                ),
                textAlign = TextAlign.Start,
            ),
            placeholder = {
                Text(
                    text = stringResource(R.string.tell_us_why),
                    style = TextStyle(
                        fontSize = 14.nonScaledSp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(
                            androidx.compose.ui.text.font.Font(
                                R.font.font_lexend_medium
                            )
                        ),
                        textAlign = TextAlign.Start,
                    ),
                    color = colorResource(R.color.secondaryTextColor),
                    modifier = Modifier.alpha(0.6f)
                )
            },
            trailingIcon = {
                Text(
                    text = "${additionalFeedback.length}/200  ",
                    color = colorResource(R.color.secondaryTextColor),
                    style = caption_3(textAlign = TextAlign.Right)
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { controller?.hide() }),
            singleLine = false,
            maxLines = 4,
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = colorResource(R.color.tuscany),
                focusedBorderColor = colorResource(R.color.tuscany),
                unfocusedBorderColor = colorResource(R.color.tuscany),
                focusedLabelColor = colorResource(R.color.tuscany)
            )
        )
        // On tap, the reason, its index and the comment are logged to analytics and to the debug
        // log, then onSubmit runs; the form clears none of its own state. With no reason selected
        // but at least two characters typed, indexOf returns -1 for the reported index.
        Spacer(modifier = Modifier.height(16.dp))

        // Submit Button

        ButtonWithImage(
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("btn_submit")
                .height(44.dp),
            buttonClick = {
                AnalyticsHelper.trackEvent("dgold.sipcancelreason.submit.btn.tap",
                    JSONObject().put("reason", selectedReason)
                        .put("reason-index", reasons.indexOf(selectedReason))
                        .put("comment", additionalFeedback))
                Timber.d("reason......."+selectedReason)
                Timber.d("reason-index......."+reasons.indexOf(selectedReason))
                Timber.d("comment......."+additionalFeedback)



                onSubmit()
            },
            text = R.string.submit,
            textStyle = TextStyle(
                fontSize = 16.nonScaledSp,
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center
            ),
            imageId = R.drawable.ic_right_arrow_2,
            imageModifier = Modifier
                .padding(start = 8.dp, top = 4.dp)
                .size(24.dp),
            enabled = buttonEnabled,
        )
        // This branch enters composition when the keyboard opens and leaves it when the keyboard
        // closes, so the Unit-keyed effect inside scrolls to the bottom once per opening.
        if (keyboard.value == Keyboard.Opened) {
            // Scroll to the bottom once the keyboard is open
            LaunchedEffect(Unit) {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
            // The observed keyboard height, passed through toDp, plus the fixed 32dp below, gives
            // the column enough room to scroll the text field and submit button above the
            // keyboard.
            Spacer(Modifier.height(toDp(keyboardHeightDp)))
            Spacer(Modifier.height(32.dp))
        }

        // Final fixed gap under the content, present whether or not the keyboard is open.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
