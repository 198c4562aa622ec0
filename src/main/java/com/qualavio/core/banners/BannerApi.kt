/*
 * Declares the Retrofit call fetching home banners, filtered by a type query parameter.
 */
package com.qualavio.core.banners

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BannerApi {
    @GET("/api/v1/home_banner")
    suspend fun getBanners(@Query("type") type: String): Response<BannerResponse>
}
