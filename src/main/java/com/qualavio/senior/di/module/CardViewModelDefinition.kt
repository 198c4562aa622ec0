/*
 * Supplies a CardViewModel to Koin, taking a CardRepository and a NetworkManager from the scope in
 * that constructor order.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.cards.senior.network.CardRepository
import com.qualavio.senior.features.cards.senior.network.CardViewModel
import com.qualavio.senior.utilities.network.NetworkManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardViewModelDefinition : (Scope, ParametersHolder) -> CardViewModel {
  /**
   * Resolution fails in Koin if either type has no unqualified binding.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CardViewModel = CardViewModel(scope.get<CardRepository>(null, null),scope.get<NetworkManager>(null, null))
}
