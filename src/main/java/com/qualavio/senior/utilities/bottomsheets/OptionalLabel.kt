/*
 * Composable hint that shows the string resource for "optional" in a small light font. It shows
 * only while the focus state it is given is false, so it hides as soon as the field gains focus.
 */
package com.qualavio.senior.utilities.bottomsheets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.withTestTag

internal class OptionalLabel(private val hasFocus: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading hasFocus.value during composition subscribes this call to the state. When focus
        // changes, the label recomposes and the hint appears or disappears; while the field is
        // focused, nothing is emitted at all.
        if (!hasFocus.value) {
            // The test tag "tv_review" lets UI tests find the hint, and the font size comes from
            // getNonScaledSp(12).
            Text(
                text = stringResource(R.string.optional),
                modifier = Modifier.withTestTag("tv_review"),
                style =
                TextStyle(
                    color = colorResource(R.color.alto),
                    fontSize = getNonScaledSp(12),
                    fontWeight = FontWeight.W300,
                    fontFamily = FontFamily(Font(R.font.lexend_light)),
                    textAlign = TextAlign.Start,
                ),
            )
        }
    }
}
