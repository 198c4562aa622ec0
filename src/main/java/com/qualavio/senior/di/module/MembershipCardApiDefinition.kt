/*
 * Koin definition that returns the MembershipCardApi from Retrofit.getResource. It is registered
 * as a factory, so this runs on every lookup rather than once.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.clubMembership.data.api.MembershipCardApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MembershipCardApiDefinition : Function2<Scope, ParametersHolder, MembershipCardApi> {
    override fun invoke(scope: Scope, it: ParametersHolder): MembershipCardApi = Retrofit.getResource(MembershipCardApi::class.java)
}
