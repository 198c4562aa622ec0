/*
 * Declares the preview dependency graph: Retrofit-created API interfaces feed singleton
 * repositories, which Koin then injects into CardOnboardingViewModel.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.cards.senior.network.CardApi
import com.qualavio.senior.features.cards.senior.network.CardRepository

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

import retrofit2.Retrofit

internal class PreviewKoinModule(private val retrofit: Retrofit) : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            single<AuthApi> { retrofit.create(AuthApi::class.java) }

            // get() resolves the AuthApi single declared above when this repository is first
            // requested.
            single { UserAuthRepository(get()) }

            single<CardApi> { retrofit.create(CardApi::class.java) }

            single { CardRepository(get()) }

            // Each get() is resolved by parameter type; unlike the singles, a view model instance
            // is created per owner scope.
            viewModel {
                CardOnboardingViewModel(get(), get())
            }
        }
    }
}
