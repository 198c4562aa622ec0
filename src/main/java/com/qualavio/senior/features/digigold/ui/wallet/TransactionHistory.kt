/*
 * Renders the wallet's transaction history block from a list of Content items and a single
 * callback for showing all transactions. The list is run through filterTransactionList, and only
 * the first three results become TransactionRow entries, each given a lambda that calls the
 * callback. The view-all link wraps the same callback with an analytics event, so only the link
 * logs that event. No state is kept here beyond remembered lambdas keyed on the callback.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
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
import com.qualavio.senior.features.digigold.data.transactions.Content
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.component.filterTransactionList
import com.qualavio.senior.ui.common.components.nonScaledSp
import timber.log.Timber

// Transaction history section of the wallet: a header with the title between
// two divider lines, up to three recent transaction rows, and a "view all" link.
@Composable
fun TransactionHistory(list: List<Content>, viewAllTransactions: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.primaryColor))
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both divider canvases take weight 1f, so they split the width left after the title
        // equally and keep the title centred whatever its length.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .withTestTag("row_date_header_layout"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // The line runs along y = 0 across the canvas width; the 0.5.dp height only sizes the
            // canvas and does not set the stroke, which stays at drawLine's default width.
            Canvas(onDraw = { drawLine(color = Color.Gray, start = Offset.Zero, end = Offset(size.width, 0f)) },
                modifier = Modifier
                    .weight(1f)
                    .height(0.5.dp)
                    .withTestTag("line_left_sip_options_layout"))
            Text(
                text = stringResource(R.string.transaction_history),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .withTestTag("tv_transaction_history"),
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryTextColor),
                    fontSize = 18.nonScaledSp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.font_lexend_semi_bold)),
                    textAlign = TextAlign.Center
                )
            )

            Canvas(onDraw = { drawLine(color = Color.Gray, start = Offset.Zero, end = Offset(size.width, 0f)) },
                modifier = Modifier
                    .weight(1f)
                    .height(0.5.dp)
                    .withTestTag("line_right_sip_options_layout")
            )
        }

        // Padding comes before shadow and background, so the 16.dp vertical gap sits outside the
        // card. The shadow and the background use the same 16.dp rounded shape, so their corners
        // match.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .shadow(elevation = 8.dp, shape = RoundedCornerShape(16.dp))
                .background(
                    colorResource(id = R.color.otp_bg),
                    shape = RoundedCornerShape(16.dp)
                )
        ) {

            // Rows come from the filtered list, not from list directly; take(3) caps them, so five
            // filtered items show the first three and two items show both. If nothing passes the
            // filter, no rows appear but the view-all link is still drawn.
            filterTransactionList(list)
                .take(3)
                .forEach { dat ->
                TransactionRow(
                    dat,
                    remember(viewAllTransactions) { { viewAllTransactions() } }
                )
            }

            // Logs the size of the unfiltered input, which can differ from the number of rows
            // shown.
            Timber.d("data  "+list.size)

            // The event is tracked before the callback runs, so it is recorded even if the
            // callback leaves this screen.
            val onClickViewAll = remember(viewAllTransactions) {
                {
                    AnalyticsHelper.trackEvent("dgold.wallet.transact.viewall.tap")
                    viewAllTransactions()
                }
            }

            // Padding is applied before clickable, so the 24.dp vertical space around the link is
            // not part of the tappable area.
            Row(modifier = Modifier
                .padding(vertical = 24.dp)
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = onClickViewAll),
                horizontalArrangement = Arrangement.spacedBy(8.dp,alignment = Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically){
                Text(text = stringResource(R.string.view_all_transactions), style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = 14.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textDecoration = TextDecoration.Underline
                ),)
                // ContentScale.None draws the arrow at its intrinsic size without scaling it to
                // the row.
                Image(
                    painter = androidx.compose.ui.res.painterResource(id = R.drawable.arrow_right_alt),
                    contentDescription = "image description",
                    contentScale = ContentScale.None)
            }
        }}}
