/*
 * Koin definition function that builds CardApi by having the injected Retrofit instance create an
 * implementation of the interface; the scope and parameters are ignored.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import com.qualavio.senior.features.cards.senior.network.CardApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class CardApiFactory(
    private val retrofit: Retrofit
) : (Scope, ParametersHolder) -> CardApi {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CardApi {
        return retrofit.create(CardApi::class.java)
    }
}
