package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Fills the canvas with a horizontal gradient from light to dark.
 */
internal object ShimmerTransactionsLightStart : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // drawRect with no size fills the whole DrawScope, and the gradient's default bounds span
        // its full width.
        canvas.drawRect(
            brush = Brush.horizontalGradient(
                listOf(Color(0xFFFFF6EE), Color(0xFF514C49))
            )
        )
    }
}
