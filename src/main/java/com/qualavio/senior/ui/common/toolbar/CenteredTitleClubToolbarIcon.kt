/*
 * Composable lambda object that paints the back drawable as a Material icon, tinted with one color
 * fixed when the instance is created.
 */
package com.qualavio.senior.ui.common.toolbar

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.withTestTag

/**
 * Because contentColor is a constructor value, showing a different tint needs a new instance of
 * this class.
 */
private class CenteredTitleClubToolbarIcon(private val contentColor: Color) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = "Back",
            modifier = Modifier.withTestTag("icon_back"),
            tint = contentColor
        )
    }
}
