/*
 * Draws the 32 dp previous-date arrow, choosing its drawable and its rotation from a single flag.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.withTestTag

@Composable
fun PreviousDateArrow(isLeftArrowEnabled: Boolean) {
    // When the flag is true, right_arrow is drawn rotated 180 degrees; otherwise left_arrow is
    // drawn unrotated, so both states keep the same size, test tag and description.
    Image(
        painter = painterResource(if (isLeftArrowEnabled) R.drawable.right_arrow else R.drawable.left_arrow),
        contentDescription = "Previous Date",
        modifier = Modifier
            .withTestTag("iv_previous_date")
            .size(32.dp)
            .rotate(if (isLeftArrowEnabled) 180f else 0f)
    )
}
