/*
 * Builds DigigoldTransactionsViewModel for Koin from UserRepository and the features-layer
 * DigiGoldRepository, both taken from the scope on each invoke.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.ui.transactions.list.DigigoldTransactionsViewModel
import com.qualavio.senior.viewmodels.repositories.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DigigoldTransactionsViewModelDefinition :
    Function2<Scope, ParametersHolder, DigigoldTransactionsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DigigoldTransactionsViewModel {
        // The trailing comma after repo is legal in Kotlin argument lists and adds no further
        // argument, so only two dependencies are passed.
        return DigigoldTransactionsViewModel(
            userRepository = scope.get<UserRepository>(),
            repo = scope.get<DigiGoldRepository>(),

            )
    }

}
