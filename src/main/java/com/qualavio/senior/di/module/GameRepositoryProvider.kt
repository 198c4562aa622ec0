/*
 * Creates a GameRepository for Koin, whose single constructor dependency is resolved from the
 * scope by the parameter's declared type.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.entertainment.game.data.GameRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GameRepositoryProvider : Function2<Scope, ParametersHolder, GameRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GameRepository {
        return GameRepository(scope.get())
    }
}
