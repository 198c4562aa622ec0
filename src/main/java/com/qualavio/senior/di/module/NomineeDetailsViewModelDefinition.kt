/*
 * Builds NomineeDetailsViewModel for Koin with only the features-layer DigiGoldRepository,
 * resolved from the scope given to invoke.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.ui.nominee.NomineeDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NomineeDetailsViewModelDefinition : Function2<Scope, ParametersHolder, NomineeDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NomineeDetailsViewModel {
        // No UserRepository is passed here, unlike most of the neighbouring digigold view model
        // definitions.
        return NomineeDetailsViewModel(
            repo = scope.get<DigiGoldRepository>(),
        )
    }

}
