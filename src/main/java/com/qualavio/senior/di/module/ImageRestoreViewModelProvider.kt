/*
 * Creates an ImageRestoreViewModel for Koin with one dependency resolved from the scope by type;
 * if that type is not registered, Koin throws when the view model is created.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.imageRestore.data.ImageRestoreViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageRestoreViewModelProvider : Function2<Scope, ParametersHolder, ImageRestoreViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImageRestoreViewModel {
        return ImageRestoreViewModel(scope.get())
    }
}
