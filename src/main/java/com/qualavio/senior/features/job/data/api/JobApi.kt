/*
 * Suspending Retrofit GET for one page of articles, wrapped in Response so callers can inspect
 * HTTP status.
 */
package com.qualavio.senior.features.job.data.api

import com.qualavio.senior.features.job.data.model.JobDataResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface JobApi {
    @GET(JOB_API)
    suspend fun getJobData(
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
        @Query("type") type: String = JOB_TYPE
    ): Response<JobDataResponse>

    companion object {
        const val JOB_API = "/api/v1/article"
        // Used as the default type query value, so callers pass only paging values.
        const val JOB_TYPE = "JOBS"
    }
}
