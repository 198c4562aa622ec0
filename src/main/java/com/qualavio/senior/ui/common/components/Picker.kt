package com.qualavio.senior.ui.common.components

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** What a Picker shows in its middle row: tmpSelectedItem follows the scrolling. */
class PickerState {
    var tmpSelectedItem by mutableStateOf("")
}

@Composable
fun rememberPickerState() = remember { PickerState() }

/**
 * Wheel picker: a column of visibleItemsCount rows that snaps one item into the middle row and
 * writes it into state.tmpSelectedItem. startIndex is the item in the middle at first.
 */
@Composable
fun Picker(
    items: List<String>,
    state: PickerState = rememberPickerState(),
    modifier: Modifier = Modifier,
    startIndex: Int = 0,
    visibleItemsCount: Int = 3,
    modifierItem: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
) {
    val half = visibleItemsCount / 2
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = startIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0)))
    var itemHeightPx by remember { mutableStateOf(0) }
    val itemHeight = with(LocalDensity.current) { itemHeightPx.toDp() }
    // half blank rows before and after, so the first and the last item can reach the middle row
    val padded = List(half) { "" } + items + List(half) { "" }

    LaunchedEffect(listState, items) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { first ->
            items.getOrNull(first)?.let { state.tmpSelectedItem = it }
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        LazyColumn(
            state = listState,
            flingBehavior = rememberSnapFlingBehavior(listState),
            horizontalAlignment = Alignment.CenterHorizontally,
            // always a fixed height (48 dp rows until the first row is measured): callers that size their
            // column by IntrinsicSize.Min ask for it, which a lazy list cannot answer by itself
            modifier = Modifier.height((if (itemHeightPx > 0) itemHeight else 48.dp) * visibleItemsCount)
        ) {
            items(padded.size) { index ->
                Text(
                    text = padded[index],
                    style = textStyle,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier
                        .onSizeChanged { if (it.height > itemHeightPx) itemHeightPx = it.height }
                        .then(modifierItem)
                )
            }
        }
        Divider(modifier = Modifier.align(Alignment.Center).offset(y = -itemHeight / 2))
        Divider(modifier = Modifier.align(Alignment.Center).offset(y = itemHeight / 2))
    }
}
