/*
 * Function object that reads the list state's first visible item index again each time it is
 * invoked.
 */
package com.qualavio.senior.features.digigold.ui.sip

import androidx.compose.foundation.lazy.LazyListState

class SipFirstVisibleIndex(private val lazyRowState: LazyListState) : () -> Int by {
    lazyRowState.firstVisibleItemIndex
}
