/*
 * Koin definition that builds MembershipDetailsViewModel from a UserRepository and a
 * BannerRepository, passed in that order. Each is resolved by type from the scope, with no
 * qualifier and no parameters.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.clubMembership.viewModel.MembershipDetailsViewModel
import com.qualavio.senior.viewmodels.repositories.BannerRepository
import com.qualavio.senior.viewmodels.repositories.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MembershipDetailsViewModelDefinition : Function2<Scope, ParametersHolder, MembershipDetailsViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): MembershipDetailsViewModel = MembershipDetailsViewModel(scope.get<UserRepository>(
        UserRepository::class, null, null), scope.get<BannerRepository>(BannerRepository::class, null, null))
}
