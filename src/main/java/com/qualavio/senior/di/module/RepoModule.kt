/*
 * Koin module that gives each definition object a lifetime. Single keeps one shared instance per
 * container, factory builds a new instance on each lookup, and viewModel ties the instance to an
 * Android ViewModel owner.
 */
package com.qualavio.senior.di.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** Registers the repositories, network APIs and view models with Koin. */
val repoModule: Module = module {
    single(definition = UserManagerDefinition)
    single(definition = AuthApiDefinition)
    single(definition = UserAuthRepositoryDefinition)
    // Dependencies resolve when an instance is first created, not in the order of this block.
    // Lines here can therefore be reordered without changing what gets injected.
    factory(definition = MembershipCardApiDefinition)
    single(definition = MembershipCardRepositoryDefinition)
    viewModel(definition = CardOnboardingViewModelDefinition)
    single(definition = PlanRepositoryDefinition)
    viewModel(definition = PlanViewModelDefinition)
    viewModel(definition = MembershipDetailsViewModelDefinition)
    single(definition = OrderMembershipCardRepositoryDefinition)
    viewModel(definition = OrderCardViewModelDefinition)
    viewModel(definition = AddressViewModelDefinition)
    factory(definition = AssistanceApiDefinition)
    single(definition = AssistanceRepositoryDefinition)
    viewModel(definition = AssistanceViewModelDefinition)
    viewModel(definition = SplashViewModelDefinition)
}
