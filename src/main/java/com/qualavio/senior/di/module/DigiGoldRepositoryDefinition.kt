/*
 * Koin definition that builds a DigiGoldRepository from the DigiGoldApi and NetworkManager
 * resolved in the scope, so both must be registered wherever this definition is used.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.data.DigiGoldApi
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.utilities.network.NetworkManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DigiGoldRepositoryDefinition : (Scope, ParametersHolder) -> DigiGoldRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DigiGoldRepository {
        return DigiGoldRepository(scope.get<DigiGoldApi>(), scope.get<NetworkManager>())
    }
}
