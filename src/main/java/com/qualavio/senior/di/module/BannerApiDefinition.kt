/*
 * Gives Koin a definition that produces the BannerApi service interface through the project's
 * Retrofit helper instead of resolving it from the scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.viewmodels.apis.BannerApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BannerApiDefinition :
    Function2<Scope, ParametersHolder, BannerApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BannerApi {
        return Retrofit.getResource(BannerApi::class.java)
    }
}
