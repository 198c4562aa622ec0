/*
 * Supplies VideoRepository to Koin around a VideoApi, the type VideoApiFactory produces, resolved
 * from the calling scope. Without a reachable VideoApi definition, the lookup throws.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.entertainment.video.data.VideoApi
import com.qualavio.senior.features.entertainment.video.data.VideoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoRepositoryFactory :
    Function2<Scope, ParametersHolder, VideoRepository> {

    override fun invoke(scope: Scope, params: ParametersHolder): VideoRepository {

        return VideoRepository(
            scope.get(clazz = VideoApi::class ,qualifier = null, parameters = null),
        )
    }
}
