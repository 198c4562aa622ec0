/*
 * Koin definition that builds a CoinsRepository from the CoinsApi and NetworkManager resolved in
 * the calling scope; resolution fails if either type is not registered there.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.coins.data.CoinsApi
import com.qualavio.senior.features.coins.data.repository.CoinsRepository
import com.qualavio.senior.utilities.network.NetworkManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoinsRepositoryDefinition : (Scope, ParametersHolder) -> CoinsRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoinsRepository {
        return CoinsRepository(scope.get<CoinsApi>(), scope.get<NetworkManager>())
    }
}
