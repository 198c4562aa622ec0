/*
 * Starts DigiLocker setup on the full-KYC view model with this fragment's context; requireContext
 * throws if the fragment is detached.
 */
package com.qualavio.senior.features.cards.senior.card_home

import android.content.Context

import com.qualavio.senior.features.cards.senior.fullKyc.network.viewmodel.FullKycViewModel

// DigiLocker initialization
suspend fun CardFragment.initDigiLocker(model: FullKycViewModel) {
    val context = requireContext()
    model.digiLockerInit(context)
}
