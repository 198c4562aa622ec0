/*
 * Builds the per-index content for a lazy list, looking the item up in the given list and
 * rendering its card.
 */
package com.qualavio.senior.features.digigold.ui.sip

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun SipItemContent(
    repeatedList: List<SipType>,
    onClick: (SipType) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = repeatedList[index]
    CustomCardWithArc(
        type = item,
        onClick = { currentItem -> onClick(currentItem) }
    )
}
