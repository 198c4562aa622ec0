/*
 * Koin definition that builds a CardRepository around a CardApi resolved from the calling scope,
 * so CardApi must have its own definition there.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.features.cards.senior.network.CardApi
import com.qualavio.senior.features.cards.senior.network.CardRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardRepositoryProvider : (Scope, ParametersHolder) -> CardRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardRepository =
        CardRepository(scope.get<CardApi>())
}
