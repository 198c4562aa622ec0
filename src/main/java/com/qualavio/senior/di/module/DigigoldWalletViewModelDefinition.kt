/*
 * Koin definition that creates a DigigoldWalletViewModel from three dependencies resolved in the
 * scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.core.digigold.sip.DigigoldSipRepository
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.ui.wallet.DigigoldWalletViewModel
import com.qualavio.senior.viewmodels.repositories.UserRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DigigoldWalletViewModelDefinition : (Scope, ParametersHolder) -> DigigoldWalletViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DigigoldWalletViewModel {
        // DigiGoldRepository and DigigoldSipRepository are distinct types from different packages,
        // so each must be registered separately; all three are passed positionally.
        return DigigoldWalletViewModel(
            scope.get<UserRepository>(),
            scope.get<DigiGoldRepository>(),
            scope.get<DigigoldSipRepository>()
        )
    }
}
