/*
 * Shows a code-entry field as a row of single-character boxes. The caller owns the text: each edit
 * from BasicTextField is forwarded only if it fits within length, and the boxes change only when
 * the caller passes the accepted string back as value. The decoration ignores the inner text field
 * lambda and draws every box from value itself.
 */
package com.qualavio.senior.utilities.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

/**
 * Defaults give a numeric keyboard and 48 by 51 dp boxes; fillMaxWidth is added after the caller's
 * modifier.
 */
@Composable
fun OTPTextField(
    value: String,
    length: Int,
    modifier: Modifier = Modifier,
    boxWidth: Dp = 48.dp,
    boxHeight: Dp = 51.dp,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChange: (String) -> Unit,
) {
    // This gap only enlarges the Row's width, while SpaceEvenly sets the real spacing: with
    // defaults and length 4 the Row is (48 + 8) * 4 = 224 dp wide.
    val spaceBetweenBoxes = 8.dp
    BasicTextField(
        value = value,
        onValueChange = {
            if (it.length <= length) {
                // An edit that would exceed length is dropped whole, not trimmed: with length 4
                // and value "123", pasting to make "12345" leaves "123". Deletions pass through,
                // and no character filtering happens here.
                onValueChange.invoke(it)
            }
        },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        decorationBox = {
            Row(
                modifier = Modifier.size(
                    width = (boxWidth + spaceBetweenBoxes) * length,
                    height = boxHeight
                ),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // One box is drawn per position whether or not value has reached that length.
                repeat(length) { index ->
                    val brown = colorResource(id = R.color.light_brown_new)
                    Box(modifier = Modifier
                        .size(
                            boxWidth,
                            boxHeight
                        )
                        .background(colorResource(id = R.color.otp_bg))
                        .border(
                            1.dp,
                            brown,
                            shape = RoundedCornerShape(6.dp)
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        // getOrNull keeps positions past the end of value from throwing: value
                        // "12" with length 4 shows 1, 2 and two empty boxes.
                        Text(
                            text = (value.getOrNull(index) ?: "").toString(),
                            color = colorResource(id = R.color.secondaryTextColor),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontSize = getNonScaledSp(24),
                                fontWeight = FontWeight(500),
                                fontFamily = FontFamily(Font(R.font.lexend_regular)),
                            )
                        )
                    }
                }
            }
        }
    )
}
