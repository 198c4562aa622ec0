/*
 * Reusable Compose pieces for the UI: labels paired with an image or icon, "live now" badges
 * placed inside a Box, a rounded background drawn behind other content, and helpers that turn an
 * Int into an sp size that ignores the font scale. Each text composable builds its Lexend
 * FontFamily from font resources on every composition and takes its colors from color resources.
 * The badge composables are extensions on BoxScope, so they can only be called from inside a Box,
 * whose alignment they use. No state is shared between these functions.
 */
package com.qualavio.senior.ui.common.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qualavio.senior.R

// Text size that ignores the user's font scale setting
val Int.nonScaledSp: TextUnit
    /**
     * The getter is composable because it reads LocalDensity, so it can only be used during
     * composition.
     */
    @Composable
    get() {
        val density = LocalDensity.current
        // Compose multiplies sp by fontScale when it renders, so dividing first cancels that out.
        // For example, 14 at fontScale 1.3 becomes about 10.77sp and still renders at 14sp. Int
        // divided by Float gives a Float, so nothing is truncated.
        return (this / density.fontScale).sp
    }

/**
 * This function, the extension below and the property getter above would all compile to the same
 * JVM method, getNonScaledSp(int). The JvmName annotations keep the three apart.
 */
@Composable
@JvmName("getNonScaledSpFor")
fun getNonScaledSp(size: Int): TextUnit = size.nonScaledSp

@Composable
@JvmName("getNonScaledSpOf")
fun Int.getNonScaledSp(): TextUnit = nonScaledSp
/**
 * The caller's modifier goes only to the image, where it sets the image's size and shape. The
 * image is then cropped to fill that area. The bold text and then the regular text follow in one
 * row, each with a 4dp gap. Their fixed 14.sp still follows the user's font scale.
 */
@Composable
fun TextViewWithImage(image : Int, modifier: Modifier, boldText: String, regularText: String) {
    val lexendBoldFont = FontFamily(
        androidx.compose.ui.text.font.Font(R.font.lexend_bold)
    )
    val lexendRegularFont = FontFamily(
        androidx.compose.ui.text.font.Font(R.font.lexend_regular)
    )
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
        Text(
            text = boldText,
            modifier = Modifier.padding(start = 4.dp),
            color = colorResource(R.color.dark_brown_tangelo),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = lexendBoldFont,
                textAlign = TextAlign.Center,
            )
        )
        Text(
            text = regularText,
            modifier = Modifier.padding(start = 4.dp),
            color = colorResource(R.color.dark_brown_tangelo),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = lexendRegularFont,
                textAlign = TextAlign.Center,
            )
        )

    }

}

/**
 * The row fills the width, with 16dp padding at the sides and 8dp at the top. The 18dp size is
 * appended after the caller's modifier. The 10.sp start-aligned bold text keeps a warning compact
 * next to the icon.
 */
@Composable
fun RegistrationWarningTextView(image : Int, modifier: Modifier, string: String) {
    val lexendBoldFont = FontFamily(
        androidx.compose.ui.text.font.Font(R.font.lexend_bold)
    )

    Row(Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = modifier.size(18.dp),
            contentScale = ContentScale.Crop
        )
        Text(
            text = string,
            modifier = Modifier.padding(start = 4.dp),
            color = colorResource(R.color.dark_brown_tangelo),
            style = TextStyle(
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = lexendBoldFont,
                textAlign = TextAlign.Start,
            )
        )

    }

}
/**
 * This overload shows a single bold label. Kotlin tells it apart from the two-text version above
 * by its parameter list.
 */
@Composable
fun TextViewWithImage(image : Int, modifier: Modifier, string: String) {
    val lexendBoldFont = FontFamily(
        androidx.compose.ui.text.font.Font(R.font.lexend_bold)
    )
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
        Text(
            text = string,
            modifier = Modifier.padding(start = 4.dp),
            color = colorResource(R.color.dark_brown_tangelo),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = lexendBoldFont,
                textAlign = TextAlign.Center,
            )
        )

    }

}

/**
 * Text style and icon tint come from the caller. The 8dp padding is added after the caller's
 * modifier, so it lies inside any size or background the caller sets.
 */
@Composable
fun TextViewWithIconRight(
    text: String,
    icon: Int,
    contentDescription: String?,
    textStyle: TextStyle,
    iconTint: Color,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .padding(8.dp)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            style = textStyle,
        )
        Icon(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(start = 2.dp)
                .size(16.dp),
            tint = iconTint
        )
    }
}

/**
 * The badge goes in the top-end corner of the enclosing Box, inset 12dp from the top and 10dp from
 * the end.
 */
@Composable
fun BoxScope.LiveNowTextView(string: String) {
    val lexendRegularFont = FontFamily(
        androidx.compose.ui.text.font.Font(R.font.lexend_regular)
    )
    Card(modifier = Modifier
        .padding(top = 12.dp, end = 10.dp)
        .align(Alignment.TopEnd),
        shape = RoundedCornerShape(8.dp),
    ) {
        // The background is applied before the padding, so the green fills the padded area too.
        // The Card clips that fill to 8dp rounded corners.
        Text(
            text = string,
            modifier = Modifier
                .background(colorResource(id = R.color.coin_green_title_event))
                .padding(start = 10.dp, top = 4.dp, end = 10.dp, bottom = 4.dp),
            style = TextStyle(
                color = colorResource(R.color.white),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = lexendRegularFont,
                textAlign = TextAlign.Center,
            )
        )
    }

}
/**
 * The banner spans the full width of the enclosing Box and is pinned to its top. Only its top
 * corners are rounded in the background modifier. The Card's backgroundColor uses the same green.
 */
@Composable
fun BoxScope.LiveNowTextViewLarge(string: String) {

    val lexendRegularFont = FontFamily(
        androidx.compose.ui.text.font.Font(R.font.lexend_regular)
    )
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopEnd)
            .background(
                colorResource(id = R.color.coin_green_title_event),
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            ),
        backgroundColor = colorResource(id = R.color.coin_green_title_event),

        ) {
        // Inside the banner, the caller's text comes first and the fixed club-event label from the
        // string resources second.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = string,
                style = TextStyle(
                    color = colorResource(R.color.white),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = lexendRegularFont,
                    textAlign = TextAlign.Center,
                ),
            )
            Text(
                text = stringResource(R.string.qualavio_club_event),
                style = TextStyle(
                    color = colorResource(R.color.white),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = lexendRegularFont,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }

}
@Preview
@Composable
fun ItemPreview1() {
}
/**
 * The outer Box takes its size from content. The inner Box uses matchParentSize, so it copies that
 * size without changing how the parent is measured.
 */
@Composable
fun OutlinedTextFieldBackground(
    color: Color,
    content: @Composable () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The 8dp top padding makes the rounded background start 8dp below the top of the content.
        // Because this Box comes first in the Box, content() draws on top of it.
        Box(
            Modifier
                .matchParentSize()
                .padding(top = 8.dp)
                .background(color = color, shape = RoundedCornerShape(8.dp))
        )
        content()
    }
}
