/*
 * Koin definition that builds MembershipCardRepository from a NetworkManager and a
 * MembershipCardApi, each resolved by type.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.clubMembership.data.api.MembershipCardApi
import com.qualavio.senior.features.clubMembership.repository.MembershipCardRepository
import com.qualavio.senior.utilities.network.NetworkManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MembershipCardRepositoryDefinition : Function2<Scope, ParametersHolder, MembershipCardRepository> {
    /**
     * The API is a factory, but this repository is a single and is built once. It therefore keeps
     * the one API instance it gets here.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): MembershipCardRepository = MembershipCardRepository(scope.get<NetworkManager>(
        NetworkManager::class, null, null), scope.get<MembershipCardApi>(MembershipCardApi::class, null, null))
}
