/*
 * Declares the paged article list request that ArticleRepository calls; Retrofit builds its
 * implementation.
 */
package com.qualavio.core.articles

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ArticleApi {
    /**
     * Retrofit leaves out the type parameter when it is null.
     */
    @GET("/api/v1/article")
    suspend fun getArticles(@Query("pageSize") pageSize: Int,
                            @Query("page") page: Int,
                            @Query("type") type: String?
    ):
            Response<ArticleResponse>
}
