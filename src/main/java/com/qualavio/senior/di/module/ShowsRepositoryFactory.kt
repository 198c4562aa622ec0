/*
 * Supplies ShowsRepository to Koin around a ShowsApi, the type ShowsApiFactory produces, resolved
 * from the calling scope. If no ShowsApi definition is reachable, the lookup throws.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.entertainment.retroTv.data.ShowsApi
import com.qualavio.senior.features.entertainment.retroTv.data.ShowsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowsRepositoryFactory :
    Function2<Scope, ParametersHolder, ShowsRepository> {

    override fun invoke(scope: Scope, params: ParametersHolder): ShowsRepository {

        return ShowsRepository(
            scope.get(clazz = ShowsApi::class ,qualifier = null, parameters = null),
        )
    }
}
