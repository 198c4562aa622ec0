/*
 * Draws a loading placeholder for the event list: a row of four shimmering date cells between two
 * arrow buttons, a 24dp gap, then three tall shimmering cards. The caller's MutableState<Boolean>
 * is read for its value in this composable, for each date cell, and inside each card, and that
 * value is passed as shimmerBrush's first argument. A change to the state therefore recomposes
 * those readers. No event data is involved, and every count and size here is fixed.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.component.shimmerBrush

@Composable
fun EventListShimmerUI(showShimmer: MutableState<Boolean>) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered across recompositions and handed only to the LazyRow below, so the row keeps
        // its scroll position while the shimmer state changes.
        val lazyRowState = rememberLazyListState()
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            IconButton(
                modifier = Modifier.layoutId("icon_button_previous_date"),
                onClick = {}
            ) {
                // Both conditions are the constant false, so this button always shows left_arrow
                // with no rotation. Its onClick is empty.
                Image(
                    painter = painterResource(
                        id = if (false) R.drawable.right_arrow
                        else R.drawable.left_arrow
                    ),
                    contentDescription = "Previous Date",
                    modifier = Modifier
                        .layoutId("iv_previous_date")
                        .size(32.dp)
                        .rotate(if (false) 180f else 0f)
                )
            }
            // weight(1f) gives this box whatever width the two 48dp-class icon buttons leave.
            // maxWidth / 4 then splits that width so exactly four cells fill it. For example,
            // 300dp left over gives 75dp per cell, and 4dp padding on each side leaves 67dp for
            // the card.
            BoxWithConstraints(modifier = Modifier.weight(1f)) {
                val itemWidth = this.maxWidth / 4

                LazyRow(
                    state = lazyRowState
                ) {
                    // Always four cells; index is not used. The cell gets the plain Boolean rather
                    // than the state object.
                    items(4) { index ->
                        DateItemShimmer(showShimmer.value, Modifier.width(itemWidth).padding(4.dp))
                    }
                }
            }

            // Disabled, so it ignores touches. It reuses left_arrow, and the constant false
            // condition picks a 180° rotation so the arrow points the other way.
            IconButton(
                modifier = Modifier.layoutId("icon_button_next_date"),
                enabled = false,
                onClick = {}
            ) {
                Image(
                    painter = painterResource(
                        id = if (false) R.drawable.right_arrow
                        else R.drawable.left_arrow
                    ),
                    contentDescription = "Next Date",
                    modifier = Modifier
                        .layoutId("iv_next_date")
                        .size(32.dp)
                        .rotate(if (false) 0f else 180f)
                )
            }
        }
        // Separates the date row from the three cards. The calls below each produce an identical
        // card.
        Spacer(modifier = Modifier.height(24.dp))
        EventImageUIShimmer(showShimmer)
        EventImageUIShimmer(showShimmer)
        EventImageUIShimmer(showShimmer)
    }

}

/**
 * One placeholder date cell. The caller controls the outer card size through modifier, while the
 * inner box sets its own size.
 */
@Composable
fun DateItemShimmer(
    showShimmer: Boolean,
    modifier: Modifier
) {
    // screenWidthDp is an Int, so this is integer division of the whole screen width, not of the
    // card width. A 365dp screen gives 60dp. The box can therefore be wider or narrower than the
    // card width the caller computed.
    val itemWidth = LocalConfiguration.current.screenWidthDp / 6

    Card(
        modifier = modifier.layoutId("card_date_item"),
        shape = RoundedCornerShape(8.dp)
    ) {
        // Fixed 72dp tall with a 0.5dp rounded border. The empty content means the shimmer
        // background is all that shows.
        Box(
            modifier = Modifier
                .layoutId("box_date_item")
                .width(itemWidth.dp)
                .height(72.dp)
                .border(
                    width = 0.5.dp,
                    color = colorResource(id = R.color.harmonies),
                    shape = RoundedCornerShape(8.dp),
                )
                .background(
                    shimmerBrush(
                        showShimmer,
                        R.color.shimmerColorGray,
                        R.color.shimmerColorGray,
                        R.color.shimmerColorGray,
                        animationEnd = 1300f
                    )
                )
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {}
    }
}

/**
 * A full-width 260dp card with 16dp side and 18dp top and bottom margins. It reads
 * showShimmer.value itself, so a state change recomposes this card.
 */
@Composable
fun EventImageUIShimmer(showShimmer: MutableState<Boolean>) {
    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 18.dp)
            .fillMaxWidth()
            .height(260.dp)
            .border(
                width = 0.5.dp,
                color = colorResource(id = R.color.primaryTextColorWithOpacity40),
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                brush = shimmerBrush(
                    showShimmer.value,
                    R.color.shimmerColorGray,
                    R.color.shimmerColorGray,
                    R.color.shimmerColorGray,
                    animationEnd = 1300f
                )
            ),
        shape = RoundedCornerShape(8.dp),
    ) {
        // The inner box uses the same brush settings as the card's own background and matches the
        // card's 260dp height, so it paints over that background with an identical shimmer.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp)
                .background(
                    shimmerBrush(
                        showShimmer.value,
                        R.color.shimmerColorGray,
                        R.color.shimmerColorGray,
                        R.color.shimmerColorGray,
                        animationEnd = 1300f
                    )
                )
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {}
    }
}
