/*
 * Registers Koin definitions on a given KoinApplication so that CardOnboardingViewModel can be
 * resolved. One Retrofit instance backs both API interfaces. Each repository gets its API through
 * get(), and the view model is built from what the module provides.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.cards.senior.network.CardApi
import com.qualavio.senior.features.cards.senior.network.CardRepository
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.CardOnboardingViewModel
import org.koin.core.KoinApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

private object MembershipCardDetailsPreviewKoin : (KoinApplication) -> Unit {
    override fun invoke(app: KoinApplication) {
        // Built once, outside the module, so both API singletons share this Retrofit instance.
        val retrofit = Retrofit.Builder().baseUrl("https://localhost:8080").build()
        app.modules(module {
            single { retrofit.create<AuthApi>() }
            single { UserAuthRepository(get()) }
            single { retrofit.create<CardApi>() }
            single { CardRepository(get()) }
            // A factory rather than a single, so every injection builds a new view model; its
            // get() arguments are resolved by type.
            factory { CardOnboardingViewModel(get(), get()) }
        })
    }
}
