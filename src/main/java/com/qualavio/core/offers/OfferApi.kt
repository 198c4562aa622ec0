/*
 * Declares Retrofit suspend endpoints for offer categories, a single offer by id, and paged offer
 * lists with an optional category filter. Each endpoint returns the raw Response.
 */
package com.qualavio.core.offers

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

private const val API_OFFERS_API = "/api/v1/offer"
private const val CATEGORY = "category"
private const val OFFERS_CATEGORIES_API = "/api/v1/offer/categories"
private const val OFFERS_DETAILS_API = "/api/v1/offer/{id}"

interface OfferApi {

    @GET(OFFERS_CATEGORIES_API)
    suspend fun getCategories(
    ): Response<CategoriesResposne>

    @GET(OFFERS_DETAILS_API)
    suspend fun getOffer(
        @Path("id") id: String,
    ): Response<Offer>

    @GET(API_OFFERS_API)
    suspend fun getOffers(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<OfferResponse>

    /**
     * This uses the same path as the unfiltered overload. Retrofit drops a null category from the
     * query string, so null behaves like no filter.
     */
    @GET(API_OFFERS_API)
    suspend fun getOffers(
        @Query(CATEGORY) category: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<OfferResponse>
}
