/*
 * Builds SetupSipScreenViewModel for Koin from a single repository resolved in the given scope,
 * and the import decides which repository type is requested.
 */
package com.qualavio.senior.di.module

import com.qualavio.core.digigold.DigigoldRepository
import com.qualavio.senior.features.digigold.ui.sip.setupSIP.SetupSipScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SetupSipScreenViewModelDefinition :
    Function2<Scope, ParametersHolder, SetupSipScreenViewModel> {
    /**
     * scope.get is keyed on its reified type argument, so changing the import would silently
     * change which definition gets requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SetupSipScreenViewModel {
        // This DigigoldRepository is the com.qualavio.core type, distinct from
        // features.digigold.data.DigiGoldRepository.
        return SetupSipScreenViewModel(repo = scope.get<DigigoldRepository>())
    }

}
