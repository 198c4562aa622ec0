/*
 * Supplies a CardUnlockViewModel to Koin, built from the CardRepository that the requesting scope
 * resolves.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.cards.senior.card_unlock.CardUnlockViewModel
import com.qualavio.senior.features.cards.senior.network.CardRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardUnlockViewModelDefinition : (Scope, ParametersHolder) -> CardUnlockViewModel {
  /**
   * The ParametersHolder is never read, so arguments passed at injection time have no effect.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CardUnlockViewModel = CardUnlockViewModel(scope.get<CardRepository>(null, null))
}
