/*
 * Renders the back drawable as a Compose icon, tinted with whatever content color the caller
 * passes.
 */
package com.qualavio.senior.ui.common.toolbar

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.withTestTag

// Back icon shown in the navigation slot of the transparent DigiGold toolbar.
@Composable
internal fun DigiGoldBackIconContent(contentColor: Color) {
    // The "icon_back" test tag and the "Back" description let UI tests and screen readers find
    // this icon.
    Icon(
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = "Back",
        modifier = Modifier.withTestTag("icon_back"),
        tint = contentColor
    )
}
