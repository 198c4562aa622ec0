/*
 * Builds DigiGoldSuccessViewModel for Koin from four scope lookups for the user, DigiGold, event
 * and banner repositories, which is more dependencies than any other definition here.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.ui.transactions.success_screen.DigiGoldSuccessViewModel
import com.qualavio.senior.features.events.data.EventRepository
import com.qualavio.senior.viewmodels.repositories.BannerRepository
import com.qualavio.senior.viewmodels.repositories.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DigiGoldSuccessViewModelDefinition :
    Function2<Scope, ParametersHolder, DigiGoldSuccessViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DigiGoldSuccessViewModel {
        // The lookups run in argument order, so a missing EventRepository or BannerRepository
        // definition surfaces only after the first two have already been resolved.
        return DigiGoldSuccessViewModel(
            userRepository = scope.get<UserRepository>(),
            repo = scope.get<DigiGoldRepository>(),
            eventRepo = scope.get<EventRepository>(),
            bannerRepo = scope.get<BannerRepository>()
        )
    }

}
