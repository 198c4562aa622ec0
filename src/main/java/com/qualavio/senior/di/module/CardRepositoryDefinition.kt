/*
 * Creates a CardRepository for Koin, filling its single constructor parameter from the scope by
 * the type Kotlin infers for it.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.cards.senior.network.CardRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardRepositoryDefinition : Function2<Scope, ParametersHolder, CardRepository> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): CardRepository {
        return CardRepository(
            scope.get(),
        )
    }
}
