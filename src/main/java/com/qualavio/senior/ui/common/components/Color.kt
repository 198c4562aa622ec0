/*
 * Compose helpers that turn app color resources into colors and gradient brushes, set the window's
 * status and navigation bar styling, and report the status bar height in Dp. Most functions are
 * @Composable because colorResource and LocalContext only work during composition, so they are
 * called from UI code rather than plain logic.
 */
package com.qualavio.senior.ui.common.components

import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import com.qualavio.senior.R

/**
 * Mixes each channel linearly with ratio as the weight of color1, e.g. ratio 0.25 with reds 1.0
 * and 0.0 gives red 0.25; alpha is not passed, so the result is opaque.
 */
fun blendColors(color1: Color, color2: Color, ratio: Float): Color {
    val inverseRatio = 1 - ratio
    return Color(
        red = color1.red * ratio + color2.red * inverseRatio,
        green = color1.green * ratio + color2.green * inverseRatio,
        blue = color1.blue * ratio + color2.blue * inverseRatio
    )
}

@Composable
fun StatusBarColor(window: Window, color: Color) {
    val colorInt = color.toArgb()
    window.statusBarColor = color.toArgb()
    // A luminance of at least 0.5 counts as a light bar, which gets dark icons through the light
    // status bar flag.
    val isLightColor = ColorUtils.calculateLuminance(colorInt) >= 0.5
    val flags = if (isLightColor) {
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        0
    }
    window.decorView.systemUiVisibility = flags
    // This assignment replaces the previous one, so the light navigation bar flag is set whatever
    // the luminance.
    window.decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
}

@Composable
fun backgroundGradient(): Brush {
    return Brush.radialGradient(
        colors = listOf(
            colorResource(id = R.color.cart_add_remove_color),
            colorResource(id = R.color.brown_gradient_colour1),
        ),
        radius = 800f
    )
}

@Composable
fun DialogGradientBackground(): Brush {
    return Brush.linearGradient(
        colors = listOf(
            colorResource(id = R.color.color1),
            colorResource(id = R.color.color2),

            )
    )
}

@Composable
fun GradientBackground(): Brush {
    return Brush.verticalGradient(
        colors = listOf(
            colorResource(id = R.color.color1),
            colorResource(id = R.color.color2)
        ),
        startY = 0f,
        tileMode = TileMode.Mirror
    )
}

@Composable
fun getStatusBarHeight(): Dp {
    val context = LocalContext.current
    // getIdentifier returns 0 when the system dimen is not found, which leads to the 0.dp
    // fallback.
    val statusBarHeight = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    // Pixels are divided by density to get dp, e.g. 63 px at density 2.625 gives 24 dp.
    return if (statusBarHeight > 0) {
        (context.resources.getDimensionPixelSize(statusBarHeight) / context.resources.displayMetrics.density).dp
    } else {
        0.dp
    }
}


@Composable
fun membershipStatusColor(membershipClientStatus: String, membershipType: String): Color {

    // Active trial members get yellow, other active memberships green, and any other status red.
    return if (membershipClientStatus == "ACTIVE") {

        if(membershipType == "RECURRING_CLUB_TRIAL_MEMBER"){
            colorResource(id = R.color.yellow_color)
        }else {
            colorResource(id = R.color.tertiar_green)
        }

    } else {
        colorResource(id = R.color.red_colour)
    }
}

@Composable
fun TrialGradientBackground(): Brush {
    return Brush.linearGradient(
        colors = listOf(
            colorResource(id = R.color.yellow_color_light), // Start color (Yellow_color_light)
            colorResource(id = R.color.white) // End color (White)
        ),
        start = Offset(0f, 0f), // Start from the top
        end = Offset(0f, Float.POSITIVE_INFINITY) // End at the bottom
    )
}

@Composable
fun ContactSupportGradientBackground(): Brush {
    // color2 fades into the white background over the top 40 percent, then stays flat to the
    // bottom.
    return Brush.verticalGradient(
        colorStops = arrayOf(
            0.0f to colorResource(id = R.color.color2),
            0.4f to colorResource(id = R.color.white_bg_digi_gold),
            1.0f to colorResource(id = R.color.white_bg_digi_gold),
        )
    )
}
