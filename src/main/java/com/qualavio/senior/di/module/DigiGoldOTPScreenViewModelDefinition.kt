/*
 * Builds DigiGoldOTPScreenViewModel for Koin, pulling UserRepository and the features-layer
 * DigiGoldRepository out of the scope passed to invoke.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.ui.otpScreen.DigiGoldOTPScreenViewModel
import com.qualavio.senior.viewmodels.repositories.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DigiGoldOTPScreenViewModelDefinition :
    Function2<Scope, ParametersHolder, DigiGoldOTPScreenViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DigiGoldOTPScreenViewModel {
        // Both lookups are by type alone, with no qualifier, so each one resolves to the
        // unqualified definition of that type.
        return DigiGoldOTPScreenViewModel(
         userRepository = scope.get<UserRepository>(),
            repo = scope.get<DigiGoldRepository>()
        )
    }

}
