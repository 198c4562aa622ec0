/*
 * Creates a GameViewModel for Koin; its one constructor dependency is looked up in the scope by
 * type, so that type must be registered.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.entertainment.game.data.GameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GameViewModelProvider : Function2<Scope, ParametersHolder, GameViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GameViewModel {
        return GameViewModel(scope.get())
    }
}
