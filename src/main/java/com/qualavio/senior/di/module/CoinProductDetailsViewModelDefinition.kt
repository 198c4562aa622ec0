/*
 * Supplies a CoinProductDetailsViewModel to Koin, combining a UserRepository with two coin
 * repositories resolved from the scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.coins.data.repository.CoinsRepository
import com.qualavio.senior.features.coins.ui.fragment.coins_product_details.CoinProductDetailsViewModel
import com.qualavio.senior.viewmodels.repositories.CoinRepository
import com.qualavio.senior.viewmodels.repositories.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoinProductDetailsViewModelDefinition : (Scope, ParametersHolder) -> CoinProductDetailsViewModel {
  /**
   * CoinsRepository and CoinRepository are distinct types from different packages, so both are
   * requested and passed in this order: user, coins, coin.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CoinProductDetailsViewModel = CoinProductDetailsViewModel(scope.get<UserRepository>(null, null),scope.get<CoinsRepository>(null, null),scope.get<CoinRepository>(null, null))
}
