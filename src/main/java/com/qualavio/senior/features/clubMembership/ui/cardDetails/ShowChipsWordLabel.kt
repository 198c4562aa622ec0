/*
 * Renders the given word as Compose Text inside a row slot. It uses the secondary text color, a
 * size of 14.nonScaledSp and the lexend_medium font.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.nonScaledSp

private class ShowChipsWordLabel(
    private val word: String
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The RowScope argument is never read; taking it only lets this object fill a composable
        // RowScope slot.
        Text(
            text = word,
            style = TextStyle(
                color = colorResource(id = R.color.secondaryTextColor),
                fontSize = 14.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_medium))
            )
        )
    }
}
