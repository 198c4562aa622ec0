/*
 * Koin definition that hands back DigigoldRepository.get() rather than constructing a repository,
 * and uses neither the scope nor the parameters.
 */
package com.qualavio.senior.di.module

import com.qualavio.core.digigold.DigigoldRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoreDigigoldRepositoryDefinition : (Scope, ParametersHolder) -> DigigoldRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DigigoldRepository {
        return DigigoldRepository.get()
    }
}
