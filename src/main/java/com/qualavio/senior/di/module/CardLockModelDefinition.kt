/*
 * Creates a CardLockModel for Koin, resolving its one constructor argument from the scope by that
 * parameter's type; resolution throws if that type is unbound.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.cards.senior.card_lock.CardLockModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardLockModelDefinition : Function2<Scope, ParametersHolder, CardLockModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): CardLockModel {
        return CardLockModel(
            scope.get()
        )
    }
}
