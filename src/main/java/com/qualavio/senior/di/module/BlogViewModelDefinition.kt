/*
 * Creates a BlogViewModel for Koin; its sole constructor argument comes from the scope, looked up
 * by the type inferred at the call.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.entertainment.blog.data.BlogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BlogViewModelDefinition : Function2<Scope, ParametersHolder, BlogViewModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): BlogViewModel {
        return BlogViewModel(
            scope.get(),
        )
    }
}
