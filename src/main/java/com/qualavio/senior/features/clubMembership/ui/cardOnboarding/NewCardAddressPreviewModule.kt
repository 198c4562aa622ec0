/*
 * Fills a Koin module with the preview's dependency chain: two Retrofit-generated APIs, the
 * repositories that wrap them and the card onboarding view model.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.cards.senior.network.CardApi
import com.qualavio.senior.features.cards.senior.network.CardRepository

import org.koin.core.module.Module

import retrofit2.Retrofit

internal class NewCardAddressPreviewModule(
    private val retrofit: Retrofit,
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<AuthApi>(definition = AuthApiProvider(retrofit))
        module.single<UserAuthRepository>(definition = UserAuthRepositoryProvider)
        module.single<CardApi>(definition = CardApiProvider(retrofit))
        module.single<CardRepository>(definition = CardRepositoryProvider)
        // Uses a factory rather than a single, so each request gets a new view model while the
        // APIs and repositories stay shared.
        module.factory<CardOnboardingViewModel>(definition = CardOnboardingViewModelProvider)
    }
}
