/*
 * Koin definition that builds a CardApi by having the captured Retrofit instance generate an
 * implementation; the scope and parameters Koin passes are unused.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.features.cards.senior.network.CardApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal class CardApiProvider(
    private val retrofit: Retrofit,
) : (Scope, ParametersHolder) -> CardApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardApi =
        retrofit.create(CardApi::class.java)
}
