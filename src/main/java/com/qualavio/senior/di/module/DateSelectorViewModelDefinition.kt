/*
 * Koin definition that creates a DateSelectorViewModel with the EventRepository resolved from the
 * scope; the passed parameters are unused, so callers cannot customise the instance.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.events.allevents.list.composeUI.DateSelectorViewModel
import com.qualavio.senior.features.events.data.EventRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DateSelectorViewModelDefinition : (Scope, ParametersHolder) -> DateSelectorViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DateSelectorViewModel {
        return DateSelectorViewModel(scope.get<EventRepository>())
    }
}
