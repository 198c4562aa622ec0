/*
 * Supplies BbpsApi to Koin by asking the project's Retrofit helper for an implementation of that
 * interface, without resolving anything from the scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.bbps.data.BbpsApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BbpsApiDefinition : Function2<Scope, ParametersHolder, BbpsApi> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): BbpsApi {
        return Retrofit.getResource(BbpsApi::class.java)
    }
}
