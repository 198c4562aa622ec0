/*
 * Wraps each card endpoint of the Retrofit CardApi in a suspend function that reports its outcome
 * as a Kotlin Result instead of throwing. Every method first asks NetworkManager whether a network
 * is available and, if not, fails with InternetError without calling the API. Otherwise the reply
 * is sorted into a success carrying the parsed body, a ServerError holding the HTTP code and the
 * error text, or a plain Exception when a body is missing. Exceptions thrown inside the try blocks
 * also become failures. The companion get wires an instance from the network manager and Retrofit
 * client held by QualavioCore.
 */
package com.qualavio.core.card

import com.qualavio.core.QualavioCore
import com.qualavio.core.common.InternetError
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.common.ServerError
import okhttp3.ResponseBody

/**
 * Both collaborators come in through the constructor and are never replaced, so the repository
 * keeps no state of its own between calls; get() is one way to build it, but any NetworkManager
 * and CardApi pair can be passed in.
 */
class CardRepository(
    private val networkManager: NetworkManager,
    private val apiService: CardApi,
)
{

    companion object
    {
        // Reads QualavioCore.networkManager and QualavioCore.retrofit at call time and creates a
        // new CardApi proxy and a new repository on each call; nothing is cached here, so callers
        // that want one shared instance must keep it themselves.
        fun get(): CardRepository
        {
            val networkManager = QualavioCore.networkManager
            val apiService = QualavioCore.retrofit.create(CardApi::class.java)
            return CardRepository(networkManager,
                apiService)
        }
    }

    /**
     * Sends the CardInfoRequest to CardApi.getInfo and maps the Retrofit Response: for example, a
     * 404 reply with error text "not found" becomes Result.failure(ServerError(404, "not found")),
     * while a 2xx reply with a non-null body becomes Result.success with that body.
     */
    suspend fun getInfo(data: CardInfoRequest): Result<CardInfoResponse>
    {
        // The availability check sits outside the try, so anything isNetworkAvailable throws
        // reaches the caller directly instead of becoming a failure; when it returns false, no
        // request is made.
        if (!networkManager.isNetworkAvailable())
        {
            return Result.failure(InternetError())
        }
        // The try wraps the request, the body access and the reading of the error stream, so
        // network and parsing exceptions from any of them become Result.failure.
        return try
        {
            val response = apiService.getInfo(data)
            // Retrofit's isSuccessful is true only for status codes 200 through 299; any other
            // code, including redirects that were not followed, goes to the error branch.
            if (response.isSuccessful)
            {
                val cardInfoResponse = response.body()
                // The converter can yield a null body even on a 2xx status, so null is checked
                // explicitly and reported as a generic Exception rather than a ServerError.
                if (cardInfoResponse != null)
                {
                    Result.success(cardInfoResponse)
                }
                else
                {
                    Result.failure(Exception("Response body is null"))
                }
            }
            else
            {
                // string() reads the whole error stream in one go and can be called only once per
                // response; an IOException while reading is caught below and returned as the
                // failure instead.
                val errorBody = response.errorBody()
                if (errorBody != null)
                {
                    Result.failure(ServerError(response.code(),
                        errorBody.string()))
                }
                else
                {
                    // Without an error body only the status code is kept, so a 503 with no body
                    // gives the message "Server error: 503".
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }
        }
        catch (e: Exception)
        {
            Result.failure(e)
        }

    }

    /**
     * Same network check and response mapping as getInfo, for a CardBlockRequest; the result type
     * CardUpdateResponse is shared with setDailyLimit and updatePreference, so callers cannot tell
     * these replies apart by type.
     */
    suspend fun blockCard(data: CardBlockRequest): Result<CardUpdateResponse>
    {
        if (!networkManager.isNetworkAvailable())
        {
            return Result.failure(InternetError())
        }
        return try
        {
            val response = apiService.blockCard(data)
            if (response.isSuccessful)
            {
                val cardBlockResponse = response.body()
                if (cardBlockResponse != null)
                {
                    Result.success(cardBlockResponse)
                }
                else
                {
                    Result.failure(Exception("Response body is null"))
                }
            }
            else
            {
                val errorBody = response.errorBody()
                if (errorBody != null)
                {
                    Result.failure(ServerError(response.code(),
                        errorBody.string()))
                }
                else
                {
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }

        }
        catch (e: Exception)
        {
            Result.failure(e)
        }
    }

    /**
     * Forwards the DailyCardLimitRequest unchanged; any limit validation happens outside this
     * method, which only maps the server reply into a Result.
     */
    suspend fun setDailyLimit(data: DailyCardLimitRequest): Result<CardUpdateResponse>
    {
        if (!networkManager.isNetworkAvailable())
        {
            return Result.failure(InternetError())
        }
        return try
        {
            val response = apiService.setDailyLimit(data)
            if (response.isSuccessful)
            {
                val setDailyLimitResponse = response.body()
                if (setDailyLimitResponse != null)
                {
                    Result.success(setDailyLimitResponse)
                }
                else
                {
                    Result.failure(Exception("Response body is null"))
                }
            }
            else
            {
                val errorBody = response.errorBody()
                if (errorBody != null)
                {
                    Result.failure(ServerError(response.code(),
                        errorBody.string()))
                }
                else
                {
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }
        }
        catch (e: Exception)
        {
            Result.failure(e)
        }
    }

    /**
     * Passes callbackUrl straight to CardApi.viewCard without checking or encoding it; how the
     * string is used in the request is decided by CardApi.
     */
    suspend fun viewCard(callbackUrl: String): Result<ViewCardResponse>
    {
        if (!networkManager.isNetworkAvailable())
        {
            return Result.failure(InternetError())
        }
        return try
        {
            val response = apiService.viewCard(callbackUrl)
            if (response.isSuccessful)
            {
                val blockCardResponse = response.body()
                if (blockCardResponse != null)
                {
                    Result.success(blockCardResponse)
                }
                else
                {

                    Result.failure(Exception("Response body is null"))
                }
            }
            else
            {
                val errorBody = response.errorBody()
                if (errorBody != null)
                {
                    Result.failure(ServerError(response.code(),
                        errorBody.string()))
                }
                else
                {
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }
        }
        catch (e: Exception)
        {
            Result.failure(e)
        }

    }

    /**
     * Places a card order with the given CardOrderRequest and maps the reply exactly as the other
     * Response-based methods do.
     */
    suspend fun createOrder(data: CardOrderRequest): Result<CardOrderResponse>
    {
        if (!networkManager.isNetworkAvailable())
        {
            return Result.failure(InternetError())
        }
        return try
        {
            val response = apiService.createOrder(data)
            if (response.isSuccessful)
            {
                val cardOrderResponse = response.body()
                if (cardOrderResponse != null)
                {
                    Result.success(cardOrderResponse)
                }
                else
                {
                    Result.failure(Exception("Response body is null"))
                }
            }
            else
            {
                val errorBody = response.errorBody()
                if (errorBody != null)
                {
                    Result.failure(ServerError(response.code(),
                        errorBody.string()))
                }
                else
                {
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }
        }
        catch (e: Exception)
        {
            Result.failure(e)
        }
    }

    /**
     * Takes no arguments; any user or session context for the request has to come from the CardApi
     * definition or the Retrofit client behind it.
     */
    suspend fun fetchPreferences(): Result<CardPreferenceResponse>
    {
        if (!networkManager.isNetworkAvailable())
        {
            return Result.failure(InternetError())
        }
        return try
        {
            val response = apiService.fetchPreferences()
            if (response.isSuccessful)
            {
                val fetchPreferencesResponse = response.body()
                if (fetchPreferencesResponse != null)
                {
                    Result.success(fetchPreferencesResponse)
                }
                else
                {
                    Result.failure(Exception("Response body is null"))
                }
            }
            else
            {
                val errorBody = response.errorBody()
                if (errorBody != null)
                {
                    Result.failure(ServerError(response.code(),
                        errorBody.string()))
                }
                else
                {
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }
        }
        catch (e: Exception)
        {
            Result.failure(e)
        }
    }

    /**
     * Forwards userID as given; an empty or unknown id is sent as is, and whatever the server
     * answers is mapped into ServerError or success.
     */
    suspend fun fetchBalance(userID: String): Result<CardBalanceResponse>
    {
        if (!networkManager.isNetworkAvailable())
        {
            return Result.failure(InternetError())
        }
        return try
        {
            val response = apiService.fetchBalance(userID)
            if (response.isSuccessful)
            {
                val fetchBalanceResponse = response.body()
                if (fetchBalanceResponse != null)
                {
                    Result.success(fetchBalanceResponse)
                }
                else
                {
                    Result.failure(Exception("Response body is null"))
                }
            }
            else
            {
                val errorBody = response.errorBody()
                if (errorBody != null)
                {
                    Result.failure(ServerError(response.code(),
                        errorBody.string()))
                }
                else
                {
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }
        }
        catch (e: Exception)
        {
            Result.failure(e)
        }
    }

    /**
     * All four parameters are strings, and page and pageSize default to "1" and "1000", so a call
     * with only the two dates asks for page "1" with page size "1000"; the date strings are not
     * parsed or checked here.
     */
    suspend fun fetchTransactions(
        fromDate: String,
        toDate: String,
        page: String = "1",
        pageSize: String = "1000"
    ): Result<CardTransactionsResponse>
    {
        if (!networkManager.isNetworkAvailable())
        {
            return Result.failure(InternetError())
        }
        return try
        {
            // Arguments go in the order fromDate, toDate, page, pageSize; since all four are
            // Strings, the compiler would not catch a swap, so this order must match the CardApi
            // declaration.
            val response = apiService.fetchTransactions(
                fromDate, toDate,
                page,
                pageSize
            )
            if (response.isSuccessful)
            {
                val fetchTransactionsResponse = response.body()
                if (fetchTransactionsResponse != null)
                {
                    Result.success(fetchTransactionsResponse)
                }
                else
                {
                    Result.failure(Exception("Response body is null"))
                }
            }
            else
            {
                val errorBody = response.errorBody()
                if (errorBody != null)
                {
                    Result.failure(ServerError(response.code(),
                        errorBody.string()))
                }
                else
                {
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }
        }
        catch (e: Exception)
        {
            Result.failure(e)
        }
    }

    /**
     * Sends a CardUpdatePreferenceRequest and returns the CardUpdateResponse on success; it uses
     * the same mapping as blockCard and setDailyLimit.
     */
    suspend fun updatePreference(data: CardUpdatePreferenceRequest):
            Result<CardUpdateResponse>
    {
        if (!networkManager.isNetworkAvailable())
        {
            return Result.failure(InternetError())
        }
        return try
        {
            val response = apiService.updatePreference(data)
            if (response.isSuccessful)
            {
                val cardUpdateResponse = response.body()
                if (cardUpdateResponse != null)
                {
                    Result.success(cardUpdateResponse)
                }
                else
                {
                    Result.failure(Exception("Response body is null"))
                }
            }
            else
            {
                val errorBody = response.errorBody()
                if (errorBody != null)
                {
                    Result.failure(ServerError(response.code(),
                        errorBody.string()))
                }
                else
                {
                    Result.failure(Exception("Server error: ${response.code()}"))
                }
            }
        }
        catch (e: Exception)
        {
            Result.failure(e)
        }
    }

    /**
     * Unlike the other methods, the API call here returns the body itself rather than a Retrofit
     * Response, so the status code is not examined and no ServerError is produced.
     */
    suspend fun postPaymentData(url: String,
                                paymentNotify: CardPaymentNotify):
            Result<ResponseBody>
    {
        if (!networkManager.isNetworkAvailable())
        {
            return Result.failure(InternetError())
        }
        return try
        {
            // When a Retrofit method is declared to return the body type directly, a non-2xx reply
            // is thrown as an HttpException; the catch below turns it into a failure carrying that
            // exception.
            val response = apiService.postPaymentData(url,
                paymentNotify)
            // Any non-null body counts as success, even an empty one, and the raw ResponseBody is
            // returned unread; the caller owns it and must consume or close it.
            if (response != null)
            {
                Result.success(response)
            }
            else
            {
                Result.failure(Exception("Failed to post payment data"))
            }
        }
        catch (e: Exception)
        {
            Result.failure(e)
        }
    }

    /**
     * Requests a PIN-setting step for the given callbackUrl and maps the reply like the other
     * Response-based methods.
     */
    suspend fun setPin(
        callbackUrl: String
    ): Result<CardSetPinResponse>
    {
        if (!networkManager.isNetworkAvailable())
        {
            return Result.failure(InternetError())
        }
        return try
        {
            val response = apiService.setPin(callbackUrl)
            if (response.isSuccessful)
            {
                val setPinResponse = response.body()
                if (setPinResponse != null)
                {
                    Result.success(setPinResponse)
                }
                else
                {
                    Result.failure(Exception("Response body is null"))
                }
            }
            else
            {
                val errorBody = response.errorBody()
                if (errorBody != null)
                {
                    Result.failure(ServerError(response.code(),
                        errorBody.string()))
                }
                else
                {
                    // This message has no space after the colon, so a 500 with no body gives
                    // "Server error:500"; any code that parses these messages must allow for both
                    // forms.
                    Result.failure(Exception("Server error:${response.code()}"))
                }
            }
        }
        catch (e: Exception)
        {
            Result.failure(e)
        }
    }

    /**
     * The body is an ArrayList<MaskedCard>; an empty list is still a success, and only a null body
     * is reported as a failure.
     */
    suspend fun getMaskedCards(
        userID: String
    ): Result<ArrayList<MaskedCard>>
    {
        if (!networkManager.isNetworkAvailable())
        {
            return Result.failure(InternetError())
        }
        return try
        {
            val response = apiService.getMaskedCards(userID)
            if (response.isSuccessful)
            {
                val getMaskedCardsResponse = response.body()
                if (getMaskedCardsResponse != null)
                {
                    Result.success(getMaskedCardsResponse)
                }
                else
                {
                    Result.failure(Exception("Response body is null"))
                }
            }
            else
            {
                val errorBody = response.errorBody()
                if (errorBody != null)
                {
                    // The error text is stored exactly as read, without parsing, so callers that
                    // need structured error details must decode the string held by ServerError
                    // themselves.
                    Result.failure(ServerError(response.code(), errorBody.string()))
                }
                else
                {
                    Result.failure(Exception("Server error:${response.code()}"))
                }
            }
        }
        catch (e: Exception)
        {
            Result.failure(e)
        }
    }



}
