package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Fills the canvas with a horizontal gradient from light to dark.
 */
internal object TransactionHistoryEmptyLightStart : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // Identical to TransactionHistoryLightStart. The rect takes the DrawScope's full size, so
        // the caller sets the area.
        canvas.drawRect(
            brush = Brush.horizontalGradient(
                listOf(Color(0xFFFFF6EE), Color(0xFF514C49))
            )
        )
    }
}
