/*
 * Supplies ShowsViewModel to Koin: each call builds a new view model around the ShowsRepository
 * resolved from the calling scope and ignores any parameters passed at injection time.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.entertainment.retroTv.data.ShowsRepository
import com.qualavio.senior.features.entertainment.retroTv.data.ShowsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowsViewModelFactory :
    Function2<Scope, ParametersHolder, ShowsViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): ShowsViewModel {

        return ShowsViewModel(
            scope.get(clazz = ShowsRepository::class ,qualifier = null, parameters = null),
        )
    }
}
