/*
 * Builds the lazy column for the enter-amount screen with two items, the banner for the SIP type
 * followed by the amount entry content. It owns no state of its own. Every state holder, the
 * keyboard controller and the action callback it receives pass straight through to
 * SipAmountItemContent. Because that content reads and writes these same holders, edits in the
 * item are seen by whoever created them.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterAmountForSIP

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP.ScrollableBannerImage
import com.qualavio.senior.ui.common.components.DialogState

internal class EnterAmountLazyListContent(
    private val sipData: LocalDataSIP,
    private val amountOfSavingState: MutableDoubleState,
    private val showAmountOfSavingState: MutableDoubleState,
    private val maxAmountForSelectedYearState: MutableState<Double>,
    private val keyboardController: SoftwareKeyboardController?,
    private val onAction: (EnterAmountForSIPAction) -> Unit,
    private val minimumAmountEnabledState: MutableState<Boolean>,
    private val minimumAmountState: MutableIntState,
    private val buttonEnabledState: MutableState<Boolean>,
    private val showSipLimitationDialogState: MutableState<DialogState>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The banner is added first, so it appears above the amount entry.
        lazyColumn.item {
            ScrollableBannerImage(sipData.sipType)
        }
        lazyColumn.item {
            // The arguments are positional, so their order must match the constructor parameters
            // of SipAmountItemContent. The instance is built inside the item lambda and invoked
            // with the item scope as this.
            SipAmountItemContent(
                sipData, amountOfSavingState, showAmountOfSavingState, maxAmountForSelectedYearState, keyboardController,
                onAction, minimumAmountEnabledState, minimumAmountState, buttonEnabledState, showSipLimitationDialogState
            )(this)
        }
    }
}
