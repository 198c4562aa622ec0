/*
 * Builds a TravelViewModel for Koin from a TravelRepository and a BannerRepository resolved from
 * the calling scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.travel.data.repo.TravelRepository
import com.qualavio.senior.features.travel.ui.viewmodel.TravelViewModel
import com.qualavio.senior.viewmodels.repositories.BannerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TravelViewModelFactory :
    Function2<Scope, ParametersHolder, TravelViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): TravelViewModel {

        // MainViewModelDefinition also requests BannerRepository; whether both view models share
        // one instance depends on how it is registered.
        return TravelViewModel(
            scope.get(clazz = TravelRepository::class ,qualifier = null, parameters = null),
                scope.get(clazz = BannerRepository::class ,qualifier = null, parameters = null),
        )
    }
}
