/*
 * Koin setup callback for previews that builds a Retrofit with a localhost base URL and registers
 * the preview module.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import org.koin.core.KoinApplication
import org.koin.dsl.module

import retrofit2.Retrofit

internal class PreviewKoinApp : (KoinApplication) -> Unit {
    override fun invoke(app: KoinApplication) {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://localhost:8080")
            .build()

        // The module declaration receives the Retrofit instance built here.
        app.modules(module(moduleDeclaration = PreviewKoinModule(retrofit)))
    }
}
