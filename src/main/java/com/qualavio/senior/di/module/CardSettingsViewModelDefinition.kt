/*
 * Supplies a CardSettingsViewModel to Koin by pulling its CardRepository and NetworkManager from
 * the scope being resolved.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.cards.senior.card_settings.CardSettingsViewModel
import com.qualavio.senior.features.cards.senior.network.CardRepository
import com.qualavio.senior.utilities.network.NetworkManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardSettingsViewModelDefinition : (Scope, ParametersHolder) -> CardSettingsViewModel {
  /**
   * The null qualifier selects the unqualified binding of each type, and the parameters go unused.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CardSettingsViewModel = CardSettingsViewModel(scope.get<CardRepository>(null, null),scope.get<NetworkManager>(null, null))
}
