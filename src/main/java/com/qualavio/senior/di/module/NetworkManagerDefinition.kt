/*
 * Koin definition that builds a NetworkManager from the Android Context resolved in the scope,
 * which must therefore have a Context registered.
 */
package com.qualavio.senior.di.module

import android.content.Context

import com.qualavio.senior.utilities.network.NetworkManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkManagerDefinition : (Scope, ParametersHolder) -> NetworkManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkManager {
        return NetworkManager(scope.get<Context>())
    }
}
