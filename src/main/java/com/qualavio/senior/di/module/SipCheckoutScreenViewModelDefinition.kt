/*
 * Creates a SIPCheckoutScreenViewModel for Koin from two scope lookups; each get takes its type
 * from the constructor parameter at the same position and throws if that type is unbound.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.ui.sip.checkout.SIPCheckoutScreenViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SipCheckoutScreenViewModelDefinition: Function2<Scope, ParametersHolder, SIPCheckoutScreenViewModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SIPCheckoutScreenViewModel {
        return SIPCheckoutScreenViewModel(
            scope.get(),
            scope.get()
        )
    }
}
