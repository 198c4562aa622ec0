/*
 * Adds a Koin module to the given KoinApplication that builds auth and card APIs from one Retrofit
 * instance, wraps each in its repository, and supplies CardOnboardingViewModel from those
 * bindings.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.cards.senior.network.CardApi
import com.qualavio.senior.features.cards.senior.network.CardRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.KoinApplication
import org.koin.dsl.module
import retrofit2.Retrofit

class KoinPreviewSetup : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        // Built once per invoke and captured by both API singletons; Retrofit requires baseUrl
        // before build() and throws otherwise.
        val retrofit = Retrofit.Builder()
                .baseUrl("https://localhost:8080")
                .build()
        koinApplication.modules(
                module {
                    single { retrofit.create(AuthApi::class.java) }
                    single { UserAuthRepository(get()) }
                    single { retrofit.create(CardApi::class.java) }
                    single { CardRepository(get()) }
                    // Both get() calls are resolved by type from the singles above, with a new
                    // view model for each request.
                    viewModel { CardOnboardingViewModel(get(), get()) }
                }
        )
    }

}
