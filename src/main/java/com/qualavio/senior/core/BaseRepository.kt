/*
 * Runs suspend network calls on a background dispatcher and returns every outcome, success or
 * thrown exception, as a result value. One wrapper takes a call that yields the body directly and
 * maps failures into ResponseResult. The other two take a Retrofit Response, check its success
 * flag and map it into the nested Result type; they differ only in how a failed response is
 * described. The nested data classes describe two shapes of JSON error payload.
 */
package com.qualavio.senior.core

import com.qualavio.senior.core.network.ResponseResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

open class BaseRepository {

    /**
     * Error is typed Result<Nothing>, so with the covariant out T a single Error value fits any
     * Result<T>.
     */
    sealed class Result<out T> {

        data class Success<out T>(val data: T) : Result<T>()

        data class Error(val error: String) : Result<Nothing>()
    }

    // Wraps the call result; HTTP failures keep their status code, anything else becomes a generic error.
    suspend fun <T : Any> safeApiCall(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> T?
    ): ResponseResult<T> =
        withContext(dispatcher) {
            try {
                // A null result (an empty body) is reported as an Error.
                ResponseResult.Success(apiCall()!!)
            } catch (throwable: Throwable) {
                // HttpException carries the status code, so a 404 from Retrofit becomes
                // HttpError(404, exception); every other throwable, including the
                // NullPointerException from a null result, goes to the else branch.
                when (throwable) {
                    is HttpException -> {
                        ResponseResult.HttpError(throwable.code(), throwable)
                    }

                    else -> {
                        ResponseResult.Error(throwable)
                    }
                }
            }
        }


    // On failure, reports the "message" field of the JSON error body.
    suspend fun <T : Any?> safeApiCallV1(apiCall: suspend () -> Response<T>): BaseRepository.Result<T?> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiCall()

                Timber.d("response::::::$response")
                if (response.isSuccessful) {
                    // A successful status with no body still yields Error("Empty response body"),
                    // not Success.
                    response.body()?.let {
                        BaseRepository.Result.Success(it)
                    } ?: BaseRepository.Result.Error("Empty response body")
                } else {

                    // A null error body throws at !!, invalid JSON throws in JSONObject, and a
                    // body without "message" throws in get; the catch below turns each of these
                    // into "Something went wrong". For example, {"message":"Invalid OTP"} yields
                    // Error("Invalid OTP").
                    val errBody = response.errorBody()?.string()!!
                    val jObjError = JSONObject(errBody)
                    val errMsg = jObjError.get("message").toString()
                    Timber.d("errorBody::::::$errBody")
                    Timber.d("errorMessage::::::$errMsg")
                    BaseRepository.Result.Error(errMsg)
                }
            } catch (e: Exception) {
                BaseRepository.Result.Error("Something went wrong")
            }
        }

    // On failure, reports the raw error body.
    suspend fun <T : Any> safeApiCallV2(apiCall: suspend () -> Response<T>): BaseRepository.Result<T?> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiCall()

                Timber.d("response::::::$response")
                if (response.isSuccessful) {
                    response.body()?.let {
                        BaseRepository.Result.Success(it)
                    } ?: BaseRepository.Result.Error("Empty response body")
                } else {

                    // A null error body throws at !! and falls to the catch, which reports the
                    // exception's message.
                    val errBody = response.errorBody()?.string()!!
                    BaseRepository.Result.Error(errBody)

                }
            } catch (e: Exception) {
                Timber.e(e)
                // Uses toString() when the exception has no message.
                BaseRepository.Result.Error(e.message ?: e.toString())
            }
        }

    /**
     * The data field nests ErrorData, whose meta field nests ErrorMeta; code is a non-null Int
     * while the other fields may be null.
     */
    data class ErrorResponse(
        val name: String?,

        val message: String?,

        val code: Int,

        val type: String?,

        val data: ErrorData?,
    )

    data class FieldErrorData(
        val code: String?,

        val field: String?,

        val description: String?,

        )

    /**
     * Nested under FieldErrorResponse.data, whereas ErrorResponse nests ErrorData directly.
     */
    data class Error(
        val error: FieldErrorData?
    )

    data class ErrorData(
        val err_type: String?,

        val err_code: String?,

        val err_msg: String?,

        val err_description: String?,

        val meta: ErrorMeta?
    )

    data class FieldErrorResponse(
        val name: String?,

        val message: String?,

        val code: Int,

        val type: String?,

        val data: Error?,
    )

    data class ErrorMeta(
        val pan: String?,

        val dob: String?,

        val fullName: String?,

        val err_description: String?,
    )

}
