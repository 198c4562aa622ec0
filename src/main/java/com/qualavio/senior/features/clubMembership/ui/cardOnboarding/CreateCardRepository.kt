/*
 * Koin definition function that wraps the CardApi found in the given scope in a new
 * CardRepository. The lookup uses no qualifier or parameters, and the parameters holder is
 * ignored.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.features.cards.senior.network.CardApi
import com.qualavio.senior.features.cards.senior.network.CardRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateCardRepository : (Scope, ParametersHolder) -> CardRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CardRepository {
        return CardRepository(scope.get<CardApi>(CardApi::class, null, null))
    }
}
