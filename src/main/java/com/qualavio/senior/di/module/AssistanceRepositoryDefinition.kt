/*
 * Koin definition that builds AssistanceRepository from a NetworkManager and an AssistanceApi.
 * Both are looked up by type in the calling scope, with no qualifier and no parameters.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.concierge.data.AssistanceApi
import com.qualavio.senior.features.concierge.data.AssistanceRepository
import com.qualavio.senior.utilities.network.NetworkManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssistanceRepositoryDefinition : Function2<Scope, ParametersHolder, AssistanceRepository> {
    /**
     * Koin throws at this point if either type has no loaded definition.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): AssistanceRepository = AssistanceRepository(scope.get<NetworkManager>(
        NetworkManager::class, null, null), scope.get<AssistanceApi>(AssistanceApi::class, null, null))
}
