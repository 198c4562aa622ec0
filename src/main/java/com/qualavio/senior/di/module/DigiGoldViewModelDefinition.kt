/*
 * Koin definition that creates a DigiGoldViewModel from the UserRepository and DigiGoldRepository
 * resolved in the scope; the parameters holder is ignored, and each invocation constructs a new
 * view model.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.ui.home.DigiGoldViewModel
import com.qualavio.senior.viewmodels.repositories.UserRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DigiGoldViewModelDefinition : (Scope, ParametersHolder) -> DigiGoldViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DigiGoldViewModel {
        return DigiGoldViewModel(scope.get<UserRepository>(), scope.get<DigiGoldRepository>())
    }
}
