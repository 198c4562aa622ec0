/*
 * Koin definition that builds OrderMembershipCardRepository from a NetworkManager and a ClubApi,
 * each resolved by type.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.clubMembership.data.api.ClubApi
import com.qualavio.senior.features.clubMembership.repository.OrderMembershipCardRepository
import com.qualavio.senior.utilities.network.NetworkManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderMembershipCardRepositoryDefinition : Function2<Scope, ParametersHolder, OrderMembershipCardRepository> {
    /**
     * PlanRepositoryDefinition asks for the same two types, so both repositories draw on the same
     * ClubApi and NetworkManager definitions.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): OrderMembershipCardRepository = OrderMembershipCardRepository(scope.get<NetworkManager>(
        NetworkManager::class, null, null), scope.get<ClubApi>(ClubApi::class, null, null))
}
