/*
 * Provides TravelApi to Koin by giving the interface's Java class to the app's Retrofit helper; it
 * uses no other Koin entries or parameters.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.travel.data.api.TravelApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TravelApiFactory : Function2<Scope, ParametersHolder, TravelApi> {

    override fun invoke(scope: Scope, params: ParametersHolder): TravelApi {
        return Retrofit.getResource(TravelApi::class.java)
    }
}
