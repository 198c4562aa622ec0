/*
 * Creates a JobViewModel for Koin.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.job.ui.viewmodel.JobViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JobViewModelProvider : Function2<Scope, ParametersHolder, JobViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): JobViewModel {
        // Each argument is fetched from the scope separately, by the type of the constructor
        // parameter it fills.
        return JobViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
