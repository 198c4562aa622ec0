/*
 * Shows the transaction part of the DigiGold wallet screen, along with a loading placeholder for
 * it. TransactionsSection passes the response rows through filterTransactionList. It then shows
 * either an empty state, which calls the caller's buy-gold callback, or a history list, whose
 * view-all tap goes back through onAction. ShimmerTransactions takes no data: it draws a title
 * header between two thin lines, then a shadowed rounded card of placeholder rows.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.transactions.TransactionsListResponseNew
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.component.filterTransactionList
import com.qualavio.senior.ui.common.withTestTag

@Composable
fun TransactionsSection(
    data: TransactionsListResponseNew,
    onAction: (DigiGoldWalletAction) -> Unit,
    goToBuyGold: () -> Unit
) {
    // When rows is null nothing is emitted, so the section stays blank instead of showing the
    // empty state.
    data.rows?.let { transactionData ->
        val limitedResponse = transactionData.filterTransactionList()
        if (limitedResponse.isEmpty()) {
            // The empty state navigates through the direct goToBuyGold callback and does not send
            // a wallet action.
            TransactionHistoryEmpty { goToBuyGold() }
        } else {
            TransactionHistory(limitedResponse) {
                // View-all is reported as a DigiGoldWalletAction, so the caller's action handler
                // decides what happens next.
                onAction(DigiGoldWalletAction.ViewAllTransactions)
            }
        }
    }
}

// Title row framed by divider lines, followed by three placeholder transaction rows.
@Composable
internal fun ShimmerTransactions() {
    // The two weighted canvases split the width left after the title equally, which keeps the
    // title centred between the lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.primaryColor))
            .padding(
                horizontal = 16.dp
            )
            .withTestTag("row_date_header_layout"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The line ends 10 px past the canvas width, so it runs a little toward the title's
        // padding.
        Canvas(
            modifier = Modifier
                .weight(1f)
                .height(0.5.dp)
                .withTestTag("line_left_sip_options_layout"),
            onDraw = {
                drawLine(
                    color = Color(0xFFB0BEC5),
                    start = Offset(0f, 0f),
                    end = Offset(size.width+10, 0f),
                    strokeWidth = 0.5.dp.toPx()
                )
            }
        )
        Text(
            text = stringResource(R.string.transaction_history),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .withTestTag("tv_transaction_history"),
            style = TextStyle(
                colorResource(R.color.secondaryTextColor),
                fontSize = getNonScaledSp(18),
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.font_lexend_semi_bold)),
                textAlign = TextAlign.Center,
            )
        )
        // The gradient runs grey at x=0, beside the title, to transparent at the outer edge, so
        // this line fades away from the title.
        Canvas(
            modifier = Modifier
                .weight(1f)
                .height(0.5.dp)
                .withTestTag("line_right_sip_options_layout"),
            onDraw = {
                val gradient = Brush.horizontalGradient(
                    listOf(Color(0xFFB0BEC5), Color.Transparent)
                )
                drawLine(
                    brush = gradient,
                    start = Offset(size.width + 10, 0f),
                    end = Offset(0f, 0f),
                    strokeWidth = 0.5.dp.toPx()
                )
            }
        )
    }
    // Padding comes before shadow and background, so the card is inset 24dp by 16dp and its shadow
    // and fill sit inside that inset. The shadow is listed first so it draws beneath the rounded
    // fill.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .fillMaxWidth()
            .shadow(
                elevation = 8.dp,
                shape = RoundedCornerShape(16.dp)
            )
            .background(colorResource(R.color.otp_bg), RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Exactly three placeholder rows are shown, a fixed count that does not depend on any
        // data.
        TransactionRowUI()
        TransactionRowUI()
        TransactionRowUI()
    }
}
