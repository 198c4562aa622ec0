/*
 * Draws a horizontal divider that fades from transparent at the left edge to the given colour at
 * mid-width and back to transparent at the right edge, by filling a closed rectangular path with a
 * horizontal gradient brush. Below it, small helpers unwrap Compose State holders for plan fetch
 * data, plan upgrade data and two Boolean flags, returning whatever value each holder has when
 * called.
 */
package com.qualavio.senior.features.clubMembership.ui.intro

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.clubMembership.network.model.fetch_plans.FetchPlansResponse
import com.qualavio.senior.features.clubMembership.network.model.membership_upgrade.PlanUpgradeResponse
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.components.nonScaledSp

@Composable
fun CustomDivider(
    modifier: Modifier = Modifier,
    height: Float = 4f,
    color: Color = Color.Black
) {
    // The canvas is height dp tall, so its pixel height grows with screen density, while its width
    // comes entirely from the caller's modifier.
    Canvas(
        modifier = modifier.height(height.dp)
    ) {
        val canvasWidth = size.width
        val canvasHeight = size.height
        // Worked example: with height 4 on a density of 2, the canvas is 8 px tall, centerY is 4,
        // and the band below runs from y 2 to y 6.
        val centerY = canvasHeight / 2

        // Define gradient colors
        val gradientColors = listOf<Color>(
            Color.Transparent,
            color,
            Color.Transparent
        )

        // Create a path that is a straight line with some thickness
        val path = Path()
        // The corners use height as a raw pixel offset on either side of centerY, giving a band
        // that spans the full canvas width.
        path.moveTo(0f, centerY - height/2)
        path.lineTo(canvasWidth, centerY - height/2)
        path.lineTo(canvasWidth, centerY + height/2)
        path.lineTo(0f, centerY + height/2)
        path.close()

        // Use horizontal gradient
        drawPath(
            path = path,
            brush = Brush.horizontalGradient(
                colors = gradientColors,
                startX = 0f,
                endX = canvasWidth
            )
        )
    }
}

/**
 * Returns the holder's current value unchanged, with no defaulting or transformation.
 */
private fun readFetchPlansData(fetchPlansData: State<FetchPlansResponse>): FetchPlansResponse {
    return fetchPlansData.value
}

/**
 * Internal visibility makes this reader usable elsewhere in the module, unlike the private readers
 * in this file.
 */
internal fun readUpgradePlanData(upgradePlanData: State<PlanUpgradeResponse>): PlanUpgradeResponse {
    return upgradePlanData.value
}

private fun readNavAnimationEnterTransition(
    navAnimationEnterTransition: State<Boolean>
): Boolean {
    return navAnimationEnterTransition.value
}

private fun readUpgrade(
    upgrade: State<Boolean>
): Boolean {
    return upgrade.value
}
