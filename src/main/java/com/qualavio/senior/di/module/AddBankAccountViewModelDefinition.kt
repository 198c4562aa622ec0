/*
 * Supplies Koin with a definition function that builds AddBankAccountViewModel, resolving its user
 * and DigiGold repositories from the scope it is handed.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.ui.addBankAccount.AddBankAccountViewModel
import com.qualavio.senior.viewmodels.repositories.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddBankAccountViewModelDefinition :
    Function2<Scope, ParametersHolder, AddBankAccountViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddBankAccountViewModel {
        // Each scope.get fails with a Koin resolution error if no definition for that repository
        // type is reachable from this scope.
        return AddBankAccountViewModel(userRepository = scope.get<UserRepository>(), repo = scope.get<DigiGoldRepository>())
    }

}
