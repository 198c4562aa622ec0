/*
 * Returns the JobApi implementation from the project's Retrofit helper for Koin to register; the
 * scope and parameters passed in play no part.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.job.data.api.JobApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JobApiProvider : Function2<Scope, ParametersHolder, JobApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): JobApi {
        return Retrofit.getResource(JobApi::class.java)
    }
}
