/*
 * Builds a coroutine block that waits fifteen seconds, then sets the shared auto-scroll flag back
 * to true and logs it.
 */
package com.qualavio.senior.features.digigold.ui.sip

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

fun SipAutoScrollResumer(shouldAutoScroll: MutableState<Boolean>): suspend CoroutineScope.() -> Unit =
    {
        delay(15_000)
        shouldAutoScroll.value = true
        Timber.d("Re-enabling auto-scroll after delay")
    }
