/*
 * Provides ReferApi to Koin through the app's Retrofit helper by passing it the interface's Java
 * class, so it needs no other Koin entries.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.refer.data.api.ReferApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReferApiFactory : Function2<Scope, ParametersHolder, ReferApi> {

    override fun invoke(scope: Scope, params: ParametersHolder): ReferApi {
        return Retrofit.getResource(ReferApi::class.java)
    }
}
