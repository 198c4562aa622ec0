/*
 * Wraps the Retrofit call so callers get a Blog or null.
 */
package com.qualavio.senior.features.entertainment.blog.data

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.ResponseResult

class BlogRepository(private val api: BlogApi) : BaseRepository() {
    /**
     * Any non-Success result yields null; on Success the Retrofit body is returned, and body() is
     * also null for a non-2xx response.
     */
    suspend fun getBlog(pageSize: Int, page: Int): Blog? =
        when (val res = safeApiCall { api.getBlogs(pageSize, page) }) {
            is ResponseResult.Success -> res.data.body()
            else -> null
        }


}
