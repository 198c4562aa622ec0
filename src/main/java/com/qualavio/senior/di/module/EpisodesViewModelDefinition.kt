/*
 * Supplies an EpisodesViewModel to Koin, constructed from the EpisodesRepository resolved from the
 * scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.shows.data.EpisodesRepository
import com.qualavio.senior.features.shows.data.EpisodesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EpisodesViewModelDefinition : (Scope, ParametersHolder) -> EpisodesViewModel {
  /**
   * No arguments from the ParametersHolder reach the view model.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): EpisodesViewModel = EpisodesViewModel(scope.get<EpisodesRepository>(null, null))
}
