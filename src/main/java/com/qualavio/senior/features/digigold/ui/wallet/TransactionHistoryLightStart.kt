package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Fills the canvas with a horizontal gradient from light to dark.
 */
internal object TransactionHistoryLightStart : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // Draws the same gradient as ShimmerTransactionsLightStart. No size is given, so the whole
        // DrawScope is filled.
        canvas.drawRect(
            brush = Brush.horizontalGradient(
                listOf(Color(0xFFFFF6EE), Color(0xFF514C49))
            )
        )
    }
}
