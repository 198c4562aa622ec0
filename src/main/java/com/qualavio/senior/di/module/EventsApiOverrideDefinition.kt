/*
 * Supplies the EventsApi to Koin from Retrofit.getResource, given the EventsApi class; the scope
 * and parameters are not used.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.events.data.EventsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventsApiOverrideDefinition : (Scope, ParametersHolder) -> EventsApi {
  override fun invoke(scope: Scope, parameters: ParametersHolder): EventsApi = Retrofit.getResource(EventsApi::class.java)
}
