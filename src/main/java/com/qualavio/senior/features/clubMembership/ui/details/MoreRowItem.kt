/*
 * Lays out one menu row of the club membership details screen: a leading icon, a label that takes
 * the remaining width and a trailing arrow icon, with 16 dp of vertical padding added after the
 * caller's modifier. Unless showDivider is false, a dashed gray line from DottedDivider is emitted
 * after the Row into the caller's layout. calculateCompletionPercentage is separate from the UI
 * and turns the six profile fields of an AboutInfo into the fraction of them that are filled.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.ui.common.components.getNonScaledSp

@Composable
fun MoreRowItem(
    modifier: Modifier,
    iconRes: Int,
    label: String,
    showDivider: Boolean = true
) {
    // The caller's modifier comes first, so any size or click handling it sets wraps around the
    // padding added here.
    Row(
        modifier = modifier.then(
            Modifier.padding(
                horizontal = 0.dp,
                vertical = 16.dp
            )
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(
                id =
                iconRes
            ),
            contentDescription = "",
            tint = Color(0xFF1C1B1F)
        )
        // weight(1f) makes the label fill the space between the two icons, which pushes the arrow
        // to the row's end.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(16.dp, 0.dp),
            text = label,
            style = TextStyle(
                fontSize = getNonScaledSp(14),
                fontFamily = FontFamily(
                    Font(
                        R.font.lexend_medium
                    )
                ),
                color = colorResource(R.color.secondaryDarkColor)
            ),
        )
        Icon(
            painter = painterResource(
                id =
                R.drawable.arrow_right_alt
            ),
            contentDescription = "image description",
            tint = Color(0xFF1C1B1F)
        )
    }
    if (showDivider) {
        // The divider is a sibling of the Row, not inside it, so it lands wherever the parent
        // layout puts the next child. With a height of 0 dp, the stroked rectangle collapses to a
        // single horizontal dashed line.
        DottedDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    0.dp
                )
        )
    }
}

@Composable
fun DottedDivider(modifier: Modifier) {
    // The stroke width and dash intervals are in pixels, not dp, so the line looks thinner on
    // denser screens.
    val strokeWidth = 0.8f
    val pathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(15f, 15f), // Dash length and gap
        phase = 0f
    )
    Canvas(modifier = modifier) {
        // With no size or topLeft given, the rectangle spans the whole Canvas, and the Stroke
        // style outlines that area instead of filling it.
        drawRoundRect(
            color = Color.Gray,
            style = Stroke(
                width = strokeWidth,
                pathEffect = pathEffect
            )
        )
    }
}

/**
 * Returns a fraction from 0 to 1, not a value out of 100. With three of the six fields filled, the
 * result is 3 / 6 = 0.5f, and a null aboutInfo fails every check and gives 0f.
 */
fun calculateCompletionPercentage(aboutInfo: VerifyUserEntity.AboutInfo?): Float {
    // The == true checks below treat a null field, or a null aboutInfo, as not filled, just as the
    // isNullOrEmpty checks do.
    var completedFields = 0
    // Check each field and increment completedFields if it's not null and not empty
    if (!aboutInfo?.blood_group.isNullOrEmpty()) completedFields++
    if (!aboutInfo?.height.isNullOrEmpty()) completedFields++
    if (!aboutInfo?.weight.isNullOrEmpty()) completedFields++
    if (aboutInfo?.emergency_contact?.isNotEmpty() == true) completedFields++
    if (aboutInfo?.interest?.isNotEmpty() == true) completedFields++
    if (aboutInfo?.profession?.isNotEmpty() == true) completedFields++

    // Calculate percentage based on the number of completed fields out of six
    return completedFields.toFloat() / 6
}
