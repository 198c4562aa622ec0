/*
 * Koin definition function that builds the AuthApi service from the injected Retrofit instance,
 * ignoring the scope and any parameters passed in.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.features.auth.data.AuthApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

class CreateAuthApi(private val retrofit: Retrofit) : (Scope, ParametersHolder) -> AuthApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

}
