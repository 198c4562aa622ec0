/*
 * Creates a UserRepository for Koin from the scope's UserManager binding; the explicit type
 * argument fixes the lookup to UserManager instead of leaving it to inference.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.common.UserManager
import com.qualavio.senior.viewmodels.repositories.UserRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserRepositoryDefinition : Function2<Scope, ParametersHolder, UserRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserRepository {
        return UserRepository(
            scope.get<UserManager>()
        )
    }
}
