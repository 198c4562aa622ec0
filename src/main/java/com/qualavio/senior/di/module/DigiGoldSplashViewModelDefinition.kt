/*
 * Koin definition that creates a DigiGoldSplashViewModel from four dependencies resolved in the
 * scope, ignoring the parameters holder.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.common.UserManager
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.ui.splash.DigiGoldSplashViewModel
import com.qualavio.senior.viewmodels.repositories.UserRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DigiGoldSplashViewModelDefinition : (Scope, ParametersHolder) -> DigiGoldSplashViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DigiGoldSplashViewModel {
        // UserRepository, DigiGoldRepository, UserAuthRepository and UserManager are resolved in
        // that order and passed positionally; any missing registration stops resolution before the
        // view model exists.
        return DigiGoldSplashViewModel(
            scope.get<UserRepository>(),
            scope.get<DigiGoldRepository>(),
            scope.get<UserAuthRepository>(),
            scope.get<UserManager>(),
        )
    }
}
