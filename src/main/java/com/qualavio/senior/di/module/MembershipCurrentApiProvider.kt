/*
 * Provides MembershipCurrentApi to Koin by requesting an implementation of that interface from the
 * project's Retrofit helper; the scope and parameters are ignored.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.viewmodels.apis.MembershipCurrentApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MembershipCurrentApiProvider : Function2<Scope, ParametersHolder, MembershipCurrentApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MembershipCurrentApi {
        return Retrofit.getResource(MembershipCurrentApi::class.java)
    }
}
