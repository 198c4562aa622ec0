/*
 * Draws a full-width, centred footer strip with the partner credit text and logo on the given
 * background. The text and logo are written once as composable lambdas. Those lambdas are then
 * placed in a Row or a Column, so both layouts share the same content, padding and colour.
 */
package com.qualavio.senior.ui.common.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.nonScaledSp

/**
 * The gold partner's footer: "Powered by" and the CaratLane logo on poweredBoxColor, in one line,
 * or in two (text above the logo) when lines is 2.
 */
@Composable
fun PoweredByCaratLane(poweredBoxColor: Color = Color.Transparent, lines: Int = 1) {
    // A fixed size 12 given through nonScaledSp, in secondaryTextColor.
    val text: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.digigold_powered_by),
            color = colorResource(R.color.secondaryTextColor),
            style = TextStyle(fontSize = 12.nonScaledSp)
        )
    }
    // A decorative logo with no content description, scaled to 20 dp high. Its 4 dp start padding
    // spaces it from the text in the row, but in the stacked layout it shifts the logo slightly
    // right.
    val logo: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.caratlane_logo),
            contentDescription = null,
            modifier = Modifier.padding(start = 4.dp).height(20.dp)
        )
    }
    // Only exactly 2 stacks the two; any other value, such as 0 or 3, gives the single row.
    if (lines == 2) {
        Column(
            modifier = Modifier.fillMaxWidth().background(poweredBoxColor).padding(vertical = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            text()
            logo()
        }
    } else {
        // Arrangement.Center keeps the text and logo centred as a pair at any strip width.
        Row(
            modifier = Modifier.fillMaxWidth().background(poweredBoxColor).padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            text()
            logo()
        }
    }
}
