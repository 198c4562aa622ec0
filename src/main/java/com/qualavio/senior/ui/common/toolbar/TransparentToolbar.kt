/*
 * Builds a flat Compose top app bar. The built-in title slot holds an empty Text, and the title
 * string is passed to CustomCenterAlignedTitleActions in the actions slot. Colors and both click
 * callbacks come from the caller. The preview function feeds in fixed resource colors and no-op
 * lambdas.
 */
package com.qualavio.senior.ui.common.toolbar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.withTestTag

/**
 * Sample call with a transparent background and empty callbacks, for checking the layout.
 */
@Composable
fun TransparentToolbarPreview() {
    TransparentToolbar(
        "Set up SIP",
        colorResource(id = R.color.secondaryTextColor),
        colorResource(id = R.color.transparent),
        {},
        {}
    )
}

@Composable
fun TransparentToolbar(
    title: String,
    contentColor: Color,
    backgroundColor: Color,
    onActionClicked: () -> Unit,
    onNavigationIconClicked: () -> Unit
) {
    // Elevation is zero, so no shadow is drawn under a transparent background.
    TopAppBar(
        title = {
            Text("")
        },
        actions = {
            CustomCenterAlignedTitleActions(
                title = title,
                onActionClicked = { onActionClicked() },
                contentColor = contentColor
            )
        },
        navigationIcon = {
            IconButton(
                onClick = { onNavigationIconClicked() },
                modifier = Modifier.withTestTag("ic_back")
            ) {
                // The IconButton carries the "ic_back" tag and this icon carries "icon_back".
                // Tests can target either the click area or the image.
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = "Back",
                    modifier = Modifier.withTestTag("icon_back"),
                    tint = contentColor
                )
            }
        },
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = 0.dp
    )
}
