/*
 * Supplies a CoinRepository to Koin by resolving the NetworkManager, the CoinsApi and the
 * UserManager it needs from the scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.common.UserManager
import com.qualavio.senior.features.coins.data.CoinsApi
import com.qualavio.senior.utilities.network.NetworkManager
import com.qualavio.senior.viewmodels.repositories.CoinRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoinRepositoryDefinition : (Scope, ParametersHolder) -> CoinRepository {
  /**
   * The CoinsApi resolved here must itself have a default binding in the same graph.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CoinRepository = CoinRepository(scope.get<NetworkManager>(null, null),scope.get<CoinsApi>(null, null),scope.get<UserManager>(null, null))
}
