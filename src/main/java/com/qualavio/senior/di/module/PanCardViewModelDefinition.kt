/*
 * Builds PanCardViewModel for Koin by resolving the features-layer DigiGoldRepository from the
 * scope, which is the view model's sole dependency.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.ui.kyc.addPanCard.PanCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PanCardViewModelDefinition :
    Function2<Scope, ParametersHolder, PanCardViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PanCardViewModel {
        // Koin throws at this call if DigiGoldRepository cannot be resolved from the scope.
        return PanCardViewModel(repo = scope.get<DigiGoldRepository>())
    }

}
