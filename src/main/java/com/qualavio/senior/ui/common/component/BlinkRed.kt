package com.qualavio.senior.ui.common.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Toggles the indicator state every 800 ms until the coroutine is cancelled.
suspend fun blinkRed(isRed: MutableState<Boolean>) {
    // Never returns on its own; only cancellation during delay stops it.
    while (true) {
        isRed.value = !isRed.value
        delay(800)
    }
}
