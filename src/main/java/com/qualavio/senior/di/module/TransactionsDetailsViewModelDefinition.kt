/*
 * Builds TransactionsDetailsViewModel for Koin with UserRepository and the features-layer
 * DigiGoldRepository, the same pair that the transaction list definition uses.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.ui.transactions.details.TransactionsDetailsViewModel
import com.qualavio.senior.viewmodels.repositories.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransactionsDetailsViewModelDefinition :
    Function2<Scope, ParametersHolder, TransactionsDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionsDetailsViewModel {
       // Each invoke constructs a new view model, so any state shared between screens comes only
       // from how Koin scopes the two repositories.
       return TransactionsDetailsViewModel(
           userRepository = scope.get<UserRepository>(),
           repo = scope.get<DigiGoldRepository>()
       )
    }

}
