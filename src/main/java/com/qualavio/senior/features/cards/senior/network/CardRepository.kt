/*
 * Wraps CardApi for the card screens: most methods pass their arguments straight to the api and
 * return its raw result. Order creation, payment posting and transaction lookups go through
 * safeApiCall, which turns any non-success into null or false. Transaction lists are read from
 * CacheStore first. On a miss they are fetched, sorted, cached when unfiltered, then narrowed by
 * type in place.
 */
package com.qualavio.senior.features.cards.senior.network

import com.google.gson.Gson
import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.cards.senior.network.model.CardInfoRequest
import com.qualavio.senior.features.cards.senior.network.model.CardUpdateRequest
import com.qualavio.senior.features.cards.senior.network.model.OrderRequest
import com.qualavio.senior.features.cards.senior.network.model.OrderResponse
import com.qualavio.senior.features.cards.senior.network.model.UpdatePreferenceRequest
import com.qualavio.senior.features.cards.senior.passbook.network.model.PassbookPagingResponse
import com.qualavio.senior.utilities.CacheStore
import okhttp3.ResponseBody

class  CardRepository (val api: CardApi) : BaseRepository() {


    private val gson = Gson()

    suspend fun getMaskedCardList(user: String) = api.getMaskedCardList(user)

    suspend fun getCardInfo(mobile: String) =  api.getCardInfo(CardInfoRequest(mobile))

    suspend fun getMeta(mobile: String) = api.getMeta(mobile)

    suspend fun updateCard(data: CardUpdateRequest) = api.updateCard(data)

    suspend fun viewCard(callbackUrl: String) = api.viewCard(callbackUrl)

    /**
     * Gives the parsed body only on success, so a failed call and an empty body both yield null.
     */
    suspend fun createOrder(data: OrderRequest): OrderResponse? {
        return when (val result = safeApiCall { api.createOrder(data) }) {
            is ResponseResult.Success -> result.data.body()
            else -> null
        }
    }

    suspend fun fetchPreferences() = api.fetchPreferences()

    /**
     * An empty user picks the overload without a user argument. Any other string, even a blank
     * one, is sent as is.
     */
    suspend fun fetchBalance(user : String  )= when(user.isEmpty()){
        true->api.fetchBalance()
        else-> api.fetchBalance(user)
    }

    suspend fun fetchTransaction(
        fromDate: String,
        toDate: String,
        type: Int = 0,
        user : String?=null)
            : PassbookPagingResponse? {
        // The key is the two date strings joined with nothing between them, followed by the user
        // after a separator when one is given. It leaves out type, so one entry serves every filter.
        val cacheKey = if (user == null) "${fromDate}${toDate}" else "${fromDate}${toDate}|$user"
        // A hit returns without a network call. The cached object is filtered before it is handed
        // back.
        val cachedData = CacheStore.get(cacheKey, PassbookPagingResponse::class.java)

        cachedData?.let {
            filterTransactions(it, type)
            return it
        }

        return when (val result = safeApiCall {
            if (user== null)
                api.fetchTransaction(fromDate, toDate)
            else
                api.fetchSeniorTransaction(user,fromDate, toDate)
        }) {
            is ResponseResult.Success -> {
                /*sort list newest first*/
                val response = result.data.body()
                // Sorting happens before caching and filtering, so stored and returned lists share
                // one order: times 5, 9, 7 become 9, 7, 5. A null list becomes empty, while a null
                // body stays null.
                response?.result=response?.result?.sortedByDescending {
                    it.transaction.time
                }?.toList() ?: emptyList()

                // Only type 0 writes the cache, and it writes before filtering, so the stored JSON
                // holds every transaction for later filtered reads.
                if (type == 0)
                    CacheStore.put(cacheKey, gson.toJson(response))

                filterTransactions(response, type) // Apply filtering
                response
            }
            else -> null
        }
    }

    suspend fun hasTransactions(
        fromDate: String,
        toDate: String,
        user: String? = null
    ): Boolean {
        // Unlike fetchTransaction, this skips the cache. A failure, missing body or missing list
        // counts as no transactions.
        return when (val result = safeApiCall {
            if (user == null)
                api.fetchTransaction(fromDate, toDate)
            else
                api.fetchSeniorTransaction(user, fromDate, toDate)
        }) {
            is ResponseResult.Success -> {
                val response = result.data.body()
                response?.result?.isNotEmpty() ?: false
            }
            else -> false
        }
    }

    /**
     * Replaces body's result in place. Type 1 on CREDIT, DEBIT, DEBIT keeps the two DEBIT entries,
     * and types other than 1 and 2 leave the list untouched.
     */
    private fun filterTransactions(body: PassbookPagingResponse?, type: Int) {
        when (type) {
            2 -> body?.result = body?.result?.filter { it.transaction.type == "CREDIT" }!!.toList()
            1 -> body?.result = body?.result?.filter { it.transaction.type == "DEBIT" }!!.toList()
        }
    }

    suspend fun updatePreference(data: UpdatePreferenceRequest) = api.updatePreference(data)

    suspend fun postPaymentData(url: String, data: PaymentNotify): ResponseBody? {
        return when (val result = safeApiCall { api.postPaymentData(url, data) }) {
            is ResponseResult.Success -> result.data
            else -> null
        }
    }

    suspend fun setPin(callbackUrl: String) = api.setPin(callbackUrl)

    suspend fun getUserInfo(mobile: String) = api.getUserInfo(mobile)
}
