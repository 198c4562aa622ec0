package com.qualavio.senior.utilities.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Returns the remaining time as "mm:ss" and whether the countdown has reached zero.
 */
@Composable
fun ComposeTimer(timeMillis: Long, text: String? = null): Pair<String, Boolean> {
  val remainingTimeMillis = remember {
    mutableStateOf(timeMillis)
  }
  val lastText = remember {
    mutableStateOf(text)
  }
  // A new text restarts the countdown from the given time
  if (lastText.value != text) {
    remainingTimeMillis.value = timeMillis
    lastText.value = text
  }
  val timerExpired = remember {
    mutableStateOf(false)
  }

  // Keyed on the text, so a new text starts a fresh loop; it rereads the state on every tick.
  LaunchedEffect(text) {
    timerExpired.value = false
    launch {
      while (remainingTimeMillis.value > 0) {
        delay(1000)
        remainingTimeMillis.value -= 1000
      }
      timerExpired.value = true
    }
  }
  // Example: 125000 ms gives 2 minutes, leaving 5000 ms, which gives 5 seconds, shown as "02:05".
  val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeMillis.value)
  val seconds = TimeUnit.MILLISECONDS.toSeconds(
    remainingTimeMillis.value - TimeUnit.MINUTES.toMillis(minutes)
  )
  return Pair(String.format("%02d:%02d", minutes, seconds), timerExpired.value)
}
