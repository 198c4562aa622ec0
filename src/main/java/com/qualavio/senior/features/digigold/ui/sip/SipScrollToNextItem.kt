/*
 * Builds a coroutine block that animates the lazy list to the given item index, suspending until
 * the scroll animation ends.
 */
package com.qualavio.senior.features.digigold.ui.sip

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

fun SipScrollToNextItem(
    lazyRowState: LazyListState,
    nextIndex: Int
): suspend CoroutineScope.() -> Unit = {
    lazyRowState.animateScrollToItem(nextIndex)
}
