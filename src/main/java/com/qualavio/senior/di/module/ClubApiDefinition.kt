/*
 * Supplies the ClubApi instance to Koin; nothing is taken from the scope, as the implementation
 * comes straight from Retrofit.getResource.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.clubMembership.data.api.ClubApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClubApiDefinition : (Scope, ParametersHolder) -> ClubApi {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ClubApi = Retrofit.getResource(ClubApi::class.java)
}
