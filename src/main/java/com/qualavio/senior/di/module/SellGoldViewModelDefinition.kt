/*
 * Builds SellGoldViewModel for Koin through an expression-bodied invoke, looking up UserRepository
 * and the features-layer DigiGoldRepository in the scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.ui.sell.page.SellGoldViewModel
import com.qualavio.senior.viewmodels.repositories.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SellGoldViewModelDefinition :
    Function2<Scope, ParametersHolder, SellGoldViewModel> {
    /**
     * Named arguments keep this call valid if the constructor's parameter order changes.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SellGoldViewModel = SellGoldViewModel(
        userRepository = scope.get<UserRepository>(),
        repo = scope.get<DigiGoldRepository>()
    )
}
