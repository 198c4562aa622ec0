/*
 * Starts DigiLocker initialisation on the full-KYC view model with the fragment's context;
 * requireContext throws if the fragment is not attached.
 */
package com.qualavio.senior.features.cards.senior.card_settings

import com.qualavio.senior.features.cards.senior.fullKyc.network.viewmodel.FullKycViewModel

suspend fun initDigiLocker(viewModelFullKyc: FullKycViewModel, cardSettingsFragment: CardSettingsFragment) {
    viewModelFullKyc.digiLockerInit(cardSettingsFragment.requireContext())
}
