/*
 * Provides ShowsApi to Koin by passing the interface's Java class to the app's Retrofit helper and
 * returning its result, without reading the scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.entertainment.retroTv.data.ShowsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowsApiFactory : Function2<Scope, ParametersHolder, ShowsApi> {

    override fun invoke(scope: Scope, params: ParametersHolder): ShowsApi {
        return Retrofit.getResource(ShowsApi::class.java)
    }
}
