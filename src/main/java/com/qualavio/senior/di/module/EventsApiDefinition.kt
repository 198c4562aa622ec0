/*
 * Koin definition that obtains the EventsApi implementation from the shared Retrofit helper's
 * getResource, ignoring both the scope and the parameters.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.events.data.EventsApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventsApiDefinition : (Scope, ParametersHolder) -> EventsApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventsApi {
        return Retrofit.getResource(EventsApi::class.java)
    }
}
