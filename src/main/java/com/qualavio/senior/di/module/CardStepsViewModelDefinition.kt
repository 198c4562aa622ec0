/*
 * Creates a CardStepsViewModel for Koin, taking its one constructor argument from the scope by
 * inferred type; each invoke constructs a new instance.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.cards.senior.card_steps.network.CardStepsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardStepsViewModelDefinition : Function2<Scope, ParametersHolder, CardStepsViewModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): CardStepsViewModel {
        return CardStepsViewModel(
            scope.get(),
        )
    }
}
