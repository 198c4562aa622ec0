/*
 * Renders the wallet summary as a Compose column. The top row holds the holdings in grams, their
 * rupee worth and an animated gold image. Below it, a row of three columns shows investment, price
 * per gram and growth. Each figure checks its own data: holdings and current price need both the
 * wallet and the rate response, while investment and growth need only the wallet. A figure without
 * its data is drawn as a fixed-size shimmer box, so the card can be shown before either response
 * arrives and fills in when the caller recomposes it with data.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.ui.common.component.calculateAmountRequired
import com.qualavio.senior.ui.common.component.formatDecimalAmount
import com.qualavio.senior.ui.common.component.formatDecimalForGrams
import com.qualavio.senior.ui.common.component.formatNumberWithCommas
import com.qualavio.senior.ui.common.component.shimmerBrush
import com.qualavio.senior.ui.common.components.GifCompose
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.utilities.isNull

// Wallet card showing the gold holdings, investment, current price and growth figures.
@Composable
fun WalletCard(data: DigiGoldWalletResponse?, goldRateData: DigiGoldBuyRateResponse?) {

    // Created as true inside remember, so it survives recomposition; every shimmer box below
    // passes this one flag to shimmerBrush, so all placeholders share the same state.
    val shimmerForText = remember { mutableStateOf(true) }

    // Children are centered horizontally, but each row fills the width, so centering only affects
    // anything narrower than full width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(16.dp))

        // goldHoldings and gold gif share the same row
        // while the wallet or rate data is missing, a shimmer is shown instead of goldHoldings

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {

            // Left side of the top row; the gif to its right is pushed to the far edge by
            // SpaceBetween.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.current_gold_holdings),
                    style = TextStyle(
                        fontSize = 12.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        fontWeight = FontWeight(500),
                        color = colorResource(id = R.color.tuscany),
                    ),
                )


                // Both responses are required here because the rupee worth below multiplies the
                // holdings by the rate; if either is missing, two boxes stand in for the two text
                // lines.
                if ((isNull(data) || isNull(goldRateData))) {

                    // Sized to roughly match the 24sp grams line it replaces.
                    Box(
                        modifier = Modifier
                            .width(100.dp)
                            .height(16.dp)  // Fixed height for shimmer effect
                            .background(
                                brush = shimmerBrush(
                                    shimmerForText.value,
                                    R.color.shimmerColorGray,
                                    R.color.brown,
                                    R.color.shimmerColorGray,
                                    1300f,
                                )
                            ),
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    // Stands in for the 14sp rupee-worth line.
                    Box(
                        modifier = Modifier
                            .width(80.dp)
                            .height(12.dp)  // Fixed height for shimmer effect
                            .background(
                                brush = shimmerBrush(
                                    shimmerForText.value,
                                    R.color.shimmerColorGray,
                                    R.color.brown,
                                    R.color.shimmerColorGray,
                                    1300f,
                                )
                            ),
                    )

                } else {

                    // With a wallet present but no totalQuantity, the grams line is skipped
                    // entirely, while the spacer and the rupee line below are still drawn.
                    data?.totalQuantity?.let {

                        Text(
                            text = "${formatDecimalForGrams(it.toDouble())} gms",
                            style = TextStyle(
                                fontSize = 24.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                fontWeight = FontWeight(500),
                                color = colorResource(id = R.color.primaryColor),
                            ),
                        )

                    }

                    Spacer(modifier = Modifier.height(4.dp))

                    // Current worth of the held gold at the current rate
                    val initialSellAmount =
                        data?.totalQuantity?.let {
                            calculateAmountRequired(it.toDouble(), (goldRateData?.value ?: 0).toString().toDouble())
                        }

                    // A null totalQuantity leaves initialSellAmount null, which is shown as 0.
                    Text(
                        text = "= ₹ ${formatNumberWithCommas(formatDecimalAmount(initialSellAmount ?: 0.0))}",
                        style = TextStyle(
                            fontSize = 14.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            fontWeight = FontWeight(500),
                            color = colorResource(id = R.color.tuscany),
                        ),
                    )
                }
            }

            // Fixed at 108x84 dp, so the text column's height, not the image, decides how tall the
            // row is only when the text is taller.
            GifCompose(modifier = Modifier
                .width(108.dp)
                .height(84.dp), content = R.drawable.gold_gif_brown)

        }

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.investment),
                    style = TextStyle(
                        fontSize = 12.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        fontWeight = FontWeight(500),
                        color = colorResource(id = R.color.tuscany),
                    ),
                )

                Spacer(modifier = Modifier.height(4.dp))

                val initialSellAmountInvestment =
                    formatNumberWithCommas(formatDecimalAmount((data?.invested_amount ?: 0).toString().toDouble()))

                // Only the wallet is needed here; the rate response does not affect this column.
                if (!isNull(data)) {
                    Text(
                        text = "₹ $initialSellAmountInvestment",
                        style = TextStyle(
                            fontSize = 14.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            fontWeight = FontWeight(500),
                            color = colorResource(id = R.color.primary_brown_color),
                        ),
                    )
                } else {

                    Box(
                        modifier = Modifier
                            .width(80.dp)
                            .height(12.dp)  // Fixed height for shimmer effect
                            .background(
                                brush = shimmerBrush(
                                    shimmerForText.value,
                                    R.color.shimmerColorGray,
                                    R.color.brown,
                                    R.color.shimmerColorGray,
                                    1300f,
                                )
                            ),
                    )

                }

            }

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.current_price),
                    style = TextStyle(
                        fontSize = 12.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        fontWeight = FontWeight(500),
                        color = colorResource(id = R.color.tuscany),
                    ),
                )

                Spacer(modifier = Modifier.height(4.dp))

                // The price is shown only when the wallet has also arrived, so it appears together
                // with the holdings figures rather than on its own.
                if (!isNull(goldRateData) && !isNull(data)) {

                    Text(
                        text = "₹ ${formatNumberWithCommas(goldRateData?.value!!)}/gm",
                        style = TextStyle(
                            fontSize = 14.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            fontWeight = FontWeight(500),
                            color = colorResource(id = R.color.primary_brown_color),
                        ),
                    )
                } else {

                    Box(
                        modifier = Modifier
                            .width(80.dp)
                            .height(12.dp)  // Fixed height for shimmer effect
                            .background(
                                brush = shimmerBrush(
                                    shimmerForText.value,
                                    R.color.shimmerColorGray,
                                    R.color.brown,
                                    R.color.shimmerColorGray,
                                    1300f,
                                )
                            ),
                    )


                }

            }

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.your_growth),
                    style = TextStyle(
                        fontSize = 12.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        fontWeight = FontWeight(500),
                        color = colorResource(id = R.color.tuscany),
                        textAlign = TextAlign.Center,
                    ),
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Uses let with run as the else branch. The placeholder appears only when data
                // itself is null, not when the growth field is missing.
                data?.let {

                    Text(
                        text = "${data.growthPercentageDecimal ?: "0"}%",
                        style = TextStyle(
                            fontSize = 14.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            fontWeight = FontWeight(500),
                            color = colorResource(id = R.color.primary_brown_color),
                        ),
                    )
                } ?: run {

                    Box(
                        modifier = Modifier
                            .width(80.dp)
                            .height(12.dp)  // Fixed height for shimmer effect
                            .background(
                                brush = shimmerBrush(
                                    shimmerForText.value,
                                    R.color.shimmerColorGray,
                                    R.color.brown,
                                    R.color.shimmerColorGray,
                                    1300f,
                                )
                            ),
                    )

                }

            }

        }

        // Matches the 16dp top spacer so the card has equal padding above and below.
        Spacer(modifier = Modifier.height(16.dp))

    }

}
