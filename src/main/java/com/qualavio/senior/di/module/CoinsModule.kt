package com.qualavio.senior.di.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of coins and rewards: APIs and repositories as singles, view models as viewModel. */
val coinsModule: Module = module {
    single(definition = CoinsApiDefinition)
    single(definition = CoinsRepositoryDefinition)
    viewModel(definition = CoinsViewModelDefinition)
    viewModel(definition = CoinProductDetailsViewModelDefinition)
    viewModel(definition = RewardListViewModelFactory)
    viewModel(definition = SharedRewardListViewModelProvider)
}
