/*
 * Supplies an EventRepository to Koin, resolving its EventsApi, NetworkManager and UserManager
 * from the scope and passing them in that order.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.common.UserManager
import com.qualavio.senior.features.events.data.EventRepository
import com.qualavio.senior.features.events.data.EventsApi
import com.qualavio.senior.utilities.network.NetworkManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventRepositoryDefinition : (Scope, ParametersHolder) -> EventRepository {
  /**
   * All three lookups use the default unqualified binding of each type.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): EventRepository = EventRepository(scope.get<EventsApi>(null, null),scope.get<NetworkManager>(null, null),scope.get<UserManager>(null, null))
}
