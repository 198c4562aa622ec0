/*
 * Supplies ImageRestoreApi to Koin through the project's Retrofit helper, keyed by the interface
 * class; nothing from the scope or the passed parameters is read.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.imageRestore.data.api.ImageRestoreApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageRestoreApiProvider : Function2<Scope, ParametersHolder, ImageRestoreApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImageRestoreApi {
        return Retrofit.getResource(ImageRestoreApi::class.java)
    }
}
