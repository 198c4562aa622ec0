/*
 * Draws a loading placeholder for a wallet transaction row in Compose. It stacks three shimmering
 * bars in a padded column on the primary colour background: two 8dp-tall bars of different widths,
 * then a thin full-width bar. Each bar gets its fill from shimmerBrush, and all three calls pass
 * identical arguments.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.component.shimmerBrush

@Preview
@Composable
fun WalletScreenPreview() {
}


// Shimmer placeholder for a transaction row while data is loading.
@Preview
@Composable
fun TransactionRowUI() {
    // The 24dp padding applies to every side, so it sets the inset for all three bars; the last
    // bar's fillMaxWidth fills only what is left after this padding.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.primaryColor))
            .padding(horizontal = 24.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // At 160dp this bar is 40dp wider than the second one, which gives the two lines uneven
        // lengths.
        Box(
            modifier = Modifier
                .width(160.dp)
                .height(8.dp)
                .background(
                    shimmerBrush(
                        true,
                        R.color.shimmerColorGray,
                        R.color.gold_color,
                        R.color.shimmerColorGray,
                        1300f
                    )
                )
        )

        // The 2dp gap keeps the first two bars together as a pair, while the 12dp gap below sets
        // them apart from the bottom bar.
        Spacer(modifier = Modifier.height(2.dp))

        // This call repeats the same five shimmerBrush arguments as the other two bars, so
        // changing the shimmer look means editing all three calls.
        Box(
            modifier = Modifier
                .width(120.dp)
                .height(8.dp)
                .background(
                    shimmerBrush(
                        true,
                        R.color.shimmerColorGray,
                        R.color.gold_color,
                        R.color.shimmerColorGray,
                        1300f
                    )
                )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Spans the column's content width, which is the row width minus 48dp of horizontal
        // padding, and is 2dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(
                    shimmerBrush(
                        true,
                        R.color.shimmerColorGray,
                        R.color.gold_color,
                        R.color.shimmerColorGray,
                        1300f
                    )
                )
        )
    }
}
