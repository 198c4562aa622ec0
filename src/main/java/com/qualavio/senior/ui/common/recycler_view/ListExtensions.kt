package com.qualavio.senior.ui.common.recycler_view

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

/**
 * Custom extension for LazyListState that scrolls to a specific item index one step at a time,
 * so that it lands exactly on the target index.
 */
suspend fun LazyListState.smoothScrollToItemSmoothly(index: Int) {
    val step = 1   // How many items to move per frame
    val delayTime = 10L // Time between each frame (milliseconds)

    while (NonCancellable.isActive) { // Always true; cancellation is handled by delay() and yield()
        // Reread on every pass because each scroll changes it.
        val currentIndex = firstVisibleItemIndex
        if (currentIndex == index) break // Exit loop when we've reached the target

        // Determine new scroll position
        val newIndex = if (currentIndex < index) {
            (currentIndex + step).coerceAtMost(index)
        } else {
            (currentIndex - step).coerceAtLeast(index)
        }

        // Jumps one item at a time with no animation, e.g. going from 2 to 7 takes five scrolls
        // and at least 50 ms.
        scrollToItem(newIndex)    // Scroll immediately
        if (firstVisibleItemIndex == currentIndex) break // The list cannot scroll any further toward the target
        delay(delayTime)    // Wait for each frame
        yield()       // Allow other coroutines to run
    }
}
