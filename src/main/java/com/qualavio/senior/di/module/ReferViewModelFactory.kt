/*
 * Supplies ReferViewModel to Koin, the last step in the chain from ReferApi through
 * ReferRepository; each call builds a new view model around the ReferRepository resolved from the
 * scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.refer.data.ReferViewModel
import com.qualavio.senior.features.refer.data.repo.ReferRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReferViewModelFactory :
    Function2<Scope, ParametersHolder, ReferViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): ReferViewModel {

        return ReferViewModel(
            scope.get(clazz = ReferRepository::class ,qualifier = null, parameters = null),
        )
    }
}
