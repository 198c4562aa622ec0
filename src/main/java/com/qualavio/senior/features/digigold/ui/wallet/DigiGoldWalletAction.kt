/*
 * Defines the closed set of user events for the digital gold wallet; payload-free events are
 * singleton objects, while GoToBuyGold, GoToNomineeScreen and GoToCreateSIPScreen carry a value.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import com.qualavio.senior.features.digigold.data.nominee.Nominee
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.features.digigold.ui.sip.SipType

/**
 * Because the class is sealed, a when over these actions can be exhaustive without an else branch.
 */
sealed class DigiGoldWalletAction {
    data object OnNavigationIconClicked : DigiGoldWalletAction()
    data object OnActionClicked : DigiGoldWalletAction()
    data object HideToolTip : DigiGoldWalletAction()
    data object HideNavigationBar : DigiGoldWalletAction()
    data object ViewAllTransactions : DigiGoldWalletAction()
    /**
     * walletData is nullable, so a receiver must handle a missing wallet response.
     */
    data class GoToBuyGold(val walletData: DigiGoldWalletResponse?) : DigiGoldWalletAction()
    /**
     * nominee may be null.
     */
    data class GoToNomineeScreen(val nominee: Nominee?) : DigiGoldWalletAction()
    data class GoToCreateSIPScreen(val selectedItem: SipType) : DigiGoldWalletAction()
    data object ConvertDigiGoldToJewellery : DigiGoldWalletAction()
    data object GoToActiveSIPScreen : DigiGoldWalletAction()
    data object GoToSellGold : DigiGoldWalletAction()
}
