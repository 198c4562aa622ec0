/*
 * Koin definition that gets the AssistanceApi by passing its class to Retrofit.getResourceChatBot.
 * It reads nothing from the scope or the parameters.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.concierge.data.AssistanceApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssistanceApiDefinition : Function2<Scope, ParametersHolder, AssistanceApi> {
    override fun invoke(scope: Scope, it: ParametersHolder): AssistanceApi = Retrofit.getResourceChatBot(AssistanceApi::class.java)
}
