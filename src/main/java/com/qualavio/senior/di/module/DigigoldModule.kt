/*
 * Registers the gold feature with Koin: one API and three repositories as singles, so every get in
 * the same Koin app receives one shared instance, and each screen's view model as a viewModel
 * entry scoped to the requesting ViewModelStore. Nothing is built until a definition is first
 * resolved, so the listing order has no effect on creation.
 */
package com.qualavio.senior.di.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of digital gold (its SIP screens' view models are in sipModule): APIs and repositories as singles, view models as viewModel. */
val digigoldModule: Module = module {
    viewModel(definition = AddBankAccountViewModelDefinition)
    viewModel(definition = BankListViewModelDefinition)
    single(definition = DigiGoldApiDefinition)
    viewModel(definition = DigiGoldBuyViewModelDefinition)
    viewModel(definition = DigiGoldOTPScreenViewModelDefinition)
    single(definition = DigiGoldRepositoryDefinition)
    viewModel(definition = DigiGoldSplashViewModelDefinition)
    viewModel(definition = DigiGoldSuccessViewModelDefinition)
    viewModel(definition = DigiGoldViewModelDefinition)
    // As a single, the core DigigoldRepository is obtained once, on first resolution, and that
    // instance is served to every later get.
    single(definition = CoreDigigoldRepositoryDefinition)
    single(definition = DigigoldSipRepositoryDefinition)
    viewModel(definition = DigigoldTransactionsViewModelDefinition)
    viewModel(definition = DigigoldWalletViewModelDefinition)
    viewModel(definition = GoldPriceViewModelDefinition)
    viewModel(definition = NomineeDetailsViewModelDefinition)
    viewModel(definition = PanCardViewModelDefinition)
    viewModel(definition = SellGoldSummaryViewModelDefinition)
    viewModel(definition = SellGoldViewModelDefinition)
    viewModel(definition = SuccessfullyNomineeDetailsUpdatedViewModelDefinition)
    viewModel(definition = TransactionsDetailsViewModelDefinition)
}
