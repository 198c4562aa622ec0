package com.qualavio.senior.ui.common.toolbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.qualavio.senior.R

/**
 * The app bar of [ToolbarScreen]: the title, or [title2Composable] in its place when given, with
 * the navigation icon and the actions, in the app's colours.
 */
@Composable
fun ThemedToolbar(
    title: String,
    navigationIcon: @Composable (() -> Unit)? = null,
    title2Composable: (@Composable RowScope.() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = { if (title2Composable != null) Row { title2Composable() } else Text(title) },
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = colorResource(R.color.background_color),
        contentColor = colorResource(R.color.primaryTextColor),
    )
}
