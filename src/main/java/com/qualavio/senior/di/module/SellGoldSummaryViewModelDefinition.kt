/*
 * Builds SellGoldSummaryViewModel for Koin, resolving UserRepository and the features-layer
 * DigiGoldRepository from the scope each time the definition runs.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.ui.sell.summary.SellGoldSummaryViewModel
import com.qualavio.senior.viewmodels.repositories.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SellGoldSummaryViewModelDefinition : Function2<Scope, ParametersHolder, SellGoldSummaryViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SellGoldSummaryViewModel {
        // These are the same two dependencies that SellGoldViewModelDefinition passes, so both
        // sell screens receive the same repository types.
        return SellGoldSummaryViewModel(userRepository = scope.get<UserRepository>(), repo = scope.get<DigiGoldRepository>())
    }

}
