/*
 * Builds SipDetailsScreenViewModel for Koin from the core-layer DigigoldSipRepository, which is
 * the same dependency CurrentSipListScreenViewModel receives.
 */
package com.qualavio.senior.di.module

import com.qualavio.core.digigold.sip.DigigoldSipRepository
import com.qualavio.senior.features.digigold.ui.sip.sipDetails.SipDetailsScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SipDetailsScreenViewModelDefinition :
    Function2<Scope, ParametersHolder, SipDetailsScreenViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SipDetailsScreenViewModel {
        // The repository is resolved from the scope on each invoke and passed in as sipRepository.
        return SipDetailsScreenViewModel(
            sipRepository = scope.get<DigigoldSipRepository>()
        )
    }

}
