/*
 * Koin definition that builds OrderCardViewModel from three repositories resolved by type:
 * OrderMembershipCardRepository, UserRepository and UserAuthRepository, in constructor order.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.clubMembership.repository.OrderMembershipCardRepository
import com.qualavio.senior.features.clubMembership.viewModel.OrderCardViewModel
import com.qualavio.senior.viewmodels.repositories.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderCardViewModelDefinition : Function2<Scope, ParametersHolder, OrderCardViewModel> {
    /**
     * Each lookup runs when the view model is created, not when the module loads, so a type with
     * no registration fails at that moment.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): OrderCardViewModel = OrderCardViewModel(scope.get<OrderMembershipCardRepository>(
        OrderMembershipCardRepository::class, null, null), scope.get<UserRepository>(UserRepository::class, null, null), scope.get<UserAuthRepository>(UserAuthRepository::class, null, null))
}
