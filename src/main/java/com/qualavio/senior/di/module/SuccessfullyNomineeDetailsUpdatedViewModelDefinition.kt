/*
 * Builds SuccessfullyNomineeDetailsUpdatedViewModel for Koin from a UserManager resolved in the
 * scope, and unlike the other view model definitions here it takes no repository.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.common.UserManager
import com.qualavio.senior.features.digigold.ui.nominee.success.SuccessfullyNomineeDetailsUpdatedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SuccessfullyNomineeDetailsUpdatedViewModelDefinition :
    Function2<Scope, ParametersHolder, SuccessfullyNomineeDetailsUpdatedViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SuccessfullyNomineeDetailsUpdatedViewModel {

        // UserManager must have a Koin definition reachable from this scope, or this lookup fails.
        return SuccessfullyNomineeDetailsUpdatedViewModel(
            userManager = scope.get<UserManager>()
        )
    }

}
