/*
 * Supplies a HomeViewModel to Koin from an Android Context, a CoinRepository and a UserRepository
 * resolved from the scope, in that constructor order.
 */
package com.qualavio.senior.di.module

import android.content.Context
import com.qualavio.senior.viewmodels.HomeViewModel
import com.qualavio.senior.viewmodels.repositories.CoinRepository
import com.qualavio.senior.viewmodels.repositories.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeDataViewModelDefinition : (Scope, ParametersHolder) -> HomeViewModel {
  /**
   * A Context binding must exist in the graph for the first lookup to succeed.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): HomeViewModel = HomeViewModel(scope.get<Context>(null, null),scope.get<CoinRepository>(null, null),scope.get<UserRepository>(null, null))
}
