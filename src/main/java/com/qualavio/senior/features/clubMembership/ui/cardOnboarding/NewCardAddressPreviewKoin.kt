/*
 * Koin application hook that registers the new-card address preview module with a Retrofit
 * instance aimed at a local address.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import org.koin.core.KoinApplication
import org.koin.dsl.module

import retrofit2.Retrofit

internal class NewCardAddressPreviewKoin : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        // Retrofit's build() throws unless a base URL is set.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://localhost:8080")
            .build()
        koinApplication.modules(module(moduleDeclaration = NewCardAddressPreviewModule(retrofit)))
    }
}
