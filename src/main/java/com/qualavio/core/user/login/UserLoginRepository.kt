/*
 * Turns each call on the login API into a Kotlin Result instead of thrown exceptions or raw HTTP
 * responses. Every public method takes the same three steps: it fails early with InternetError
 * when the network manager reports no connection, runs the Retrofit call, then maps the response
 * to a success or a failure. The repository keeps no state beyond the injected network manager and
 * API service, so its methods can be called in any order. The companion get() wires both
 * dependencies from QualavioCore.
 */
package com.qualavio.core.user.login

import com.qualavio.core.QualavioCore
import com.qualavio.core.common.InternetError
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.common.ServerError
import com.qualavio.core.user.UserResponse

class UserLoginRepository( private val networkManager: NetworkManager,  private val apiService: UserLoginApi ) {

    companion object {
        /**
         * Builds a new repository on each call from QualavioCore's shared network manager and
         * Retrofit instance.
         */
        fun get(): UserLoginRepository {
            val networkManager = QualavioCore.networkManager
            val api = QualavioCore.retrofit.create(UserLoginApi::class.java)
            return UserLoginRepository(networkManager, api)
        }
    }

    suspend fun sendOtp(data: SendOtpRequest): Result<UserResponse> {
        // This check runs before any request, so an offline device gets InternetError without
        // Retrofit being called.
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        // Exceptions from the call itself, such as connection or body-conversion failures, are
        // returned at once as a failure and skip the mapping below.
        val response = try {
            apiService.sendOtp(data)
        } catch (e: Exception) {
            return Result.failure(e)
        }
        return try {
            // isSuccessful covers codes 200 to 299, and a 2xx reply with no body, such as 204,
            // still ends as a failure.
            if (response.isSuccessful) {
                response.body()?.let {
                    println("hash code from repo is ++++ ${it.hashCode()}")
                    Result.success(it)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                // For a 404 with body text, the result is ServerError(404, that text), and with no
                // error body it is a plain Exception reading "Server error: 404".
                response.errorBody()?.let {
                    // string() reads the whole error body and can throw, which the outer catch
                    // turns into a failure.
                    Result.failure(ServerError(response.code(), it.string()))
                } ?: Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    /**
     * Follows the same flow as sendOtp, sending the hash, OTP and mobile number to be checked.
     */
    suspend fun validateOtp(data: ValidateOtpRequest): Result<UserResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        val response = try {
            apiService.validateOtp(data)
        } catch (e: Exception) {
            return Result.failure(e)
        }
        return try {
            if (response.isSuccessful) {
                response.body()?.let {
                    Result.success(it)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                response.errorBody()?.let {
                    Result.failure(ServerError(response.code(), it.string()))
                } ?: Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    /**
     * Follows the same flow as sendOtp for registration.
     */
    suspend fun registerUser(data: RegisterUserRequest): Result<UserResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        val response = try {
            apiService.registerUser(data)
        } catch (e: Exception) {
            return Result.failure(e)
        }
        return try {
            if (response.isSuccessful) {
                response.body()?.let {
                    Result.success(it)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                response.errorBody()?.let {
                    Result.failure(ServerError(response.code(), it.string()))
                } ?: Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    /**
     * Follows the same flow, but a successful body is a RefreshTokenResponse instead of a
     * UserResponse.
     */
    suspend fun refreshToken(data: RefreshTokenRequest): Result<RefreshTokenResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        val response = try {
            apiService.refreshToken(data)
        } catch (e: Exception) {
            return Result.failure(e)
        }
        return try {
            if (response.isSuccessful) {
                response.body()?.let {
                    Result.success(it)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                response.errorBody()?.let {
                    Result.failure(ServerError(response.code(), it.string()))
                } ?: Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
