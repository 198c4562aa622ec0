/*
 * Supplies VideoViewModel to Koin, the last step after the VideoApi and VideoRepository types;
 * each call wraps the resolved VideoRepository in a new view model.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.entertainment.video.data.VideoRepository
import com.qualavio.senior.features.entertainment.video.data.VideoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoViewModelFactory :
    Function2<Scope, ParametersHolder, VideoViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): VideoViewModel {

        return VideoViewModel(
            scope.get(clazz = VideoRepository::class ,qualifier = null, parameters = null),
        )
    }
}
