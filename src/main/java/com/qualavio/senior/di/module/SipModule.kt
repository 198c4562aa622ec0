package com.qualavio.senior.di.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the gold SIP screens' view models (the gold APIs and repositories are in digigoldModule). */
val sipModule: Module = module {
    viewModel(definition = CurrentSipListScreenViewModelDefinition)
    viewModel(definition = SetupSipScreenViewModelDefinition)
    viewModel(definition = SipCheckoutScreenViewModelDefinition)
    viewModel(definition = SipDetailsScreenViewModelDefinition)
    viewModel(definition = SipInstallmentListViewModelDefinition)
    viewModel(definition = SipSuccessViewModelDefinition)
}
