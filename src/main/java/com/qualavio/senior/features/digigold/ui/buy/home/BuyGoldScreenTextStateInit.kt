/*
 * Returns a new MutableState<String> starting at "0" on each call, so callers never share one
 * state.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf


internal object BuyGoldScreenTextStateInit : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> = mutableStateOf("0")
}
