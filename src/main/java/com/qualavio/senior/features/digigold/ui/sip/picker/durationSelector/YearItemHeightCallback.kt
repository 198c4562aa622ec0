package com.qualavio.senior.features.digigold.ui.sip.picker.durationSelector

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Captures the item's pixel height the first time a row is laid out; later layouts leave it as is.
 */
internal class YearItemHeightCallback(
    private val itemHeight: MutableIntState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Zero means unmeasured; a row measuring 0 px leaves the height for a later row.
        if (itemHeight.intValue == 0) {
            itemHeight.intValue = coordinates.size.height
        }
    }
}
