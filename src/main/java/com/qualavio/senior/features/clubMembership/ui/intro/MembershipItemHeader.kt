/*
 * Shows three caller-supplied strings as a plan header: amount as a centred semibold heading, then
 * strikePrice struck through beside period in smaller brown text, followed by a thin brown
 * divider. Each text gets a test tag built from tag plus a "discovery" or "experia" suffix chosen
 * by isDiscoveryPlan.
 */
package com.qualavio.senior.features.clubMembership.ui.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.withTestTag

// Header block of a membership plan item: a heading, a struck-through and a plain
// sub-heading side by side, and a divider beneath them.
@Composable
fun MembershipItemHeader(
    amount: String,
    strikePrice: String,
    period: String,
    isDiscoveryPlan: Boolean = true,
    tag: String
) {
    // The height is fixed at 60dp whatever the text length, so the heading and the row must fit
    // that box; both are centred along both axes inside it.
    Column(modifier = Modifier.height(60.dp).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {

        // Test tag example: tag "1" with isDiscoveryPlan true gives "tv_heading11_discovery", and
        // false gives "tv_heading11_experia". Because the parameter defaults to true, callers that
        // omit it get the discovery suffix.
        Text(
            modifier = Modifier.withTestTag("tv_heading1${tag}_${if(isDiscoveryPlan) "discovery" else "experia"}"),
            text = amount,
            style = TextStyle(
                color = colorResource(id = R.color.secondaryTextColor),
                fontSize = 16.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                textAlign = TextAlign.Center),

            )
        // The Row has no width modifier, so it wraps its two texts and the Column's horizontal
        // centring centres the pair as a unit; Arrangement.Start acts only within that wrapped
        // width.
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                modifier = Modifier.withTestTag("tv_sub_heading1${tag}_${if(isDiscoveryPlan) "discovery" else "experia"}"),
                text = strikePrice,
                style = TextStyle(
                    color = colorResource(id = R.color.switch_brown_color),
                    fontSize = 10.getNonScaledSp(),
                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                    textAlign = TextAlign.Center,
                    textDecoration = TextDecoration.LineThrough),

                )
            Spacer(modifier = Modifier.width(2.dp))
            // The condition is negated and its branches swapped, so the suffix matches the other
            // two tags: true gives "discovery", false gives "experia".
            Text(
                modifier = Modifier.withTestTag("tv_sub_heading2${tag}_${if(!isDiscoveryPlan) "experia" else "discovery"}"),
                text = period,
                style = TextStyle(
                    color = colorResource(id = R.color.switch_brown_color),
                    fontSize = 10.getNonScaledSp(),
                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                    textAlign = TextAlign.Center
                ),

                )
        }
    }
    // Called after the Column closes, so it lands in the caller's layout as a sibling of the 60dp
    // box rather than inside it; where it appears depends on the caller's container.
    Divider(color = colorResource(id = R.color.switch_brown_color),thickness = 0.5.dp)
}
