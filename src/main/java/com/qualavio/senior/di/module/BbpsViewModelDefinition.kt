/*
 * Creates a BbpsViewModel for Koin; the scope supplies its one constructor argument, found by the
 * type Kotlin infers for that parameter.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.bbps.data.BbpsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BbpsViewModelDefinition : Function2<Scope, ParametersHolder, BbpsViewModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): BbpsViewModel {
        return BbpsViewModel(
            scope.get(),
        )
    }
}
