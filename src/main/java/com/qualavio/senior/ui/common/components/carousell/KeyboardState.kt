/*
 * Wraps the given composable in a top-start aligned box that shrinks its space by the on-screen
 * keyboard's insets while the keyboard is shown.
 */
package com.qualavio.senior.ui.common.components.carousell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun KeyboardAware(
    content : @Composable ()->Unit
) {
    Box(
        // Pad the content by the on-screen keyboard's insets
        modifier = Modifier.imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
