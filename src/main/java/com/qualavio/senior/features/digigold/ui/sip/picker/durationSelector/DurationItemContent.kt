/*
 * Renders one row of a scrolling duration picker as a centred text row 44dp high, called once per
 * index from a lazy list. The selected index and the row height are shared MutableIntState holders
 * passed in, so every row reads the same selection and reports into the same height value. Clicks
 * go through a YearItemClick built from the row's index and text, the coroutine scope, the list
 * state and the selection state.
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
import androidx.compose.runtime.remember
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
 * Holds the list data and shared state once, so invoke can be called for each index without
 * passing them again.
 */
class DurationItemContent(
    private val items: List<String>,
    private val durations: List<String>,
    private val selected: MutableIntState,
    private val onSelectionChanged: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val itemHeight: MutableIntState
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // items must have an entry for every index the list requests, or this lookup throws.
        val text = items[index]
        // Because selected is Compose state, changing it recomposes the rows that read it,
        // updating which one is highlighted.
        val isSelected = (index == selected.intValue)
        // Only indices also present in durations are clickable: with 5 items and 3 durations, rows
        // 3 and 4 are drawn but ignore taps.
        val modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 24.dp)
            .clickable(
                enabled = index in durations.indices,
                onClick = YearItemClick(
                    index,
                    onSelectionChanged,
                    text,
                    coroutineScope,
                    selected,
                    listState
                )
            )
            // Records the row height once it has been laid out
            .onGloballyPositioned(remember { YearItemHeightCallback(itemHeight) })

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The selected row uses the sub_heading_1 style and every other row uses body_text_3,
            // which marks the current choice.
            val fontSize = if (isSelected) sub_heading_1() else body_text_3()
            Text(
                text = text,
                modifier = Modifier.withTestTag(
                    "tv_selected_duration"
                ),
                color = colorResource(R.color.secondaryTextColor),
                style = fontSize
            )
        }
    }
}
