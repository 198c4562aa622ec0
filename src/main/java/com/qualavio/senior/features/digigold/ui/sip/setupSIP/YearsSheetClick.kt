/*
 * Opens the duration (years) bottom sheet. It logs the tap, sets YEARS as the sheet content, hides
 * the keyboard, then blurs the background and shows the sheet inside a coroutine.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.qualavio.senior.core.AnalyticsHelper


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

internal class YearsSheetClick(private val keyboardController: SoftwareKeyboardController?,
                               private val coroutineScope: CoroutineScope,
                               private val bottomSheetsScreen: MutableState<BottomSheetsScreens>,
                               private val modalSheetState: ModalBottomSheetState,
                               private val blurBackground: MutableState<Boolean>) : Function0<Unit> {

    override fun invoke() {
        AnalyticsHelper.trackEvent("dgold.sipcreate.dur.tap")
        bottomSheetsScreen.value = BottomSheetsScreens.YEARS
        keyboardController?.hide()
        Timber.d("bottomSheetsScreen::::: ${bottomSheetsScreen.value}")
        // ModalBottomSheetState.show is a suspend function, so it runs inside a launched
        // coroutine. The content switch above is set first, before the sheet appears.
        coroutineScope.launch(Dispatchers.IO) {
            blurBackground.value = true
            modalSheetState.show()
        }
    }
}
