/*
 * Declares the Retrofit endpoint that fetches one page of articles.
 */
package com.qualavio.senior.features.entertainment.blog.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BlogApi {

    companion object {
        const val BLOG_API = "/api/v1/article"
        const val TYPE = "BLOG"
    }

    /**
     * Sends a GET to /api/v1/article with pageSize, page and type as query parameters; type
     * defaults to BLOG, so callers pass only paging.
     */
    @GET(BLOG_API)
    suspend fun getBlogs(
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
        @Query("type") type: String = "BLOG"
    ): Response<Blog>

}
