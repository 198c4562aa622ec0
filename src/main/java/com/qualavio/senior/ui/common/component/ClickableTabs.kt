/*
 * Draws a rounded segmented tab bar in which one equally weighted TabItem is laid out per string
 * in a row, and the selected index lives in state remembered by ClickableTabs. Tapping a tab runs
 * a lambda that first writes its index into that state and then passes the same index to the
 * caller's onClick, so the highlight moves without waiting for the caller. Each TabItem animates
 * its text and background colors toward the selected or unselected values and draws a thin border
 * only while selected.
 */
package com.qualavio.senior.ui.common.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

@Composable
fun ClickableTabs(
    selectedItem: Int,
    tabsList: List<String>,
    onClick: (Int) -> Unit
) {
    // selectedItem only seeds this state on first composition because remember has no key, so a
    // different selectedItem passed later does not move the highlight; only taps change it. An
    // index outside tabsList leaves every tab unselected.
    val selectedItemIndex = remember {
        mutableStateOf(selectedItem)
    }
    // IntrinsicSize.Min sizes the bar to its content's minimum intrinsic height, which gives the
    // tabs' fillMaxHeight a bounded height to fill.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 56.dp, vertical = 0.dp)
            .background(colorResource(R.color.primaryColor), RoundedCornerShape(32.dp))
            .border(
                BorderStroke(0.3.dp, colorResource(R.color.disable)),
                RoundedCornerShape(32.dp)
            )
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every tab gets weight 0.5f, and weights are relative, so two tabs each take half the
            // width and three would each take a third.
            tabsList.forEachIndexed { index, tab ->
                TabItem(
                    isSelected = index == selectedItemIndex.value,
                    text = tab,
                    Modifier.weight(0.5f),
                    onClick = {
                        selectedItemIndex.value = index
                        onClick.invoke(selectedItemIndex.value)
                    }
                )
            }
        }
    }
}

@Composable
fun TabItem(
    isSelected: Boolean,
    text: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Both easing branches are LinearEasing, and the tween's duration is not set, so the text
    // color change follows the same curve either way.
    val textColor = animateColorAsState(
        targetValue = if (isSelected) colorResource(R.color.secondaryTextColor) else colorResource(
            R.color.switch_brown_color
        ),

        animationSpec = tween(
            easing = if (isSelected) {
                LinearEasing
            } else {
                LinearEasing
            }
        )
    )

    // The unselected target is primaryColor, the same as the bar, so an unselected tab blends into
    // the bar while the selected one fades in over 300 ms.
    val backgroundColor = animateColorAsState(
        targetValue = if (isSelected) colorResource(R.color.copy_background_color) else colorResource(
            R.color.primaryColor
        ),
        animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing)
    )

    // The border is not animated and switches at once; the unselected stroke has zero width.
    val border = if (isSelected) BorderStroke(
        width = 0.3.dp,
        color = colorResource(R.color.light_brown_new)
    ) else BorderStroke(width = 0.dp, color = Color.White)

    // Remember the interaction source
    val interactionSource = remember { MutableInteractionSource() }
    // Background and border come before clickable and padding, so the colored pill and the tap
    // area cover the whole weighted cell, while the 8 dp padding only insets the text.
    Box(
        modifier =
        modifier
            .fillMaxWidth(1f)
            .fillMaxHeight(1f)
            .then(
                Modifier
                    .background(
                        color = backgroundColor.value,
                        shape = RoundedCornerShape(32.dp)
                    )
                    .border(
                        border = border,
                        shape = RoundedCornerShape(32.dp)
                    )
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {
                // With indication null there is no ripple, so the color animations are the only
                // tap feedback.
                onClick.invoke()
            }
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor.value,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = getNonScaledSp(12),
                fontFamily = FontFamily(Font(R.font.lexend_medium))
            )
        )
    }
}

@Preview
@Composable
fun ClickableTabsPreview() {
    // The preview shows two tabs with the first one selected and a no-op callback.
    ClickableTabs(selectedItem = 0, listOf("Buy in rupees", "Buy in grams"), onClick = {})
}
