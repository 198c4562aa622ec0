/*
 * Supplies TravelRepository to Koin around a TravelApi, the type TravelApiFactory produces,
 * resolved from the calling scope. Without a reachable TravelApi definition, the lookup throws.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.travel.data.api.TravelApi
import com.qualavio.senior.features.travel.data.repo.TravelRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TravelRepositoryFactory :
    Function2<Scope, ParametersHolder, TravelRepository> {

    override fun invoke(scope: Scope, params: ParametersHolder): TravelRepository {

        return TravelRepository(
            scope.get(clazz = TravelApi::class ,qualifier = null, parameters = null),
        )
    }
}
