/*
 * Builds BankListViewModel for Koin by resolving UserRepository and the features-layer
 * DigiGoldRepository from the given scope, so both types must already be registered.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.ui.bankList.BankListViewModel
import com.qualavio.senior.viewmodels.repositories.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankListViewModelDefinition :
    Function2<Scope, ParametersHolder, BankListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BankListViewModel {
        // The arguments are named, so this call stays valid if the constructor's parameter order
        // changes.
        return BankListViewModel(userRepository = scope.get<UserRepository>(), repo = scope.get<DigiGoldRepository>())
    }

}
