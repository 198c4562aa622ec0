/*
 * Declares the Retrofit call that fetches one page of card transactions between two dates; page
 * and pageSize are sent as strings and default to the first page of ten.
 */
package com.qualavio.senior.features.cards.senior.passbook.network.retrofit

import com.qualavio.senior.features.cards.senior.passbook.network.model.PassbookPagingResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PassbookApi {
    @GET("/api/v1/card/fetch_transaction")
    suspend fun fetchTransaction(
        @Query("toDate") toDate: String,
        @Query("fromDate") fromDate: String,
        @Query("page") page: String = "1",
        @Query("pageSize") pageSize: String = "10",
    ): Response<PassbookPagingResponse>
}
