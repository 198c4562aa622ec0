/*
 * Koin definition that obtains the DigiGoldApi implementation from the shared Retrofit helper's
 * getResource, using neither the scope nor the parameters.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.digigold.data.DigiGoldApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DigiGoldApiDefinition : (Scope, ParametersHolder) -> DigiGoldApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DigiGoldApi {
        return Retrofit.getResource(DigiGoldApi::class.java)
    }
}
