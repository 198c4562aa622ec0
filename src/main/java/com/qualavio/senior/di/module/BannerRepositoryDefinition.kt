/*
 * Builds a BannerRepository from the NetworkManager and BannerApi that the Koin scope resolves,
 * passed in that constructor order.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.utilities.network.NetworkManager
import com.qualavio.senior.viewmodels.apis.BannerApi
import com.qualavio.senior.viewmodels.repositories.BannerRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BannerRepositoryDefinition : Function2<Scope, ParametersHolder, BannerRepository> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): BannerRepository {
        // Each scope.get throws if Koin has no binding for its type, so both types must be
        // registered before this runs.
        return BannerRepository(
            scope.get<NetworkManager>(),
            scope.get<BannerApi>()
        )
    }
}
