/*
 * Renders the string resource R.string.view as centered text inside a Row, since the RowScope
 * receiver limits where it can be called. The style fixes the secondary text color, weight 400,
 * the Lexend regular font and a size of 16.nonScaledSp. The test tag lets UI tests find the label.
 */
package com.qualavio.senior.features.job.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.components.nonScaledSp

@Composable
fun RowScope.JobScreenButtonText() {
    Text(
        text = stringResource(R.string.view),
        modifier = Modifier
            .withTestTag("tv_view_button"),
        style = TextStyle(
            color = colorResource(id = R.color.secondaryTextColor),
            fontSize = 16.nonScaledSp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(Font(R.font.font_lexend_regular)),
            textAlign = TextAlign.Center,
        ),
    )
}
