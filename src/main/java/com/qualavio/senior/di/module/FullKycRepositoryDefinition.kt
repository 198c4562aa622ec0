/*
 * Supplies a FullKycRepository to Koin, built from the FullKycApi resolved from the scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.cards.senior.fullKyc.network.domain.FullKycApi
import com.qualavio.senior.features.cards.senior.fullKyc.network.domain.FullKycRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FullKycRepositoryDefinition : (Scope, ParametersHolder) -> FullKycRepository {
  /**
   * Both types share the fullKyc.network.domain package, and the parameters go unused.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): FullKycRepository = FullKycRepository(scope.get<FullKycApi>(null, null))
}
