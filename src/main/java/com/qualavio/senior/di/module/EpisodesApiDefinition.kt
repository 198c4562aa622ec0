/*
 * Supplies the EpisodesApi to Koin from Retrofit.getResource, which receives the interface class;
 * no other dependency is resolved and the parameters are ignored.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.episodes.data.EpisodesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EpisodesApiDefinition : (Scope, ParametersHolder) -> EpisodesApi {
  override fun invoke(scope: Scope, parameters: ParametersHolder): EpisodesApi = Retrofit.getResource(EpisodesApi::class.java)
}
