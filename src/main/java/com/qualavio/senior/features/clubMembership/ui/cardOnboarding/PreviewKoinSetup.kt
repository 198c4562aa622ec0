/*
 * Adds a single Koin module to the given KoinApplication for previews. A Retrofit with a localhost
 * base URL creates AuthApi and CardApi, and each is wrapped by its repository.
 * CardOnboardingViewModel takes its two constructor arguments from this module.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.cards.senior.network.CardApi
import com.qualavio.senior.features.cards.senior.network.CardRepository

import org.koin.core.KoinApplication
import org.koin.dsl.module

import retrofit2.Retrofit

// Registers the dependencies needed by the interests screen preview.
internal object PreviewKoinSetup : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        // Retrofit's build() throws without a base URL, so one is set even though nothing here
        // sends a request.
        val testRetrofit = Retrofit.Builder()
            .baseUrl("https://localhost:8080")
            .build()
        koinApplication.modules(
            module {
                single<AuthApi> { testRetrofit.create(AuthApi::class.java) }
                // single keeps one instance per application, and get() resolves the argument from
                // this module.
                single<UserAuthRepository> { UserAuthRepository(get()) }

                single<CardApi> { testRetrofit.create(CardApi::class.java) }
                single<CardRepository> { CardRepository(get()) }

                    // factory builds a new view model on every request, unlike the singles above.
                    factory<CardOnboardingViewModel> {
                        CardOnboardingViewModel(get(), get())
                    }
            }
        )
    }
}
