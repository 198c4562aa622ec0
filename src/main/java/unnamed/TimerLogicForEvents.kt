/*
 * Drives an event's join button and sorts an event into a registration state, both using Unix
 * times in seconds. CountdownButton starts a one-second CountDownTimer inside a DisposableEffect
 * keyed on id and writes each tick's text into remembered Compose state. The button is enabled
 * only once the timer finishes. isCurrentTimeGreaterThanEndTime compares the current second
 * against end_time and registrationEndTime and calls at most one of its three callbacks.
 */
package unnamed

import android.os.CountDownTimer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.components.EventButtonWithText
import com.qualavio.senior.ui.common.components.getNonScaledSp
import java.text.DecimalFormat
import timber.log.Timber

@Composable
fun CountdownButton(
    id: String, end: Long, onCountdownFinish: () -> Unit = {}, onJoinClick: () -> Unit = {}
) {
    Timber.d("end   ::${end} ")
    val timerMap = remember { mutableStateOf(hashMapOf<String, CountDownTimer>()) }
    val timeText = remember { mutableStateOf("Join event in") }
    val isButtonEnabled = remember { mutableStateOf(false) }

    // The effect restarts only when id changes, and onDispose cancels the old timer first. A new
    // end value with the same id keeps the running timer.
    DisposableEffect(id) {
        if (timerMap.value.containsKey(id)) {
            timerMap.value[id]?.cancel()
        }

        val current = System.currentTimeMillis() / 1000
        // end is in seconds and the timer needs milliseconds, so end = now + 90 gives 90000. An
        // end already in the past gives 0, and the timer finishes almost at once, which enables
        // the button.
        val countDuration = (end - current).coerceAtLeast(0L) * 1000

        val timer = object : CountDownTimer(countDuration, 1000) {
            override fun onTick(p0: Long) {
                val format = DecimalFormat("00")
                val durationSec = p0 / 1000L
                val hour: Long = durationSec / 3600
                // Only the largest non-zero unit is shown. For example, p0 = 3725000 gives 3725 s,
                // which is 1 h, 2 min and 5 s, so the text reads "Join event in 01 hour".
                val min: Long = durationSec % 3600 / 60
                val sec: Long = durationSec % 60

                timeText.value = when {
                    hour >= 1 -> "Join event in ${format.format(hour)} ${if (hour == 1L) "hour" else "hours"}"
                    min >= 1 -> "Join event in ${format.format(min)} ${if (min == 1L) "minute" else "minutes"}"
                    sec >= 1 -> "Join event in ${format.format(sec)} ${if (sec == 1L) "second" else "seconds"}"
                    else -> "Join now"
                }
                // Each tick keeps the button disabled until onFinish.
                isButtonEnabled.value = false
            }

            override fun onFinish() {
                timeText.value = "Join now"
                isButtonEnabled.value=true
                // The button is enabled before the caller is notified.
                onCountdownFinish()
            }
        }
        timerMap.value[id] = timer
        timer.start()

        onDispose {
            timer.cancel()
        }
    }

    EventButtonWithText(
        textString = timeText.value,
        modifier = Modifier
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp)
            .fillMaxWidth().withTestTag("button_join_now").height(44.dp),
        textStyle = TextStyle(
            fontSize = getNonScaledSp(14),
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(R.font.lexend_medium)),
            textAlign = TextAlign.Center
        ),
        enabled = isButtonEnabled.value,
        buttonClick = {
            if (isButtonEnabled.value) {
                  // The button is also passed enabled, and this check guards the click a second
                  // time.
                  onJoinClick()
            }
        })
}
fun isCurrentTimeGreaterThanEndTime(
    eventsEntity: EventsEntity.EventEntityItem,
    userCanRegister: () -> Unit,
    registrationTimeIsPassed: (String) -> Unit,
    eventIsEnded: (String) -> Unit
) {
    val unixTimeStamp = System.currentTimeMillis() / 1000
    val currentTime = (unixTimeStamp).toLong()
    val eventEndTime = eventsEntity.end_time
    val registerEndTime = eventsEntity.registrationEndTime
    // An ended event takes precedence over any registration deadline.
    if (eventEndTime != null && eventEndTime < currentTime) {
        Timber.d("isCurrentTimeGreaterThanEndTime ::eventIsEnded")
      eventIsEnded("Sorry, Event has ended")
    } else if (eventEndTime != null && eventEndTime >= currentTime && registerEndTime != null && registerEndTime < currentTime) {
        Timber.d("isCurrentTimeGreaterThanEndTime ::registrationTimeIsPassed")
        registrationTimeIsPassed("Sorry, Registration closed")
    } else if (eventEndTime != null && eventEndTime >= currentTime && (registerEndTime == null || registerEndTime > currentTime)) {
        Timber.d("isCurrentTimeGreaterThanEndTime ::userCanRegister")
        userCanRegister()
    }
}
