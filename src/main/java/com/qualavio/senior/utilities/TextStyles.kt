/*
 * Composable factories that each build a fresh TextStyle with one fixed size passed through
 * getNonScaledSp and a one-font FontFamily, so nothing is shared or cached between calls. Most
 * take a textAlign that defaults to Center; body_text_1, body_text_2 and highlight take none and
 * leave alignment unset in the style. Sizes step down from 40 for heading_1 to 10 for small_label.
 */
package com.qualavio.senior.utilities

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

/**
 * Headings run 40, 32 and 24 and all use lexend_medium, so changing the heading font means editing
 * each of the three.
 */
@Composable
fun heading_1(textAlign: TextAlign = TextAlign.Center) = TextStyle(
    fontSize = getNonScaledSp(40),
    fontFamily = FontFamily(
        Font(R.font.lexend_medium),
    ),
    textAlign = textAlign,
)

@Composable
fun heading_2(textAlign: TextAlign = TextAlign.Center) = TextStyle(
    fontSize = getNonScaledSp(32),
    fontFamily = FontFamily(
        Font(R.font.lexend_medium),
    ),
    textAlign = textAlign,
)

@Composable
fun heading_3(textAlign: TextAlign = TextAlign.Center) = TextStyle(
    fontSize = getNonScaledSp(24),
    fontFamily = FontFamily(
        Font(R.font.lexend_medium),
    ),
    textAlign = textAlign,
)

/**
 * Sub-headings run 20, 18 and 16 in lexend_semi_bold, matching body text sizes 20, 18 and 16 but
 * heavier.
 */
@Composable
fun sub_heading_1(textAlign: TextAlign = TextAlign.Center) = TextStyle(
    fontSize = getNonScaledSp(20),
    fontFamily = FontFamily(
        Font(R.font.lexend_semi_bold),
    ),
    textAlign = textAlign,
)

@Composable
fun sub_heading_2(textAlign: TextAlign = TextAlign.Center) = TextStyle(
    fontSize = getNonScaledSp(18),
    fontFamily = FontFamily(
        Font(R.font.lexend_semi_bold),
    ),
    textAlign = textAlign,
)

@Composable
fun sub_heading_3(textAlign: TextAlign = TextAlign.Center) = TextStyle(
    fontSize = getNonScaledSp(16),
    fontFamily = FontFamily(
        Font(R.font.lexend_semi_bold),
    ),
    textAlign = textAlign,
)

/**
 * No textAlign parameter, so the style carries no alignment and the Text using it decides, unlike
 * the centred default elsewhere.
 */
@Composable
fun body_text_1() = TextStyle(
    fontSize = getNonScaledSp(20),
    fontFamily = FontFamily(
        Font(R.font.lexend_regular),
    ),
)

@Composable
fun body_text_2() = TextStyle(
    fontSize = getNonScaledSp(18),
    fontFamily = FontFamily(
        Font(R.font.lexend_regular),
    )
)

@Composable
fun body_text_3(textAlign: TextAlign = TextAlign.Center) = TextStyle(
    fontSize = getNonScaledSp(16),
    fontFamily = FontFamily(
        Font(R.font.lexend_regular),
    ),
    textAlign = textAlign,
)

/**
 * Same 16 size as sub_heading_3 and body_text_3, but it points at the font_lexend_semi_bold
 * resource rather than lexend_semi_bold.
 */
@Composable
fun highlight() = TextStyle(
    fontSize = getNonScaledSp(16),
    fontFamily = FontFamily(
        Font(R.font.font_lexend_semi_bold),
    ),
)

@Composable
fun button(textAlign: TextAlign = TextAlign.Center) = TextStyle(
    fontSize = getNonScaledSp(16),
    fontFamily = FontFamily(
        Font(R.font.font_lexend_medium),
    ),
    textAlign = textAlign,
)

@Composable
fun caption_1(textAlign: TextAlign = TextAlign.Center) = TextStyle(
    fontSize = getNonScaledSp(14),
    fontFamily = FontFamily(
        Font(R.font.font_lexend_medium),
    ),
    textAlign = textAlign,
)

/**
 * Identical to caption_1 apart from the underline, so a size or font change must be made in both.
 */
@Composable
fun caption_1_underline(textAlign: TextAlign = TextAlign.Center) = TextStyle(
    fontSize = getNonScaledSp(14),
    fontFamily = FontFamily(
        Font(R.font.font_lexend_medium),
    ),
    textDecoration = TextDecoration.Underline,
    textAlign = textAlign,
)

@Composable
fun caption_2(textAlign: TextAlign = TextAlign.Center) = TextStyle(
    fontSize = getNonScaledSp(12),
    fontFamily = FontFamily(
        Font(R.font.font_lexend_medium),
    ),
    textAlign = textAlign,
)

/**
 * Same 12 size as caption_2, told apart only by the light font.
 */
@Composable
fun caption_3(textAlign: TextAlign = TextAlign.Center) = TextStyle(
    fontSize = getNonScaledSp(12),
    fontFamily = FontFamily(
        Font(R.font.font_lexend_light),
    ),
    textAlign = textAlign,
)

/**
 * The smallest style here, at 10.
 */
@Composable
fun small_label(textAlign: TextAlign = TextAlign.Center) = TextStyle(
    fontSize = getNonScaledSp(10),
    fontFamily = FontFamily(
        Font(R.font.font_lexend_regular),
    ),
    textAlign = textAlign,
)
