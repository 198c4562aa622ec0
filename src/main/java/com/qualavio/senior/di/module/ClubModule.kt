package com.qualavio.senior.di.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of club membership: APIs and repositories as singles, view models as viewModel. */
val clubModule: Module = module {
    single(definition = ClubApiDefinition)
}
