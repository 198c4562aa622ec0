/*
 * Supplies the FullKycApi to Koin by passing its interface class to Retrofit.getResource; no scope
 * lookups or parameters are involved.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.cards.senior.fullKyc.network.domain.FullKycApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FullKycApiDefinition : (Scope, ParametersHolder) -> FullKycApi {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FullKycApi = Retrofit.getResource(FullKycApi::class.java)
}
