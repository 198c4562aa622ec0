/*
 * Renders a single centered line of brown text that fills the width of its row, with a font size
 * from getNonScaledSp(10) and a medium-weight font.
 */
package com.qualavio.senior.ui.common.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

internal class GoldBuySellCardRowText(private val text: String){


    @Composable
    operator fun invoke(rowScope: RowScope) = with(rowScope) {

        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
            style = TextStyle(
                color = colorResource(R.color.brown),
                fontSize = getNonScaledSp(10),
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center
            )
        )
    }
}
