package com.qualavio.senior.di.module

import com.qualavio.core.digigold.sip.DigigoldSipRepository
import com.qualavio.senior.features.digigold.ui.sip.currentSipList.CurrentSipListScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Uses DigigoldSipRepository from com.qualavio.core, not the features-layer DigiGoldRepository that
 * the other digigold screens take.
 */
object CurrentSipListScreenViewModelDefinition :
    Function2<Scope, ParametersHolder, CurrentSipListScreenViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CurrentSipListScreenViewModel {
        return CurrentSipListScreenViewModel(
            sipRepository = scope.get<DigigoldSipRepository>()
        )
    }

}
