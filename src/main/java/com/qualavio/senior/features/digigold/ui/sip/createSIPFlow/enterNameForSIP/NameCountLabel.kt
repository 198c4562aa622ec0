/*
 * Composable counter that shows how many characters of the goal name are used out of 30. It reads
 * the length from shared state, so it recomposes whenever the name changes.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp
import androidx.compose.material.Text

internal class NameCountLabel(
    private val nameOfGoal: MutableState<String>
) {

    @Composable
    operator fun invoke() {
        // A 7-character name gives 7/30 followed by two spaces. The 30 is fixed text here; this
        // label enforces no limit.
        val text = nameOfGoal.value.length.toString() + "/30" + "  "
        Text(
            text = text,
            style = TextStyle(
                color = colorResource(id = R.color.secondaryTextColor),
                fontSize = 14.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.lexend_regular))
            )
        )
    }
}
