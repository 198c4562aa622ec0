/*
 * Draws a rounded, bordered card that holds a row of tab titles, with a pill drawn on top that
 * slides over the row to mark the selected tab and shows that tab's title again. The selected
 * index is kept in remembered state, and tapping a tab updates it and reports the index through
 * onTabSelected. The card's measured width, halved, sets both the pill's width and its end offset.
 * A spring transition moves the pill between two positions: index 0 maps to zero offset, and every
 * other index maps to one tab width.
 */
package com.qualavio.senior.ui.common.component

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

/**
 * tabTitles needs at least one entry, because the pill reads tabTitles[selectedTabIndex] from the
 * first composition on, starting at index 0.
 */
@Composable
fun SlidingTabs(
    modifier: Modifier,
    tabTitles: List<String>,
    onTabSelected: (Int) -> Unit
) {
    // The selection starts at the first tab and lives only here, so callers hear about changes but
    // cannot set the selection.
    var selectedTabIndex by remember { mutableStateOf(0) }

    val cornerRadius = 32.dp

    // Stays 0.dp until the card is first measured, so on the first frame the pill has no width.
    var tabWidth by remember { mutableStateOf(0.dp) }

    val transition = updateTransition(targetState = selectedTabIndex, label = "SelectedTab")
    // For example, with tabWidth at 150dp, selecting index 1 animates the offset from 0 to 150dp,
    // and selecting index 0 animates it back. The no-bounce, low-stiffness spring settles slowly
    // without overshoot.
    val sliderModifier by transition.animateDp(
        transitionSpec = { spring(Spring.DampingRatioNoBouncy, Spring.StiffnessLow) },
        label = "Slider Modifier"
    ) { index ->
        if (index == 0) 0.dp else tabWidth
    }

    // Needed to turn the pixel size reported by layout into dp.
    val density = LocalDensity.current

    Card(
        modifier = modifier.onGloballyPositioned {
            // Slider width is half of the measured card width
            tabWidth = with(density) {
                // For example, 600px at density 2 gives 300dp, which is halved to a 150dp tab
                // width.
                it.size.width.toDp()
            } / 2
        },
        shape = RoundedCornerShape(cornerRadius),
        border = BorderStroke(0.3.dp, colorResource(id = R.color.disable)),
        elevation = 0.dp
    ) {
        // The indicator and divider are emptied so the sliding Box below is the only selection
        // marker.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            backgroundColor = Color.Transparent,
            indicator = {},
            divider = {}
        ) {
            // Each click both updates the local state, which drives the animation, and calls
            // onTabSelected with the same index.
            tabTitles.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTabIndex == index,
                    onClick = {
                        selectedTabIndex = index
                        onTabSelected(index)
                    },
                    modifier = Modifier
                        .background(colorResource(id = R.color.primaryColor))
                        .fillMaxSize()
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = TextStyle(
                            color = colorResource(id = R.color.primary_brown_4),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }

        // This is declared after the TabRow, so it draws on top of the selected tab. Its empty
        // clickable takes taps on the pill, so those taps do not reach the tab underneath.
        Box(
            modifier = Modifier
                .offset(x = sliderModifier)
                .width(tabWidth)
                .fillMaxHeight()
                .clickable(onClick = {})
                .clip(RoundedCornerShape(cornerRadius))
                .border(
                    0.3.dp,
                    colorResource(id = R.color.light_brown_new),
                    RoundedCornerShape(cornerRadius)
                )
                .background(colorResource(id = R.color.copy_background_color))
        ) {
            // Title of the selected tab
            Text(
                text = tabTitles[selectedTabIndex],
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = colorResource(id = R.color.primaryTextColor),
                    fontSize = getNonScaledSp(12),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

@Preview
@Composable
fun SlidingTabsPreview() {
    // Previews two titles at a 32dp height, which gives two half-width tabs.
    SlidingTabs(
        modifier = Modifier.height(32.dp),
        tabTitles = listOf("Buy in rupees", "Buy in grams"),
        onTabSelected = {}
    )
}
