/*
 * Koin definition that creates a HomeViewModel with the EventRepository resolved from the scope;
 * the parameters holder is unused by this factory.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.events.data.EventRepository
import com.qualavio.senior.features.home.HomeViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : (Scope, ParametersHolder) -> HomeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeViewModel {
        return HomeViewModel(scope.get<EventRepository>())
    }
}
