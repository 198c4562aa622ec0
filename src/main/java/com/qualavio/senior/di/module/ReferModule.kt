package com.qualavio.senior.di.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of referral: APIs and repositories as singles, view models as viewModel. */
val referModule: Module = module {
    single(definition = ReferApiFactory)
    single(definition = ReferRepositoryFactory)
    viewModel(definition = ReferViewModelFactory)
}
