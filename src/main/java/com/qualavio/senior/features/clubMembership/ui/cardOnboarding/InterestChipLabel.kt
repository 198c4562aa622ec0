/*
 * Draws one interest word as a chip label in a fixed brown color, at size getNonScaledSp(14), in
 * the lexend_medium font. The RowScope argument is never read.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

class InterestChipLabel(
    private val word: String
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(filterChipScope: RowScope) {
        Text(
            word,
            style = TextStyle(
                color = Color(0xFF4C2B1A),
                fontSize = getNonScaledSp(14),
                fontFamily = FontFamily(Font(R.font.lexend_medium))
            )
        )
    }
}
