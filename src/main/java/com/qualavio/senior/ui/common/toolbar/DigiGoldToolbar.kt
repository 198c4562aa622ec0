package com.qualavio.senior.ui.common.toolbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.withTestTag

/**
 * Passes an empty, non-null lambda as navigationIcon rather than null.
 */
@Composable
internal fun DefaultToolbarScreen(
    title: String? = null,
    floatingButton: (@Composable () -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit
) = ToolbarScreen(title, floatingButton, { }, content = content)

/**
 * Title defaults to null, so the back icon appears only when a title is passed.
 */
@Composable
internal fun BackToolbarScreen(
    title: String? = null,
    floatingButton: (@Composable () -> Unit)? = null,
    title2Composable: (@Composable RowScope.() -> Unit)? = null,
    navigationIcon: @Composable (() -> Unit)? = {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "Back",
            modifier = Modifier.withTestTag("icon_back"),
            tint = colorResource(R.color.secondaryDarkColor)
        )
    },
    content: @Composable (PaddingValues) -> Unit
) = ToolbarScreen(title, floatingButton, navigationIcon, title2Composable = title2Composable, content = content)



@Composable
internal fun ToolbarScreen(
    title: String? = null,
    floatingButton: (@Composable () -> Unit)? = null,
    navigationIcon: @Composable (() -> Unit)? = null,
    title2Composable: (@Composable RowScope.() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // Remembered so the scaffold state survives recomposition.
    val scaffoldState = rememberScaffoldState()

    // The top bar is drawn only when title is non-null; with a null title the navigation icon,
    // title2Composable and actions are all dropped.
    Scaffold(scaffoldState = scaffoldState,
        topBar = { if(title != null) ThemedToolbar(title, navigationIcon, title2Composable, actions) },
        content = { padding -> content(padding) },
        floatingActionButton = {floatingButton?.invoke()}
    )
}
