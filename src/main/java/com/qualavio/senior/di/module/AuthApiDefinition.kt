/*
 * Koin definition that gets the AuthApi by passing its class to Retrofit.getResource. It uses
 * neither the scope nor the parameters.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.auth.data.AuthApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthApiDefinition : Function2<Scope, ParametersHolder, AuthApi> {
    override fun invoke(scope: Scope, it: ParametersHolder): AuthApi = Retrofit.getResource(AuthApi::class.java)
}
