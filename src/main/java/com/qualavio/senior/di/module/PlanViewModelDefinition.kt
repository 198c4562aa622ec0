/*
 * Koin definition that builds PlanViewModel from PlanRepository, UserRepository and
 * MembershipCurrentRepository. They are resolved by type and passed in that order.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.clubMembership.repository.PlanRepository
import com.qualavio.senior.features.clubMembership.viewModel.PlanViewModel
import com.qualavio.senior.viewmodels.repositories.MembershipCurrentRepository
import com.qualavio.senior.viewmodels.repositories.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlanViewModelDefinition : Function2<Scope, ParametersHolder, PlanViewModel> {
    /**
     * PlanRepository is a single, so all plan view models share one repository, built from a
     * single ClubApi lookup.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): PlanViewModel = PlanViewModel(scope.get<PlanRepository>(
        PlanRepository::class, null, null), scope.get<UserRepository>(UserRepository::class, null, null), scope.get<MembershipCurrentRepository>(MembershipCurrentRepository::class, null, null))
}
