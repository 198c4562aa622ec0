/*
 * Supplies CardStepsApi to Koin by handing CardStepsApi::class.java to the project's
 * Retrofit.getResource and returning its result, without touching the scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.cards.senior.card_steps.network.CardStepsApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardStepsApiDefinition : Function2<Scope, ParametersHolder, CardStepsApi> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): CardStepsApi {
        return Retrofit.getResource(CardStepsApi::class.java)
    }
}
