/*
 * Draws the events screen's top app bar in one of two layouts, chosen by showCoins: a bar with a
 * coin counter in its actions slot, or a bar with a centred "Events" title. Both layouts send back
 * taps to onBackClick through an icon button tagged "ic_back". CoinDisplay animates the shown
 * count towards coinValue over 1.5 seconds each time coinValue changes.
 */
package com.qualavio.senior.ui.common.toolbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.GifCompose
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.toMoneyFormat

/**
 * coinValue is read only in the showCoins layout, and onCoinClick is wired only to the counter's
 * click.
 */
@Composable
fun EventToolBar(
    showCoins: Boolean,
    coinValue: Int = 0,
    onBackClick: () -> Unit,
    onCoinClick: () -> Unit,
) {
    // The coin layout uses the slot form of TopAppBar with an empty title, so no title text
    // appears beside the counter.
    if (showCoins) {
        TopAppBar(
            title = {},
            modifier = Modifier,
            navigationIcon = {
                IconButton(
                    onClick = onBackClick,
                    modifier = Modifier.withTestTag("ic_back"),
                    content = {},
                )
            },
            actions = { CoinDisplay(coinValue) { onCoinClick() } },
            backgroundColor = colorResource(R.color.primaryColor),
        )
    } else {
        TopAppBar(
            backgroundColor = colorResource(R.color.primaryColor),
            contentColor = colorResource(R.color.secondaryDarkColor),
        ) {
            // The Box fills the whole bar so the title can be centred on the full width rather
            // than on the space left after the back button.
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                Text(
                    text = "Events",
                    modifier =
                        Modifier.align(Alignment.Center)
                            .withTestTag("toolbar_title"),
                    style =
                        TextStyle(
                            color = colorResource(R.color.secondaryDarkColor),
                            fontSize = 20.nonScaledSp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        ),
                )

                // The back button is aligned inside the same Box as the title, so it overlaps the
                // title's area instead of pushing it aside.
                IconButton(
                    onClick = onBackClick,
                    modifier =
                        Modifier.align(Alignment.CenterStart)
                            .withTestTag("ic_back"),
                    content = { },
                )
            }
        }
    }
}

@Composable
fun CoinDisplay(coinValue: Int, onCoinClick: () -> Unit) {
    var previousCoinValue by remember { mutableIntStateOf(0) }
    // The Animatable starts at 0, so on first composition the counter counts up from zero, for
    // example from 0 to 250.
    val animatedCoinValue = remember { Animatable(0f) }
    // Keyed on coinValue, so a new value cancels any running animation and restarts it from the
    // current animated value. For example, a change to 300 while the count sits at 120 on its way
    // to 250 continues from 120 towards 300.
    LaunchedEffect(coinValue) {
        animatedCoinValue.animateTo(
            coinValue.toFloat(),
            animationSpec = tween(1500, easing = LinearOutSlowInEasing),
        )
        previousCoinValue = coinValue
    }
    Row(
        modifier = Modifier.padding(end = 8.dp).withTestTag("coin_section").clickable { onCoinClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GifCompose(
            modifier = Modifier.width(40.dp).height(40.dp).withTestTag("iv_coins"),
            R.drawable.coin_new_annimataion,
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = toMoneyFormat(animatedCoinValue.value.toInt()),
            modifier = Modifier.withTestTag("tv_coins"),
            style =
                TextStyle(
                    color = colorResource(R.color.text_colour),
                    fontSize = 16.nonScaledSp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                    lineHeight = 24.nonScaledSp,
                ),
        )
    }
}
