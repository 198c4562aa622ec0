/*
 * Supplies an EpisodesRepository to Koin, built around the EpisodesApi resolved from the scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.episodes.data.EpisodesApi
import com.qualavio.senior.features.shows.data.EpisodesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EpisodesRepositoryDefinition : (Scope, ParametersHolder) -> EpisodesRepository {
  /**
   * Its only dependency is the default EpisodesApi binding, and the parameters go unused.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): EpisodesRepository = EpisodesRepository(scope.get<EpisodesApi>(null, null))
}
