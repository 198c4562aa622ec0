/*
 * Creates a MembershipCurrentViewModel for Koin, resolving its single constructor dependency from
 * the scope by type and ignoring any parameters supplied at injection.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.viewmodels.MembershipCurrentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MembershipCurrentViewModelProvider : Function2<Scope, ParametersHolder, MembershipCurrentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MembershipCurrentViewModel {
        return MembershipCurrentViewModel(
            scope.get()
        )
    }
}
