/*
 * Returns a new MutableState<Boolean> starting at false on each call, so callers never share one
 * flag.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf


internal object BuyGoldScreenWasBottomSheetClosedInit : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
