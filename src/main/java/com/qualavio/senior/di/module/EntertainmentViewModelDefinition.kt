/*
 * Supplies an EntertainmentViewModel to Koin, wiring it to the EventRepository and
 * BannerRepository resolved from the scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.entertainment.home.EntertainmentViewModel
import com.qualavio.senior.features.events.data.EventRepository
import com.qualavio.senior.viewmodels.repositories.BannerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EntertainmentViewModelDefinition : (Scope, ParametersHolder) -> EntertainmentViewModel {
  /**
   * Only default bindings are looked up, so any qualified EventRepository or BannerRepository is
   * not used here.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): EntertainmentViewModel = EntertainmentViewModel(scope.get<EventRepository>(null, null),scope.get<BannerRepository>(null, null))
}
