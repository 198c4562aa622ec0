/*
 * Koin definition that creates a SipSuccessViewModel from the BannerRepository and
 * DigiGoldRepository resolved in the scope; resolution fails if either is unregistered, and
 * parameters are ignored.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.ui.sip.sipSuccess.ui.SipSuccessViewModel
import com.qualavio.senior.viewmodels.repositories.BannerRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SipSuccessViewModelDefinition : (Scope, ParametersHolder) -> SipSuccessViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SipSuccessViewModel {
        return SipSuccessViewModel(scope.get<BannerRepository>(), scope.get<DigiGoldRepository>())
    }
}
