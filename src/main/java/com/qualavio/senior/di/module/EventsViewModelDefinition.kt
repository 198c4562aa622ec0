/*
 * Supplies an EventsViewModel to Koin, pairing the EventRepository with the NetworkManager, both
 * resolved from the scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.events.EventsViewModel
import com.qualavio.senior.features.events.data.EventRepository
import com.qualavio.senior.utilities.network.NetworkManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventsViewModelDefinition : (Scope, ParametersHolder) -> EventsViewModel {
  /**
   * A missing default binding for either type makes the lookup fail.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): EventsViewModel = EventsViewModel(scope.get<EventRepository>(null, null),scope.get<NetworkManager>(null, null))
}
