/*
 * Koin definition function that wraps the AuthApi resolved from the current scope in a
 * UserAuthRepository.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.UserAuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserAuthRepositoryFactory : (Scope, ParametersHolder) -> UserAuthRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): UserAuthRepository {
        // AuthApi must be registered in this scope, for example through AuthApiFactory, or get
        // throws.
        return UserAuthRepository(scope.get(AuthApi::class))
    }
}
