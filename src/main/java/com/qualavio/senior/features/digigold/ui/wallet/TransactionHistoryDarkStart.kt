package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Fills the canvas with a horizontal gradient from dark to light.
 */
internal object TransactionHistoryDarkStart : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // Reverse of TransactionHistoryLightStart: the first colour sits at the left edge, the
        // second at the right.
        canvas.drawRect(
            brush = Brush.horizontalGradient(
                listOf(Color(0xFF514C49), Color(0xFFFFF6EE))
            )
        )
    }
}
