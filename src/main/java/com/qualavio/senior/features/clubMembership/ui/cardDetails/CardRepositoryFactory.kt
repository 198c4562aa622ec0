/*
 * Koin definition function that wraps the CardApi resolved from the current scope in a
 * CardRepository.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import com.qualavio.senior.features.cards.senior.network.CardApi
import com.qualavio.senior.features.cards.senior.network.CardRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardRepositoryFactory : (Scope, ParametersHolder) -> CardRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CardRepository {
        // CardApi must be registered in this scope, for example through CardApiFactory, or get
        // throws.
        return CardRepository(scope.get(CardApi::class))
    }
}
