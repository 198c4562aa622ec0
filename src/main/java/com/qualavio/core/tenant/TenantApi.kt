/*
 * Declares the Retrofit GET call for tenant data, returning the raw Response.
 */
package com.qualavio.core.tenant

import retrofit2.Response
import retrofit2.http.GET

private const val API_GET_TENANT = "/api/v1/tenant/get_by_name"

internal interface TenantApi {

    @GET(API_GET_TENANT)
    suspend fun getTenant(): Response<TenantResponse>

}
