/*
 * Creates a BlogRepository for Koin, filling its single constructor parameter with whatever the
 * scope has bound for that parameter's type.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.entertainment.blog.data.BlogRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BlogRepositoryDefinition : Function2<Scope, ParametersHolder, BlogRepository> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): BlogRepository {
        return BlogRepository(
            scope.get(),
        )
    }
}
