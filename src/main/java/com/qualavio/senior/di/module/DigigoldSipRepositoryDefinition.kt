/*
 * Koin definition that returns DigigoldSipRepository.get() instead of constructing a repository,
 * using neither the scope nor the parameters.
 */
package com.qualavio.senior.di.module

import com.qualavio.core.digigold.sip.DigigoldSipRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DigigoldSipRepositoryDefinition : (Scope, ParametersHolder) -> DigigoldSipRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DigigoldSipRepository {
        return DigigoldSipRepository.get()
    }
}
