package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.ui.home.GoldPriceViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds GoldPriceViewModel from one scoped dependency and never reads the ParametersHolder
 * values.
 */
internal object GoldPriceViewModelDefinition : Function2<Scope, ParametersHolder, GoldPriceViewModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): GoldPriceViewModel {
        return GoldPriceViewModel(
            scope.get()
        )
    }
}
