/*
 * Draws the 32 dp next-date arrow with a test tag, and picks both its image and its rotation from
 * one flag.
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

class NextDateArrowIcon(private val isRightArrowEnabled: Boolean) {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(
                id = if (isRightArrowEnabled) R.drawable.right_arrow else R.drawable.left_arrow
            ),
            contentDescription = "Next Date",
            modifier = Modifier
                .withTestTag("iv_next_date")
                .size(32.dp)
                .rotate(if (isRightArrowEnabled) 0f else 180f)
        )
    }
}
