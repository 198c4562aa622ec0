/*
 * Renders one wallet transaction from a Content item as a tappable two-row Compose block followed
 * by a divider. The top row pairs the quantity in grams with a label whose text and colour are
 * chosen by matching variantType and type against DigiGoldTransactionType values, ignoring case.
 * The bottom row shows the rupee price and the formatted transaction time. Tapping anywhere in the
 * block calls viewAllTransactions, which receives no item data.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.transactions.Content
import com.qualavio.senior.ui.common.component.formatAmountWithCommas
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.utilities.toDateString
import unnamed.DigiGoldTransactionType
import unnamed.toValue

// Draws one digital gold transaction row, with its quantity, label, price, date and divider.
@Composable
fun TransactionRow(item: Content, viewAllTransactions: () -> Unit) {
    // clickable comes before padding in the modifier chain, so the 24dp horizontal padding is part
    // of the tappable area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.clickable {
            viewAllTransactions()
        }
            .padding(horizontal = 24.dp)
    ) {
        // SpaceBetween pushes the quantity to the left edge and the label to the right edge.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
        ) {
            // The quantity is shown as-is with a gms suffix, with no rounding or formatting.
            Text(
                text = "${item.quantity} gms",
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryTextColor),
                    fontSize = 14.nonScaledSp,
                    fontFamily = FontFamily(
                        Font(
                            R.font.lexend_medium
                        )
                    )
                )
            )
            // Order matters here: variantType SIP is checked first, so an SIP entry reads as an
            // installment even if its type is BUY. Any entry matching none of the three cases
            // falls through to the sold label.
            Text(
                text = when {
                    item.variantType.toString()
                        .equals(
                            DigiGoldTransactionType.SIP.toValue(),
                            ignoreCase = true
                        ) -> stringResource(id = R.string.sip_installment)

                    item.type.toString()
                        .equals(
                            DigiGoldTransactionType.BUY.toValue(),
                            ignoreCase = true
                        ) -> stringResource(id = R.string.purchased)

                    item.type.toString()
                        .equals(
                            DigiGoldTransactionType.GIFT.toValue(),
                            ignoreCase = true
                        ) -> stringResource(id = R.string.gift_from_qualavio)

                    else -> stringResource(id = R.string.sold)
                },
                style = TextStyle(
                    color = when {
                        // These colour branches mirror the label branches: SIP, BUY and GIFT give
                        // green, while anything that ends up labelled sold is yellow.
                        item.variantType.toString()
                            .equals(
                                DigiGoldTransactionType.SIP.toValue(),
                                ignoreCase = true
                            ) -> colorResource(id = R.color.coin_green_title_event)

                        item.type.toString()
                            .equals(
                                DigiGoldTransactionType.BUY.toValue(),
                                ignoreCase = true
                            ) || item.type.toString()
                            .equals(
                                DigiGoldTransactionType.GIFT.toValue(),
                                ignoreCase = true
                            ) -> colorResource(
                            id = R.color.coin_green_title_event
                        )

                        else -> colorResource(id = R.color.yellow_color)
                    },
                    fontSize = 12.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_medium))
                )
            )
        }
        // This bottom padding, together with the top padding on the first row, leaves 16dp above
        // and below each entry's content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When price is null, the safe calls yield null and the text falls back to 0.00,
            // giving " = ₹ 0.00". Otherwise the value is converted to Double and formatted with
            // commas.
            Text(
                text = " = \u20B9 ${item.price?.toDouble()?.formatAmountWithCommas() ?: "0.00"}", style = TextStyle(
                    color = colorResource(id = R.color.secondaryTextColor),
                    fontSize = 12.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_medium))
                )
            )
            // toDateString takes the raw time text and two patterns, and the second pattern uses a
            // 12-hour clock with an am/pm marker. A lowercase marker is then uppercased, so a
            // result ending in 03.15 pm shows 03.15 PM. A null result leaves the text empty.
            Text(
                text = item.time.toString().toDateString(
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMM yyyy  hh.mm aa"
                )?.replace(" am", " AM")
                    ?.replace(
                        " pm",
                        " PM"
                    ) ?: "",
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryTextColor),
                    fontSize = 12.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_light))
                )
            )
        }
        // The divider sits inside the column, so each row, including the last one, ends with its
        // own separator line.
        Divider()
    }
}
