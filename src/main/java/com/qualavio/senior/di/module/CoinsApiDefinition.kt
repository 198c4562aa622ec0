/*
 * Koin definition that builds the CoinsApi service by asking the shared Retrofit helper for an
 * implementation of that interface.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.coins.data.CoinsApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoinsApiDefinition : (Scope, ParametersHolder) -> CoinsApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoinsApi {
        return Retrofit.getResource(CoinsApi::class.java)
    }
}
