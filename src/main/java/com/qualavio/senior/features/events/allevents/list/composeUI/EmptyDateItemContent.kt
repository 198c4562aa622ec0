/*
 * Draws one full-width line of centred text for a date with no events, in secondaryTextColor and
 * the Lexend regular font at size 14 through getNonScaledSp.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.withTestTag

/**
 * The row under a date that has no events.
 */
@Composable
fun EmptyDateItemContent() {
    // TextAlign.Center centres the message only because the text fills the full width. UI tests
    // find this row by the tag tv_no_events_on_date, so renaming the tag breaks their lookup.
    Text(
        text = stringResource(R.string.no_events_on_this_date),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .withTestTag("tv_no_events_on_date"),
        color = colorResource(R.color.secondaryTextColor),
        style = TextStyle(
            fontSize = getNonScaledSp(14),
            fontFamily = FontFamily(Font(R.font.lexend_regular)),
            textAlign = TextAlign.Center
        )
    )
}
