/*
 * Creates an ImageRestoreRepository for Koin, taking its sole dependency from the scope; Koin
 * infers which type to fetch from the constructor's parameter.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.imageRestore.data.repo.ImageRestoreRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageRestoreRepositoryProvider : Function2<Scope, ParametersHolder, ImageRestoreRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImageRestoreRepository {
        return ImageRestoreRepository(scope.get())
    }
}
