/*
 * Creates a DigiGoldBuyViewModel for Koin from two scope lookups, each typed by the constructor
 * parameter in its position, so both types need Koin bindings.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.ui.buy.home.DigiGoldBuyViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DigiGoldBuyViewModelDefinition : Function2<Scope, ParametersHolder, DigiGoldBuyViewModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): DigiGoldBuyViewModel {
        return DigiGoldBuyViewModel(
            scope.get(),
            scope.get()
        )
    }
}
