/*
 * Builds a JobRepository for Koin, pulling its only constructor argument from the scope by the
 * declared parameter type.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.job.data.repo.JobRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JobRepositoryProvider : Function2<Scope, ParametersHolder, JobRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): JobRepository {
        return JobRepository(scope.get())
    }
}
