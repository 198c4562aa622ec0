/*
 * Renders one day row of the duration picker as a 44dp-high row with its text label centered. A
 * tap goes through YearItemClick, which writes this index into the shared selected state, passes
 * the label to onSelectionChanged and scrolls the list to the row. The selected state then picks
 * the text style on the next recomposition. The row also writes its measured pixel height into the
 * shared itemHeight state.
 */
package com.qualavio.senior.features.digigold.ui.sip.picker.durationSelector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.body_text_3
import com.qualavio.senior.utilities.sub_heading_1

import kotlinx.coroutines.CoroutineScope

/**
 * Single clickable day row.
 *
 * - Text appearance varies by whether this row is the currently selected one.
 * - Measures itemHeight once, the first time a row is laid out.
 * - The row is clickable only when its index lies within [durations].
 */
@Composable
internal fun LazyItemScope.DayItemContent(
    index: Int,
    items: List<String>,
    durations: List<*>,
    selected: MutableIntState,
    onSelectionChanged: (String) -> Unit,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    itemHeight: MutableIntState,
) {
    // The index must lie within items, or this lookup throws before anything is drawn.
    val item = items[index]
    // This reads selected.intValue during composition, so each change of the selection recomposes
    // the row and switches its style.
    val isSelected = index == selected.intValue
    // The tap is enabled only while index is below durations.size, which can differ from
    // items.size. With 5 items and 3 durations, rows 3 and 4 are drawn but ignore taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 24.dp)
            .clickable(
                enabled = index >= 0 && index < durations.size,
                onClick = YearItemClick(
                    index,
                    onSelectionChanged,
                    item,
                    coroutineScope,
                    selected,
                    listState
                )
            )
            .onGloballyPositioned {
                // Zero means the height has not been measured yet, so only the first positioned
                // row writes it. For example, 44dp at 3x density stores 132 px, and later layouts
                // leave that value alone.
                if (itemHeight.intValue == 0) {
                    itemHeight.intValue = it.size.height
                }
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every row carries the same test tag, whether or not it is selected.
        Text(
            text = item,
            modifier = Modifier.withTestTag("tv_selected_duration"),
            style = if (isSelected) sub_heading_1() else body_text_3(),
            color = colorResource(id = R.color.secondaryTextColor)
        )
    }
}
