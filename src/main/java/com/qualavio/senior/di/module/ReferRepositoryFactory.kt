/*
 * Supplies ReferRepository to Koin around a ReferApi taken from the calling scope. A ReferApi
 * definition, such as the one ReferApiFactory builds, must be reachable there or the lookup
 * throws.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.refer.data.api.ReferApi
import com.qualavio.senior.features.refer.data.repo.ReferRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReferRepositoryFactory :
    Function2<Scope, ParametersHolder, ReferRepository> {

    override fun invoke(scope: Scope, params: ParametersHolder): ReferRepository {

        return ReferRepository(
            scope.get(clazz = ReferApi::class ,qualifier = null, parameters = null),
        )
    }
}
