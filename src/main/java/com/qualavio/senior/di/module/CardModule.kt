package com.qualavio.senior.di.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The card part's Koin definitions: the senior card (API, repository, card/settings/lock/unlock view models),
 * card registration, full KYC and passbook, plus the family side (repoModuleChild).
 */
val cardModule: Module = module {
    includes(repoModuleChild)
    single(definition = CardApiDefinition)
    single(definition = CardRepositoryDefinition)
    viewModel { CardViewModelDefinition(this, it) }
    viewModel { CardSettingsViewModelDefinition(this, it) }
    viewModel { CardUnlockViewModelDefinition(this, it) }
    viewModel(definition = CardLockModelDefinition)
    single(definition = CardStepsApiDefinition)
    single(definition = CardStepsRepositoryDefinition)
    viewModel(definition = CardStepsViewModelDefinition)
    single { FullKycApiDefinition(this, it) }
    single { FullKycRepositoryDefinition(this, it) }
    viewModel(definition = FullKycViewModelFactory)
    viewModel(definition = PassbookViewModelFactory)
}
