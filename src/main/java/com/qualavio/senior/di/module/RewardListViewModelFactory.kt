/*
 * Builds a RewardListViewModel for Koin from four repositories resolved out of the calling scope,
 * then passes them to its constructor in the order listed.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.coins.data.repository.CoinsRepository
import com.qualavio.senior.features.coins.ui.fragment.coins_rewards_list.RewardListViewModel
import com.qualavio.senior.features.events.data.EventRepository
import com.qualavio.senior.viewmodels.repositories.CoinRepository
import com.qualavio.senior.viewmodels.repositories.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RewardListViewModelFactory :
    Function2<Scope, ParametersHolder, RewardListViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): RewardListViewModel {

        // CoinRepository and CoinsRepository are distinct types from different packages and both
        // are resolved here, so each needs its own definition, or Koin throws on the missing one.
        return RewardListViewModel(
            scope.get(clazz = CoinRepository::class ,qualifier = null, parameters = null),
                scope.get(clazz = CoinsRepository::class ,qualifier = null, parameters = null),
                scope.get(clazz = EventRepository::class ,qualifier = null, parameters = null),
                scope.get(clazz = UserRepository::class ,qualifier = null, parameters = null),
        )
    }
}
