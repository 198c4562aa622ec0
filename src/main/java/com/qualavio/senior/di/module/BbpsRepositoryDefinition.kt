/*
 * Creates a BbpsRepository for Koin, passing one dependency whose type Kotlin infers from the
 * constructor's single parameter and Koin resolves from the scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.bbps.data.BbpsRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BbpsRepositoryDefinition : Function2<Scope, ParametersHolder, BbpsRepository> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): BbpsRepository {
        return BbpsRepository(
            scope.get(),
        )
    }
}
