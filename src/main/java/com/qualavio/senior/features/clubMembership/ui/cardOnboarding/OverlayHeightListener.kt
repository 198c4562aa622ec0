/*
 * Stores a measured height in pixels as Dp in shared state, converting with the given density; for
 * example, 300 px at density 2 becomes 150 dp.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private class OverlayHeightListener(
    private val density: Density,
    private val overlayHeight: MutableState<Dp>
) : (Int) -> Unit {
    override fun invoke(height: Int) {
        overlayHeight.value = with(density) { height.toDp() }
    }
}
