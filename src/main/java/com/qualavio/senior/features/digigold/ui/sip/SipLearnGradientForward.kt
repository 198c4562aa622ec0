/*
 * Draw block that fills its draw area with a horizontal gradient between two fixed colors, in the
 * order they are listed.
 */
package com.qualavio.senior.features.digigold.ui.sip

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

val SipLearnGradientForward: DrawScope.() -> Unit = {
    drawRect(
        brush = Brush.horizontalGradient(
            colors = listOf(
                Color(0xFFFFF6EE),
                Color(0xFF514C49)
            )
        )
    )
}
