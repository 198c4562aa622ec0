/*
 * Supplies FullKycViewModel to Koin in the Scope-plus-parameters function shape a definition
 * takes; each call builds a new view model around the resolved FullKycRepository.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.cards.senior.fullKyc.network.domain.FullKycRepository
import com.qualavio.senior.features.cards.senior.fullKyc.network.viewmodel.FullKycViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FullKycViewModelFactory :
    Function2<Scope, ParametersHolder, FullKycViewModel> {

    /**
     * Any parameters passed when the view model is injected are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FullKycViewModel {

        return FullKycViewModel(
            scope.get(clazz = FullKycRepository::class ,qualifier = null, parameters = null),
        )
    }
}
