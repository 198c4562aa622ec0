/*
 * Declares a Retrofit suspend GET for home banners; a null appType leaves the type query out.
 */
package com.qualavio.senior.viewmodels.apis

import com.qualavio.senior.features.events.data.HomeBanners
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BannerApi {
    @GET("/api/v1/home_banner")
    suspend fun getBanners(
        @Query("type") appType: String?
    ): Response<HomeBanners>

}
