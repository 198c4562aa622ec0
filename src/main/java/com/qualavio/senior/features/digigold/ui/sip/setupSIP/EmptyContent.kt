package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.runtime.Composable

// Composable that draws nothing
internal val emptyContent: @Composable () -> Unit = {}
