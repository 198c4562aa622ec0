/*
 * Creates a MembershipCancelViewModel for Koin; its two constructor arguments come from separate
 * scope lookups, typed by the parameters they fill, and the passed parameters go unused.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.viewmodels.MembershipCancelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MembershipCancelViewModelProvider : Function2<Scope, ParametersHolder, MembershipCancelViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MembershipCancelViewModel {
        return MembershipCancelViewModel(
            scope.get(),
            scope.get()
        )
    }
}
