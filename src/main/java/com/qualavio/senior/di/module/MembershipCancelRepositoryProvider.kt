/*
 * Creates a MembershipCancelRepository for Koin from two scope lookups, each resolved by the type
 * of its constructor parameter, so both types must be resolvable from this scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.viewmodels.repositories.MembershipCancelRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MembershipCancelRepositoryProvider : Function2<Scope, ParametersHolder, MembershipCancelRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MembershipCancelRepository {
        return MembershipCancelRepository(
            scope.get(),
            scope.get()
        )
    }
}
