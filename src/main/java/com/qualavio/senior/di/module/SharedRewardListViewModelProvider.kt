/*
 * Creates the SharedRewardListViewModel for Koin with one dependency drawn from the scope by its
 * parameter type; parameters supplied at injection are not read.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.coins.ui.fragment.coins_rewards_list.SharedRewardListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedRewardListViewModelProvider : Function2<Scope, ParametersHolder, SharedRewardListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedRewardListViewModel {
        return SharedRewardListViewModel(scope.get())
    }
}
