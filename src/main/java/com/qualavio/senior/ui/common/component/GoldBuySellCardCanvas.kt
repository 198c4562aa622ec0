/*
 * Draws a filled circle that is red or transparent, reading the shared flag each time it draws.
 */
package com.qualavio.senior.ui.common.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class GoldBuySellCardCanvas(private val isRed: MutableState<Boolean>) : (DrawScope) -> Unit {


    override fun invoke(drawScope: DrawScope) {
        // Transparent hides the circle without changing its size or position.
        drawScope.drawCircle(color = if (isRed.value) Color.Red else Color.Transparent)
    }
}
