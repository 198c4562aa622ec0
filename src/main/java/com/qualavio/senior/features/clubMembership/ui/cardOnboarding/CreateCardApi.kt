/*
 * Koin definition function that asks Retrofit for a CardApi implementation on each call. The scope
 * and parameters Koin passes go unused.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.features.cards.senior.network.CardApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

class CreateCardApi(private val retrofit: Retrofit) : (Scope, ParametersHolder) -> CardApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CardApi {
        return retrofit.create(CardApi::class.java)
    }

}
