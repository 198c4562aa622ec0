/*
 * Lists the events the current SIP list screen sends to its fragment; only the details event
 * carries data, the tapped `SIPListDto`.
 */
package com.qualavio.senior.features.digigold.ui.sip.currentSipList

import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto

sealed class CurrentSipListScreenAction {
    data object OnActionClicked : CurrentSipListScreenAction()
    data class OnNavigateToSIPDetailsScreen(val sIPDetails: SIPListDto) : CurrentSipListScreenAction()
    data object OnNavigationIconClicked : CurrentSipListScreenAction()
}
