/*
 * Koin definition that creates a CoinsViewModel from the CoinsRepository and EventRepository
 * resolved in the given scope, ignoring any parameters passed to it.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.coins.data.CoinsViewModel
import com.qualavio.senior.features.coins.data.repository.CoinsRepository
import com.qualavio.senior.features.events.data.EventRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoinsViewModelDefinition : (Scope, ParametersHolder) -> CoinsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoinsViewModel {
        // Each call constructs a new instance, so whether the view model is shared depends on how
        // this definition is registered.
        return CoinsViewModel(scope.get<CoinsRepository>(), scope.get<EventRepository>())
    }
}
