/*
 * Builds the lazy list body of the name screen. It adds a banner picked by the SIP type, then the
 * name entry item, which gets the shared name state, keyboard controller, SIP data and action
 * callback.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP

internal class NameLazyListContent(
    private val sipData: LocalDataSIP,
    private val nameOfGoal: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val onAction: (EnterNameForSIPScreenAction) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) = p1.run {
        item { ScrollableBannerImage(sipData.sipType) }
        // A new EnterNameForSIPItem is built each time this list content runs, and its Content is
        // called inside the item.
        item { with(EnterNameForSIPItem(nameOfGoal, keyboardController, sipData, onAction)) { Content() } }
    }
}
