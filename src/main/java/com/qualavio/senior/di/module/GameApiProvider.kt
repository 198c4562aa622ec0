/*
 * Builds the GameApi for Koin by asking the project's Retrofit helper for that interface; the
 * scope and parameters are not used.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.entertainment.game.data.GameApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GameApiProvider : Function2<Scope, ParametersHolder, GameApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GameApi {
        return Retrofit.getResource(GameApi::class.java)
    }
}
