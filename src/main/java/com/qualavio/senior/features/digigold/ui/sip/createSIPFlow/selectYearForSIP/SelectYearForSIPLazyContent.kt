/*
 * Supplies the lazy-list content for the year-selection screen. It is a function on LazyListScope,
 * so an instance can be passed where list content is expected. It adds a single item that builds a
 * SelectYearForSipItem from the focus, keyboard, coroutine, bottom-sheet, blur and year states and
 * runs it.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP

import kotlinx.coroutines.CoroutineScope

class SelectYearForSIPLazyContent(
    val sipData: LocalDataSIP,
    private val focusRequester: FocusRequester,
    private val coroutineScope: CoroutineScope,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val bottomSheetState: ModalBottomSheetState,
    private val blurBackgroundState: MutableState<Boolean>,
    private val yearOfGoalState: MutableState<String>,
) : (LazyListScope) -> Unit {
    /**
     * p1 is the list scope the content is added to.
     */
    override fun invoke(p1: LazyListScope) {

        // Exactly one item is added, so the whole form is a single list entry.
        p1.item {
            // A new SelectYearForSipItem is built each time the item composes, and its invoke is
            // called inside with(), so that object is the receiver.
            with(SelectYearForSipItem(
                sipData, focusRequester,
                coroutineScope, focusManager, keyboardController,
                bottomSheetState, blurBackgroundState, yearOfGoalState
            )) { invoke() }
        }


    }
}
