/*
 * Koin definition function that builds AuthApi by having the injected Retrofit instance create an
 * implementation of the interface; the scope and parameters are ignored.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import com.qualavio.senior.features.auth.data.AuthApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class AuthApiFactory(
    private val retrofit: Retrofit
) : (Scope, ParametersHolder) -> AuthApi {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }
}
