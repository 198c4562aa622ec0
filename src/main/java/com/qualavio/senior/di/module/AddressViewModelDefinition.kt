/*
 * Koin definition that builds a new AddressViewModel through its no-argument constructor and uses
 * neither the scope nor the parameters.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.address.viewModel.AddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddressViewModelDefinition : Function2<Scope, ParametersHolder, AddressViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): AddressViewModel = AddressViewModel()
}
