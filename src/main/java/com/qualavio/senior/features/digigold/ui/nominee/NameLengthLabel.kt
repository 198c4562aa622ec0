/*
 * Shows the first name's current length against the limit, for example "4/20" followed by two
 * spaces, in the secondary text color and regular Lexend font.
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

@Composable
fun NameLengthLabel(
    nameLength: Int,
    firstName: MutableState<String>
) {
    Text(
        text = "${firstName.value.length}/${nameLength}  ",
        style = TextStyle(
            color = colorResource(id = R.color.secondaryTextColor),
            fontSize = 14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.lexend_regular))
        )
    )
}
