/*
 * Composable helper that adds top padding matching the status bar inset, read from Accompanist's
 * window insets, to the given modifier. Only the top side is requested.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

object StatusBarsPadding {
    @Composable
    operator fun invoke(modifier: Modifier) = modifier.padding(rememberInsetsPaddingValues(
        insets = LocalWindowInsets.current.statusBars,
        applyTop = true,
    ))
}
