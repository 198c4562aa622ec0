/*
 * Declares the Retrofit calls for the login flow: sending and validating an OTP, registering a
 * user and refreshing a token, each a suspend POST with a request object as its body.
 */
package com.qualavio.core.user.login

import com.qualavio.core.user.UserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The leading slash makes Retrofit resolve each path against the host root of the base URL,
 * dropping any path segment the base URL has.
 */
private const val API_SEND_OTP = "/auth/qualavio/send_otp"
private const val API_VALIDATE_OTP = "/auth/qualavio/validate_otp"
private const val API_USER_REGISTER = "/auth/register"
private const val API_REFRESH_TOKEN = "/auth/refresh_token"

/**
 * Each method returns the raw Retrofit Response, so status and error-body handling fall to
 * UserLoginRepository.
 */
interface UserLoginApi {

    @POST(API_SEND_OTP)
    suspend fun sendOtp(@Body data: SendOtpRequest): Response<UserResponse>

    @POST(API_VALIDATE_OTP)
    suspend fun validateOtp(@Body data: ValidateOtpRequest):Response<UserResponse>

    @POST(API_USER_REGISTER)
    suspend fun registerUser(@Body data: RegisterUserRequest):Response<UserResponse>

    @POST(API_REFRESH_TOKEN)
    suspend fun refreshToken(@Body data: RefreshTokenRequest):Response<RefreshTokenResponse>
}
