/*
 * Koin definition that builds UserAuthRepository from the AuthApi resolved by type. Both are
 * singles, so the repository is built once around one AuthApi instance.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.UserAuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserAuthRepositoryDefinition : Function2<Scope, ParametersHolder, UserAuthRepository> {
    override fun invoke(scope: Scope, it: ParametersHolder): UserAuthRepository = UserAuthRepository(scope.get<AuthApi>(
        AuthApi::class, null, null))
}
