/*
 * Provides VideoApi to Koin by passing its Java class to the app's Retrofit helper and returning
 * the result, leaving the scope and params unused.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.entertainment.video.data.VideoApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoApiFactory : Function2<Scope, ParametersHolder, VideoApi> {

    override fun invoke(scope: Scope, params: ParametersHolder): VideoApi {
        return Retrofit.getResource(VideoApi::class.java)
    }
}
