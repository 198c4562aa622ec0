/*
 * Supplies BlogApi to Koin through the project's Retrofit.getResource helper, handing it the
 * interface class so it returns a BlogApi instance.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.entertainment.blog.data.BlogApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BlogApiDefinition : Function2<Scope, ParametersHolder, BlogApi> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): BlogApi {
        return Retrofit.getResource(BlogApi::class.java)
    }
}
