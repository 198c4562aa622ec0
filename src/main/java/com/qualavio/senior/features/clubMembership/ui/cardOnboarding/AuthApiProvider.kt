/*
 * Koin definition that builds an AuthApi by having the captured Retrofit instance generate an
 * implementation, ignoring the scope and parameters.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.features.auth.data.AuthApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal class AuthApiProvider(
    private val retrofit: Retrofit,
) : (Scope, ParametersHolder) -> AuthApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthApi =
        retrofit.create(AuthApi::class.java)
}
