/*
 * Renders a static benefits panel from a caller-supplied list of strings, with no state of its
 * own, so it redraws only when the list or modifier changes. The heading row and divider are
 * fixed, while the body grows by one line per string. Font sizes go through getNonScaledSp instead
 * of plain sp values.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

// The benefits card: a rounded card holding a heading row,
// a divider and one text line per benefit in the list.
@Composable
fun BenefitsCard(modifier: Modifier, list: List<String>) {
    // fillMaxSize is chained after the caller's modifier, so any size limits the caller sets are
    // applied before the card expands into the remaining space.
    Card(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = colorResource(id = R.color.otp_bg)
    ) {
        // The two padding calls stack: 24dp on the left and right, and 16dp on the top and bottom,
        // around all the card content.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp, top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.diamond),
                    contentDescription = "image description"
                )
                // Puts an 8dp gap between the diamond icon and the heading text, which the row
                // centres vertically.
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Your Benefits",
                    style = TextStyle(
                        color = colorResource(R.color.switch_brown_color),
                        fontFamily = FontFamily(
                            Font(R.font.lexend_semi_bold)
                        ),
                        fontSize = getNonScaledSp(20)
                    )
                )
            }
            // The 0dp horizontal padding lets the divider span the column's full inner width,
            // which sits inside the 24dp padding. The 12dp vertical padding adds space above and
            // below it.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 12.dp),
                color = Color(0xFF948076),
                startIndent = 0.dp
            )
            // Lines appear in list order, and duplicates each get their own line. An empty list
            // leaves only the heading and divider.
            for (i in list) {
                // Each benefit line gets 2dp of bottom spacing and is drawn at size 12 in medium
                // weight, below the size-20 semi-bold heading.
                Text(
                    text = i,
                    modifier = Modifier
                        .padding(bottom = 2.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.secondaryDarkColor),
                        fontSize = getNonScaledSp(12),
                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                    )
                )
            }
        }
    }
}
