package com.qualavio.senior.di.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the start, sign-in, home, profile and the main screen: APIs and repositories as singles, view models as viewModel. */
val startModule: Module = module {
    single(definition = BannerApiDefinition)
    single(definition = BannerRepositoryDefinition)
    viewModel(definition = MainViewModelDefinition)
    single(definition = MembershipCancelRepositoryProvider)
    viewModel(definition = MembershipCancelViewModelProvider)
    single(definition = MembershipCurrentApiProvider)
    single(definition = MembershipCurrentRepositoryProvider)
    viewModel(definition = MembershipCurrentViewModelProvider)
    single(definition = NetworkManagerDefinition)
    single(definition = CoinRepositoryDefinition)
    viewModel(definition = HomeDataViewModelDefinition)
    single(definition = UserRepositoryDefinition)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = ProfileViewModelDefinition)
    viewModel(definition = UserAuthViewModelDefinition)
}
