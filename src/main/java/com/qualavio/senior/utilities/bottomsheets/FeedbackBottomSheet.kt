/*
 * Collects feedback on an event inside a bottom-sheet dialog. feedbackBottomSheet hosts a Compose
 * view in which two state flags decide what shows: the feedback form, the thank-you content, or
 * both stacked in one column. The flags and the dialog go to both content holders, so what is
 * visible depends only on how those holders set the flags. The feedback form keeps its own thumb,
 * comment and focus state. It enables submit once a thumb is chosen and logs the choice and
 * comment to analytics before calling onSubmit, while the thank-you content logs only its continue
 * tap.
 */
package com.qualavio.senior.utilities.bottomsheets

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.rememberShakeController
import org.json.JSONObject

/** Asks for feedback on an event the user has just left: the feedback sheet, then the thank-you sheet. */
fun feedbackBottomSheet(context: Context, eventId: String, eventType: String) {
    // A new dialog and a new pair of flags are made on every call, so each call shows a fresh
    // sheet with the form visible and the thanks hidden.
    val dialog = BottomSheetDialog(context)
    // These flags use plain mutableStateOf without remember because they are created outside any
    // composition and live as long as this dialog.
    val showFeedbackSheet = mutableStateOf(true)
    val showThanksSheet = mutableStateOf(false)
    dialog.setContentView(ComposeView(context).apply {
        setContent {
            Column {
                // AnimatedVisibility reads the flag's value during composition, so writing to
                // either flag recomposes this column and animates that content in or out.
                AnimatedVisibility(showFeedbackSheet.value) {
                    with(FeedbackSheetContent(eventId, eventType, dialog, showFeedbackSheet, showThanksSheet)) { Content() }
                }
                AnimatedVisibility(showThanksSheet.value) {
                    with(FeedbackThankYouContent(eventId, eventType, dialog, showFeedbackSheet, showThanksSheet)) { Content() }
                }
            }
        }
    })
    dialog.show()
}

/** Thumbs up or down and an optional comment; [onSubmit] once sent. */
@Composable
fun FeedbackBottomSheet(eventId: String, eventType: String, onDismissRequest: () -> Unit, onSubmit: () -> Unit) {
    val view = LocalView.current
    // Remembered state survives recomposition but resets whenever this composable leaves and
    // re-enters composition.
    val thumbsUp = remember { mutableStateOf(false) }
    val thumbsDown = remember { mutableStateOf(false) }
    val text = remember { mutableStateOf("") }
    val hasFocus = remember { mutableStateOf(false) }
    // Both thumb icons share this one shake controller.
    val shakeController = rememberShakeController()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // The close action gets the event id and type, whereas the thank-you sheet's cross
            // calls onDismissRequest directly.
            IconButton(onClick = FeedbackCloseAction(eventId, eventType, onDismissRequest)) { FeedbackSheetComposables.feedbackCloseIcon() }
        }
        Text(stringResource(R.string.feedback_title))
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp), modifier = Modifier.padding(16.dp)) {
            // A new action is built on each tap and called with the negated current value, so
            // tapping a selected thumb asks to clear it. The up action takes thumbsUp before
            // thumbsDown, and the down action takes them in the reverse order.
            IconButton(onClick = { FeedbackThumbsUpAction(view, eventId, eventType, thumbsUp, thumbsDown)(!thumbsUp.value) }) {
                ThumbsUpIcon(shakeController, thumbsUp)()
            }
            IconButton(onClick = { FeedbackThumbsDownAction(view, eventId, eventType, thumbsDown, thumbsUp)(!thumbsDown.value) }) {
                ThumbsDownIcon(shakeController, thumbsDown)()
            }
        }
        // The field stores nothing itself, so the text changes only through FeedbackTextTrimmer.
        // The label comes from OptionalLabel over the focus flag.
        OutlinedTextField(
            value = text.value,
            onValueChange = FeedbackTextTrimmer(text),
            label = { OptionalLabel(hasFocus)() },
            modifier = Modifier.fillMaxWidth(),
        )
        // Submit stays disabled until one thumb is set, and the comment may be empty. liked
        // carries thumbsUp alone, so a thumbs-down submit reports false. The event is logged
        // before onSubmit runs.
        Button(
            enabled = thumbsUp.value || thumbsDown.value,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            onClick = {
                AnalyticsHelper.trackEvent(
                    "event.feedback.submit.btn.tap",
                    JSONObject().put("event-id", eventId).put("type", eventType)
                        .put("liked", thumbsUp.value).put("comment", text.value)
                )
                onSubmit()
            },
        ) { Text(stringResource(R.string.feedback_submit)) }
    }
}

/** Thanks for the feedback; both the cross and continue close it. */
@Composable
fun FeedbackThankYouBottomSheet(eventId: String, eventType: String, onDismissRequest: () -> Unit, onContinueClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // The cross logs no analytics event and only calls onDismissRequest.
            IconButton(onClick = onDismissRequest) { FeedbackSheetComposables.thankYouCloseIcon() }
        }
        Text(stringResource(R.string.feedback_thanks))
        // Continue logs its tap with the event id and type, then calls onContinueClick.
        Button(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), onClick = {
            AnalyticsHelper.trackEvent("event.feedback.success.cont.btn.tap", JSONObject().put("event-id", eventId).put("type", eventType))
            onContinueClick()
        }) { Text(stringResource(R.string.feedback_continue)) }
    }
}
