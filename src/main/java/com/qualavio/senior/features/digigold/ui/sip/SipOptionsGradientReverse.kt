/*
 * The same two-color horizontal fill as the forward gradient, with the color order swapped so the
 * two ends are mirrored.
 */
package com.qualavio.senior.features.digigold.ui.sip

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

val SipOptionsGradientReverse: DrawScope.() -> Unit = {
    drawRect(
        brush = Brush.horizontalGradient(
            colors = listOf(
                Color(0xFF514C49),
                Color(0xFFFFF6EE),
            )
        )
    )
}
