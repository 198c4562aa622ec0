/*
 * Turns one article page request into a Result: it checks connectivity first, then calls
 * ArticleApi and maps each outcome to success or a failure.
 */
package com.qualavio.core.articles

import com.qualavio.core.QualavioCore
import com.qualavio.core.common.InternetError
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.common.ServerError

class ArticleRepository(
    private val networkManager: NetworkManager,
    private val apiService: ArticleApi
) {
    suspend fun fetchArticles(pageSize: Int, page: Int, type: String?): Result<ArticleResponse> {
        // With no network it fails with InternetError and makes no request.
        return if (networkManager.isNetworkAvailable()) {
            try {
                val response = apiService.getArticles(pageSize, page, type)
                if (response.isSuccessful) {
                    // A successful status with a null body still counts as a failure.
                    response.body()?.let { Result.success(it) }
                        ?: Result.failure(Exception("Response body is null"))
                } else {
                    // A failed status with an error body gives ServerError carrying the code and
                    // body text, for example 404 and its message.
                    response.errorBody()?.let {
                        Result.failure(ServerError(response.code(), it.string()))
                    } ?: Result.failure(Exception("Server error: ${response.code()}"))
                }
            } catch (e: Exception) {
                // Thrown exceptions, such as I/O errors during the call, are returned rather than
                // rethrown.
                Result.failure(e)
            }
        } else {
            Result.failure(InternetError())
        }
    }

    companion object {
        /**
         * Builds a new instance per call and needs QualavioCore.initialize first.
         */
        fun get() : ArticleRepository {
            return ArticleRepository(
                QualavioCore.networkManager,
                QualavioCore.retrofit.create(ArticleApi::class.java)
            )
        }
    }
}
