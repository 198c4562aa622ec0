/*
 * Supplies CardApi to Koin by passing the interface class to the project's Retrofit.getResource,
 * which returns the instance used as the binding.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.cards.senior.network.CardApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardApiDefinition:  Function2<Scope, ParametersHolder, CardApi> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): CardApi {
        return Retrofit.getResource(CardApi::class.java)
    }
}
