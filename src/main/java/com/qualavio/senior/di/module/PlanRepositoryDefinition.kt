/*
 * Koin definition that builds PlanRepository from a NetworkManager and a ClubApi. Each is looked
 * up by type in the scope, with no qualifier and no parameters.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.clubMembership.data.api.ClubApi
import com.qualavio.senior.features.clubMembership.repository.PlanRepository
import com.qualavio.senior.utilities.network.NetworkManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlanRepositoryDefinition : Function2<Scope, ParametersHolder, PlanRepository> {
    /**
     * This runs only once, because repoModule registers it as single.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): PlanRepository = PlanRepository(scope.get<NetworkManager>(
        NetworkManager::class, null, null), scope.get<ClubApi>(ClubApi::class, null, null))
}
