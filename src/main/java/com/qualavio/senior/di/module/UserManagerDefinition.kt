/*
 * Koin definition that builds a UserManager with its no-argument constructor. It is registered as
 * single, so one instance is shared.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.common.UserManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserManagerDefinition : Function2<Scope, ParametersHolder, UserManager> {
    override fun invoke(scope: Scope, it: ParametersHolder): UserManager = UserManager()
}
