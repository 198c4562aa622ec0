/*
 * Koin definition that wraps the AssistanceRepository resolved from the scope in a new
 * AssistanceViewModel. The repository is registered as single, so every such view model shares it.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.concierge.data.AssistanceRepository
import com.qualavio.senior.features.concierge.data.AssistanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssistanceViewModelDefinition : Function2<Scope, ParametersHolder, AssistanceViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): AssistanceViewModel = AssistanceViewModel(scope.get<AssistanceRepository>(AssistanceRepository::class, null, null))
}
