/*
 * Renders the small caption beside the input showing the converted value: a rupee figure with the
 * rupee sign while the user types grams, and a figure followed by gms while the user types rupees.
 * The mode and the value are both read from MutableState during composition, so Compose redraws
 * the caption whenever either one changes.
 */
package com.qualavio.senior.ui.common.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

class GoldEquivalentText(
    private val tabButtonState: MutableState<TabButtonState>,
    private val goldValue: MutableState<String>
) {

    @Composable
    operator fun invoke() {
        Text(
            text = if (!tabButtonState.value.sellInRupees) "= \u20B9 ${goldValue.value} " else "= ${goldValue.value} gms",
            modifier = Modifier
                .padding(end = 16.dp),
            style = TextStyle(
                color = Color(0xFF705548),
                fontSize = 10.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.lexend_regular))
            ),
        )
    }

}
