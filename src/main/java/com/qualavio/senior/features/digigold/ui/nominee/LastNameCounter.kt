/*
 * Draws the last-name character count against the cap, reading the shared state so the text
 * follows each edit.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.nonScaledSp

/**
 * Trailing-icon character counter for the Last Name field
 * (`{count}/{cap}  `).
 */
class LastNameCounter(
    private val nameLength: Int,
    private val lastName: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // For Smith with nameLength 20 this shows 5/20 followed by two trailing spaces. The count
        // is String.length, so it counts UTF-16 chars, not visible letters.
        Text(
            text = "${lastName.value.length}/$nameLength  ",
            style = TextStyle(
                color = colorResource(id = R.color.secondaryTextColor),
                fontSize = 14.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_regular)),
            ),
        )
    }
}
