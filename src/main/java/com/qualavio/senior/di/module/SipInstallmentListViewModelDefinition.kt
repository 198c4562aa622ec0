/*
 * Creates a SipInstallmentListViewModel for Koin, filling its single constructor parameter with
 * the scope's binding for that parameter's type; a missing binding makes resolution throw.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.digigold.ui.sip.sipInstallmentList.SipInstallmentListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SipInstallmentListViewModelDefinition : Function2<Scope, ParametersHolder, SipInstallmentListViewModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SipInstallmentListViewModel {
        return SipInstallmentListViewModel(
            scope.get(),
        )
    }
}
