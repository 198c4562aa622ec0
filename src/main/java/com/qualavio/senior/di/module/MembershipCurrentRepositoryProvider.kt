/*
 * Creates a MembershipCurrentRepository for Koin.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.viewmodels.repositories.MembershipCurrentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MembershipCurrentRepositoryProvider : Function2<Scope, ParametersHolder, MembershipCurrentRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MembershipCurrentRepository {
        // Each scope.get() call is resolved against the type of the constructor parameter it
        // fills, so the two lookups can return objects of different types.
        return MembershipCurrentRepository(
            scope.get(),
            scope.get()
        )
    }
}
