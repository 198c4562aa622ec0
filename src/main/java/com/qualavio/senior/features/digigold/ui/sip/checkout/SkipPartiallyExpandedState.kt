/*
 * Factory that gives each caller a fresh Boolean Compose state starting at false.
 */
package com.qualavio.senior.features.digigold.ui.sip.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val SkipPartiallyExpandedState: () -> MutableState<Boolean> = {
    mutableStateOf(false)
}
