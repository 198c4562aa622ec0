/*
 * Builds a MainViewModel for Koin from four repositories resolved out of the calling scope; the
 * object keeps no state between calls.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.MainViewModel
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.coins.data.repository.CoinsRepository
import com.qualavio.senior.viewmodels.repositories.BannerRepository
import com.qualavio.senior.viewmodels.repositories.MembershipCurrentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainViewModelDefinition :
    Function2<Scope, ParametersHolder, MainViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): MainViewModel {

        // Arguments are evaluated left to right, so if Koin has no definition for one of these
        // types, the exception comes from the first missing one and the later lookups do not run.
        return MainViewModel(
            scope.get(clazz = UserAuthRepository::class ,qualifier = null, parameters = null),
                scope.get(clazz = MembershipCurrentRepository::class ,qualifier = null, parameters = null),
                scope.get(clazz = CoinsRepository::class ,qualifier = null, parameters = null),
                scope.get(clazz = BannerRepository::class ,qualifier = null, parameters = null),
        )
    }
}
