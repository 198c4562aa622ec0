/*
 * Renders a stateless empty-state panel for the wallet's transaction history. Its only input is
 * the buyGoldScreen callback, and its only behaviour is a tap on the "add gold" row, which logs an
 * analytics event and then calls that callback. The layout runs top to bottom: a header row with a
 * title between two thin drawn lines, then a rounded, shadowed card holding an image beside a
 * message and the tappable link. Colours, strings, fonts and drawables all come from R resources,
 * so appearance changes are made through those entries.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.withTestTag

// Shows the empty-state block of the digital gold wallet's transaction history:
// a titled divider row, an icon, a message and a call-to-action that opens the buy screen.
@Composable
fun TransactionHistoryEmpty(buyGoldScreen: () -> Unit) {
    // Background is applied before padding, so the primary colour fills the full width while the
    // children are inset 24dp on each side.
    Column(
        Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.primaryColor))
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With this extra 16dp, the header lines start 40dp in from each edge of the outer column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .withTestTag("row_date_header_layout"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Canvas(
                modifier = Modifier
                    .weight(1f)
                    .height(0.5.dp)
                    .withTestTag("line_left_sip_options_layout"),
                onDraw = {
                    drawLine(color = Color.Gray, start = Offset(0f, 0f), end = Offset(size.width, 0f))
                }
            )
            // The title has no weight, so it keeps its natural width, and the 8dp horizontal
            // padding separates it from both lines.
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .withTestTag("tv_discover_sip_options"),
                text = stringResource(id = R.string.transaction_history),
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(18),
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.font_lexend_semi_bold)),
                    textAlign = TextAlign.Center,
                )
            )
            // This mirrors the left line, so changing the weight of only one of them moves the
            // title off centre.
            Canvas(
                modifier = Modifier
                    .weight(1f)
                    .height(0.5.dp)
                    .withTestTag("line_right_sip_options_layout"),
                onDraw = {
                    drawLine(color = Color.Gray, start = Offset(0f, 0f), end = Offset(size.width, 0f))
                }
            )
        }
        // Padding comes before shadow and background, so the 16dp top and bottom gap stays outside
        // the card, and the shadow and fill share the same 16dp rounded shape.
        Column(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .shadow(elevation = 8.dp, shape = RoundedCornerShape(16.dp))
                .background(colorResource(id = R.color.otp_bg), RoundedCornerShape(16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image sits to the left of the text column inside the centred row.
                Image(
                    painter = painterResource(id = R.drawable.ic_no_transection),
                    contentDescription = ""
                )
                // The three padding calls stack, giving 32dp at the start and 32dp at the end
                // rather than 16dp.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(start = 16.dp)
                        .padding(end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Every font size in this file goes through getNonScaledSp with a plain
                    // integer.
                    Text(
                        text = stringResource(id = R.string.no_transaction),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // clickable is set on the whole row, so the underlined label, the spacer and
                    // the arrow icon form a single tap target.
                    Row(
                        modifier = Modifier.clickable {
                            // Tracking runs before buyGoldScreen, so the event is recorded before
                            // any navigation the callback starts.
                            AnalyticsHelper.trackEvent("dgold.wallet.transact.addgold.btn.tap")
                            buyGoldScreen()

                        },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.add_gold_to_wallet),
                            style = TextStyle(
                                color = colorResource(id = R.color.switch_brown_color),
                                fontSize = getNonScaledSp(14),
                                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                textDecoration = TextDecoration.Underline
                            )
                        )
                        // This is a fixed 8dp gap between the label and the arrow.
                        Spacer(modifier = Modifier.width(8.dp))
                        // The arrow is tinted with the label's colour, so the link text and arrow
                        // always match.
                        Icon(
                            painter = painterResource(id = R.drawable.arrow_right_alt),
                            contentDescription = "",
                            tint = colorResource(id = R.color.switch_brown_color)
                        )
                    }
                }
            }
        }
    }
}
