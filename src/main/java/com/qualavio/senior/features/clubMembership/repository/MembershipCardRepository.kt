/*
 * Wraps membership card API calls for coroutine callers. detectAge and initiateGiftFlow return
 * cold flows that bracket one request with the caller's onStart and onCompletion callbacks on the
 * IO dispatcher. detectAge passes the raw response through and lets exceptions fail the flow,
 * while initiateGiftFlow turns failures into an error-carrying response or null.
 * membershipCardCreationSuccess checks connectivity, then delegates to safeApiCall.
 */
package com.qualavio.senior.features.clubMembership.repository

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.NetworkException
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.clubMembership.data.api.MembershipCardApi
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.AgeDetectionResponse
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.GiftFlowResponse
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.GiftRequestData
import com.qualavio.senior.utilities.network.NetworkManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class MembershipCardRepository (private val networkManager: NetworkManager, val api:MembershipCardApi
): BaseRepository(){

    suspend fun detectAge(
        file: File,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        ): Flow<Response<AgeDetectionResponse>> {
        // flowOn covers upstream operators, so both callbacks also run on the IO dispatcher.
        return flow {
            // OkHttp reads the file only when the request body is written, during execute.
            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestFile)
            try {
                // Call is synchronous in a coroutine context
                val response = api.detectAge(multipartBody).execute()
                emit(response)
            } catch (e: Exception) {
                println(e.message)
                // Rethrowing fails the flow for the collector, and onCompletion still fires with
                // the error.
                throw e
            }
        }.onStart { onStart() }.onCompletion { onCompletion() }.flowOn(Dispatchers.IO)
    }

    suspend fun initiateGiftFlow(
        giftRequestData: GiftRequestData,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
    ): Flow<GiftFlowResponse?> {
        return flow {
            try {
                val response = api.initiateGiftFlow(giftRequestData)
                if (response.isSuccessful) {
                    emit(response.body())
                } else {
                    // On HTTP failure, the error body's "message" field becomes the emitted
                    // response's errorMessage.
                    val raw = response.errorBody()?.string()
                    val message = parseErrorMessage(raw)

                    emit(
                        GiftFlowResponse(
                            errorMessage = message
                        )
                    )
                }

            } catch (e: Exception) {
                // Collectors must read null as a thrown error, network or otherwise, rather than
                // as a failed flow.
                emit(null)
            }
        }.onStart { onStart() }.onCompletion { onCompletion() }.flowOn(Dispatchers.IO)
    }

    private fun parseErrorMessage(raw: String?): String {
        return try {
            // A null body makes !! throw and lands in the fallback, and a missing key gives empty
            // text.
            org.json.JSONObject(raw!!).optString("message")
        } catch (e: Exception) {
            "Something went wrong"
        }
    }

    suspend fun membershipCardCreationSuccess(): ResponseResult<ResponseBody> = withContext(Dispatchers.IO) {
        // Offline fails fast with NetworkException and sends no request.
        if (!networkManager.isNetworkConnected()) {
            return@withContext ResponseResult.Error(NetworkException())
        }

        return@withContext safeApiCall {
            api.membershipCardCreationSuccess()
        }
    }
}
