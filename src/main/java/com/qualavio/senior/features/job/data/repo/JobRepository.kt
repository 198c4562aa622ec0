/*
 * Forwards a paged job request to JobApi with a fixed first argument of 10 and the caller's page.
 * It returns the raw Retrofit Response, so callers check success and body themselves.
 */
package com.qualavio.senior.features.job.data.repo

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.features.job.data.api.JobApi
import com.qualavio.senior.features.job.data.model.JobDataResponse
import retrofit2.Response

class JobRepository(
    private val api: JobApi
) : BaseRepository() {
    suspend fun getJobData(page: Int): Response<JobDataResponse> {
        return api.getJobData(10, page)
    }

}
