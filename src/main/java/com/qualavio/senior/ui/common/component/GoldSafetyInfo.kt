/*
 * Shows a centered strip of one icon and four short text pieces, all in the secondary text color
 * at getNonScaledSp(10). Bold and regular fonts alternate so that the figures stand out from the
 * words around them.
 */
package com.qualavio.senior.ui.common.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

@Composable
fun SafeGold(){


    // The full width combined with Center arrangement centers the whole group, and
    // CenterVertically lines the small texts up with the taller 24dp icon.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {


        // The tint repaints the drawable in the text color, and the 4dp end padding is the icon's
        // only gap before the first text.
        Icon(
            painterResource(id = R.drawable.ic_safe),
            contentDescription = "image description",
            modifier = Modifier
                .padding(end = 4.dp)
                .size(24.dp),
            tint = colorResource(R.color.secondaryTextColor)
        )
        // There is no spacer between this text and the next, so any gap between them has to come
        // from the strings themselves.
        Text(
            "100%",
            style = TextStyle(
                color = colorResource(R.color.secondaryTextColor),
                fontSize = getNonScaledSp(10),
                fontFamily = FontFamily(Font(R.font.lexend_bold))
            )
        )
        Text(
            stringResource(R.string.safe_secured),
            style = TextStyle(
                color = colorResource(R.color.secondaryTextColor),
                fontSize = getNonScaledSp(10),
                fontFamily = FontFamily(Font(R.font.lexend_regular))
            )
        )
        Text(
            stringResource(R.string._24k),
            style = TextStyle(
                color = colorResource(R.color.secondaryTextColor),
                fontSize = getNonScaledSp(10),
                fontFamily = FontFamily(Font(R.font.lexend_bold))
            )
        )

        // This 4dp spacer is the only explicit gap between texts, placed after the bold 24k label.
        Spacer(Modifier.width(4.dp))

        // The last piece goes back to the regular font after the bold label.
        Text(
            stringResource(R.string.pure_gold),
            style = TextStyle(
                color = colorResource(R.color.secondaryTextColor),
                fontSize = getNonScaledSp(10),
                fontFamily = FontFamily(Font(R.font.lexend_regular))
            )
        )
    }


}
