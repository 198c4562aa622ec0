/*
 * Draws one row of a membership plan comparison: an optional accented title above a centred
 * subtitle inside a fixed-height box, followed by an optional divider. Each text gets a test tag
 * built from the caller's tag and the isDiscovery flag, so tests can find the same row on either
 * plan.
 */
package com.qualavio.senior.features.clubMembership.ui.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.withTestTag

@Composable
fun MembershipItem(
    title: String?,
    subtitle: String,
    accentColor: Color,
    textColor: Color,
    itemHeight: Dp = 90.dp,
    showDivider: Boolean = true,
    isDiscovery: Boolean = true,
    tag: String,
) {
    // The height is fixed at itemHeight (90 dp by default) however long the texts are, and the 24
    // dp inset is horizontal only, so both texts are centred vertically within the full height.
    Column(
        Modifier

            .height(itemHeight)
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When title is null its Text is skipped entirely, so subtitle alone is centred in the
        // fixed height.
        title?.let {
            // For example, tag "price" with isDiscovery false gives "tv_price_experia". The title
            // uses 16 sp against the subtitle's 12 sp.
            Text(
                text = it,
                Modifier.withTestTag("tv_${tag}_${if (isDiscovery) "discovery" else "experia"}"),
                style = TextStyle(
                    color = accentColor,
                    fontSize = getNonScaledSp(16),
                    fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
                )
            )
        }
        // Both tags resolve the plan segment the same way despite the inverted test. For example,
        // tag "price" on a discovery plan gives "tv_price_discovery" and
        // "tv_price_discovery_sub_heading".
        Text(
            text = subtitle,
            Modifier.withTestTag("tv_${tag}_${if (!isDiscovery) "experia" else "discovery"}_sub_heading"),
            style = TextStyle(
                color = textColor,
                fontSize = getNonScaledSp(12),
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center
            )
        )

    }
    // The divider is emitted after the Column rather than inside it, so the caller's layout places
    // it and it adds to the row's 90 dp. Every item tags it "divider".
    if (showDivider)
        CustomDivider(
            Modifier
                .withTestTag("divider")
                .padding(horizontal = 32.dp)
                .fillMaxWidth(),
            1f
        )
}
