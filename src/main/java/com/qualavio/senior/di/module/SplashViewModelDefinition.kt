/*
 * Koin definition that builds SplashViewModel around the UserAuthRepository resolved by type. That
 * repository is a single, so it is the same instance other view models receive.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.splash.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition : Function2<Scope, ParametersHolder, SplashViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): SplashViewModel = SplashViewModel(scope.get<UserAuthRepository>(UserAuthRepository::class, null, null))
}
