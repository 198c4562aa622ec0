/*
 * Creates a CardStepsRepository for Koin; its single constructor dependency is looked up in the
 * scope by the parameter's inferred type and throws if unregistered.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.cards.senior.card_steps.network.CardStepsRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardStepsRepositoryDefinition : Function2<Scope, ParametersHolder, CardStepsRepository> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): CardStepsRepository {
        return CardStepsRepository(
            scope.get(),
        )
    }
}
