/*
 * Supplies PassbookViewModel to Koin in the Scope-plus-parameters function form of a definition,
 * wrapping a CardRepository resolved from the calling scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.cards.senior.network.CardRepository
import com.qualavio.senior.features.cards.senior.passbook.viewmodel.PassbookViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PassbookViewModelFactory :
    Function2<Scope, ParametersHolder, PassbookViewModel> {

    /**
     * Each call constructs a fresh view model, and params is never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PassbookViewModel {

        return PassbookViewModel(
            scope.get(clazz = CardRepository::class ,qualifier = null, parameters = null),
        )
    }
}
