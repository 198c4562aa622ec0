/*
 * Builds one lazily created OkHttp client and two Retrofit instances on top of it, one per base
 * URL, and hands out service proxies from either. Every call goes through a single interceptor: it
 * adds tenant, agent, time and app-type headers, chooses API-key or bearer authentication from the
 * stored access token, and retries 5xx answers on requests other than POST and PATCH. Any
 * exception thrown while proceeding is logged to analytics and replaced by a synthetic 500
 * response, so the caller gets a status code instead of an exception. Both Retrofit instances
 * share the client, so they share headers, timeouts and retry behaviour.
 */
package com.qualavio.senior.core.network

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.qualavio.senior.MainApplication
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.getGmtTimeHeader
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.StreamResetException
import org.json.JSONObject
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

object Retrofit {

    /** The platform API and the assistant; the system property qualavio.api.url points both elsewhere (e.g. a local stand-in). */
    val BASE_URL: String = System.getProperty("qualavio.api.url") ?: "https://platform.app.example/"
    private val CHAT_BASE_URL: String = System.getProperty("qualavio.api.url") ?: "https://assistant.app.example/"
    /**
     * These constants are header names, not values; the values are added by the interceptor.
     */
    private const val API_KEY = "x-api-key"
    private const val AUTHORIZATION = "Authorization"
    /**
     * In seconds, applied separately to connect, write and read, so one attempt can take longer
     * than 60 s in total.
     */
    private const val CONNECTION_TIME_OUT = 60L
    private const val APP_TYPE = "app-type"
    private const val TENANT_KEY = "tenant"
    private const val SKIP_VERIFICATION = "skip-one-tap-verification"
    /**
     * Built only on the first getResource call, which also forces okHttpClient and so needs the
     * application context from MainApplication to be available by then.
     */
    private val retrofit: retrofit2.Retrofit by lazy {
        retrofit2.Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
    }

    /**
     * Differs from retrofit only in its base URL and is built on first use by getResourceChatBot.
     */
    private val retrofitChat: retrofit2.Retrofit by lazy {
        retrofit2.Retrofit.Builder()
            .baseUrl(CHAT_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build one client.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .connectTimeout(CONNECTION_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(CONNECTION_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(CONNECTION_TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                // Runs on the thread executing the call, so the 3 s sleeps below block that
                // thread.
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Assigned on every path, either to a real response or to a synthetic one
                    // built in a catch block.
                    var response: Response
                    val request = chain.request()
                    val newRequestBuilder = buildRequestWithCommonHeaders(request)


                    // Read on every request, so a login or logout takes effect on the next call
                    // without rebuilding the client.
                    val token = DataStore.userInfo.accessToken
                    // For example, with a token set, a URL containing /api/v1/offer gets the
                    // x-api-key header and no Authorization header, while any unlisted URL gets
                    // "Bearer <token>".
                    val newRequest = if (token.isNotEmpty()) {
                        // Logged in: listed endpoints use the API key, the rest the bearer token
                        if (requiresAuth(request)) {
                            newRequestBuilder
                                .addHeader(API_KEY, "YOUR_API_KEY")
                                .build()
                        } else {
                            newRequestBuilder.addHeader(AUTHORIZATION, "Bearer $token")
                                .build()
                        }
                    } else {
                        // Without a token, every request is sent with the API key only.
                        newRequestBuilder.addHeader(API_KEY, "YOUR_API_KEY").apply {
                            if (needSkipOTP(request)) {
                                addHeader(SKIP_VERIFICATION, "yes")
                            }
                        }.build()

                    }

                    // The catch blocks cover only exceptions thrown by proceed; a real 5xx that
                    // survives the loop is returned unchanged.
                    try {
                        // Proceed with the request
                        response = chain.proceed(newRequest)
                        // Logged once per attempt, so a GET retried three times produces four
                        // api.initiated events, each followed by api.fail or api.success.
                        logApi(newRequest, response)

                        // Retry logic for server errors (5xx)
                        var retryCount = 0
                        val maxRetries = 3
                        // A 5xx on a request other than POST or PATCH gets up to three more
                        // attempts 3 s apart, so one failing call costs at most four requests plus
                        // about 9 s of sleep.
                        while (response.code >= 500 && !response.isSuccessful && retryCount < maxRetries &&
                            newRequest.method != "POST" && newRequest.method != "PATCH") {
                            // Reported before each retry, so a call that stays at 5xx emits three
                            // server.error events.
                            AnalyticsHelper
                                .trackEvent(
                                    "server.error", JSONObject()
                                        .put("url", newRequest.url.toString())
                                        .put("statuscode", response.code)
                                )
                            retryCount++
                            try {
                                Thread.sleep(3000)
                            } catch (e: InterruptedException) {
                                // Restores the interrupt flag that catching the exception cleared,
                                // so code further up can still see the interruption.
                                Thread.currentThread().interrupt()
                                AnalyticsHelper.trackEvent(
                                    "retrofit.fail",
                                    JSONObject().put("exception", e.message.toString()).put("type",
                                        "InterruptedException"
                                    ).put("url", newRequest.url.toString())
                                )
                                Timber.e("InterruptedException for URL: ${newRequest.url}")
                                // Leaves the loop with the last 5xx response, which is then
                                // returned to the caller.
                                break
                            }
                            // OkHttp refuses a new proceed on this chain while the previous
                            // response is still open, so it must be closed before retrying.
                            response.close()
                            // Resends the same newRequest, so the time header and auth header are
                            // those of the first attempt.
                            response = chain.proceed(newRequest)
                            logApi(newRequest, response)
                        }
                    } catch (e: StreamResetException) {
                        // Handle StreamResetException specifically
                        Timber.e("StreamResetException: ${e.message}")
                        // StreamResetException is a subclass of IOException, so this catch must
                        // stay before the IOException one or it would never be reached.
                        response = if (shouldRetry(e)) {
                            // Retry logic for StreamResetException
                            retryRequest(chain, newRequest) ?: run {
                                handleNetworkException(e, newRequest.url.toString())
                                Response.Builder()
                                    .request(newRequest)
                                    .protocol(Protocol.HTTP_1_1)
                                    .code(500)
                                    .message("Stream Reset Error")
                                    .body("{\"error\":\"Failed after multiple retries\"}".toResponseBody("application/json".toMediaTypeOrNull()))
                                    .build()
                            }
                        } else {
                            // Handle the exception and return a custom response
                            handleNetworkException(e, newRequest.url.toString())
                            // Resets without INTERNAL_ERROR in their message get no retry and
                            // become a 500 with the message "Stream Reset Error".
                            Response.Builder()
                                .request(newRequest)
                                .protocol(Protocol.HTTP_1_1)
                                .code(500)
                                .message("Stream Reset Error")
                                .body("{\"error\":\"Failed after multiple retries\"}".toResponseBody("application/json".toMediaTypeOrNull()))
                                .build()
                        }
                    } catch (e: IOException) {
                        // Handle generic IOExceptions
                        Timber.e("IOException: ${e.message}")
                        handleNetworkException(e, newRequest.url.toString())
                        // JSONObject escapes the exception text for the body; a null message shows
                        // up as the literal word null in both the status message and the body.
                        response = Response.Builder()
                            .request(newRequest)
                            .protocol(Protocol.HTTP_1_1)
                            .code(500)
                            .message("Network error: ${e.message}")
                            .body(JSONObject().put("error", "Network error: ${e.message}").toString().toResponseBody("application/json".toMediaTypeOrNull()))
                            .build()
                    } catch (e: Exception) {
                        // Handle any other unhandled exceptions
                        Timber.e("Exception: ${e.message}")
                        // Reached only by non-IO exceptions, for example a runtime error from a
                        // later interceptor, which are swallowed the same way.
                        handleNetworkException(e, newRequest.url.toString())
                        response = Response.Builder()
                            .request(newRequest)
                            .protocol(Protocol.HTTP_1_1)
                            .code(500)
                            .message("Unhandled Network Error")
                            .body("{\"error\":\"Failed after multiple retries\"}".toResponseBody("application/json".toMediaTypeOrNull()))
                            .build()
                    }

                    // Callers cannot tell a real server 500 from a synthetic one by code alone;
                    // the status message differs.
                    return response
                }
            }).addInterceptor(
                ChuckerInterceptor.Builder(MainApplication.applicationContext())
                    .build()
            )
            .build()
    }

    /**
     * Creates a proxy for a service interface against BASE_URL; every call on it goes through the
     * shared interceptor.
     */
    fun <T> getResource(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }

    /**
     * Same as getResource but against CHAT_BASE_URL.
     */
    fun <T> getResourceChatBot(clazz: Class<T>): T {
        return retrofitChat.create(clazz)
    }

    /**
     * addHeader appends rather than replaces, so a header of the same name already set on the
     * service method is sent as well.
     */
    private fun buildRequestWithCommonHeaders(request: Request): Request.Builder {
        val newRequestBuilder = request.newBuilder()
        newRequestBuilder.addHeader(TENANT_KEY, "QUALAVIO")
        newRequestBuilder.addHeader("User-Agent", "Example-Android-2.10.5(316)")
        // Computed when the request is first built, not on each retry.
        newRequestBuilder.addHeader("X-Client-Local-Time", Date().getGmtTimeHeader())

        if (shouldAddAppTypeHeader(request)) {
            // The value is chosen per request from UserUtils.isSeniorCitizen.
            newRequestBuilder.addHeader(APP_TYPE, if (UserUtils.isSeniorCitizen()) "SENIOR" else "CHILD")
        }

        return newRequestBuilder
    }

    private fun shouldAddAppTypeHeader(request: Request): Boolean {
        // Matching is by substring of the full URL including the query, so any URL that contains
        // either path also skips the header.
        return !request.url.toString().contains("/api/v1/tenant/get_by_name") &&
                !request.url.toString().contains("/api/v1/membership/gift/initiate")
    }

    private fun requiresAuth(request: Request): Boolean {
        // Substring matching: "/api/v1/article" also matches "/api/v1/articles/5" and
        // "/api/v1/offer" matches "/api/v1/offers".
        return (
                request.url.toString().contains("/api/v1/tambola/ticket/get_by_mobile_and_event") ||
                        request.url.toString().contains("/api/v1/article") ||
                        request.url.toString().contains("/auth/refresh_token") ||
                        request.url.toString().contains("/api/v1/membership/gift/initiate") ||
                        request.url.toString().contains("/api/v1/offer"))
    }

    private fun needSkipOTP(request: Request):Boolean {
        return false
    }


    /**
     * Called after the response arrives, so api.initiated is recorded together with its outcome,
     * never on its own when proceed throws.
     */
    private fun logApi(request: Request, response: Response) {
        AnalyticsHelper.trackEvent(
            "api.initiated", JSONObject().put("url", request.url.toString())
        )

        if (!response.isSuccessful) {
            AnalyticsHelper.trackEvent(
                "api.fail",
                JSONObject().put("url", request.url.toString()).put("statuscode", response.code)
            )
        } else {
            AnalyticsHelper.trackEvent(
                "api.success",
                JSONObject().put("url", request.url.toString()).put("statuscode", response.code)
            )
        }
    }

    /**
     * Each attempt waits 3 s before proceeding, so three failed attempts cost about 9 s before the
     * fallback.
     */
    private fun retryRequest(chain: Interceptor.Chain, request: Request): Response? {
        val maxRetries = 3
        var retryCount = 0

        while (retryCount < maxRetries) {
            try {
                Timber.d("Retry attempt: ${retryCount + 1}")
                Thread.sleep(3000)  // Wait before retrying
                // The first response that arrives is returned whatever its code; a 5xx here is not
                // retried again and is not passed to logApi.
                return chain.proceed(request)  // Retry the request
            } catch (retryException: Exception) {
                // Any exception counts as a failed attempt, including an interrupted sleep, and
                // the loop goes on.
                retryCount++
                Timber.e("Retry attempt $retryCount failed: ${retryException.message}")
            }
        }

        // Return a fallback response when retries fail
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(500)
            .message("Failed after multiple retries")
            .body("{\"error\":\"Failed after multiple retries\"}".toResponseBody("application/json".toMediaTypeOrNull()))
            .build()
    }

    /**
     * For example, a message containing "stream was reset: INTERNAL_ERROR" is retried, while a
     * message with CANCEL is not.
     */
    private fun shouldRetry(e: StreamResetException): Boolean {
        // Retry only for specific conditions like INTERNAL_ERROR
        return e.message?.contains("INTERNAL_ERROR") == true
    }
    /**
     * Logs the failure and sends one retrofit.fail event whose type names the most specific
     * matching class.
     */
    private fun handleNetworkException(e: Exception, url: String) {
        Timber.e("handleNetworkException: $e")
        Timber.e("handleNetworkException message: ${e.message}")
        // SocketTimeoutException, UnknownHostException and SSLHandshakeException are all
        // IOExceptions, so they must be tested before the IOException branch, or every one of them
        // would be reported as type IOException.
        when (e) {
            is SocketTimeoutException -> {
                AnalyticsHelper.trackEvent(
                    "retrofit.fail",
                    JSONObject().put("exception", e.message.toString()).put("type", "SocketTimeoutException").put("url", url)
                )
                Timber.e("Request timeout for URL: $url")
            }
            is UnknownHostException -> {
                AnalyticsHelper.trackEvent(
                    "retrofit.fail",
                    JSONObject().put("exception", e.message.toString()).put("type", "UnknownHostException").put("url", url)
                )
                Timber.e("No internet connection for URL: $url")
            }
            is SSLHandshakeException -> {
                AnalyticsHelper.trackEvent(
                    "retrofit.fail",
                    JSONObject().put("exception", e.message.toString()).put("type", "SSLHandshakeException").put("url", url)
                )
                Timber.e("SSL handshake failed for URL: $url")
            }
            is IOException -> {
                Timber.e("IOException e.message: ${e.message}")
                Timber.e("Network error for URL: $url")
                AnalyticsHelper.trackEvent(
                    "retrofit.fail",
                    JSONObject().put("exception", e.message.toString()).put("type", "IOException").put("url", url)
                )
            }
            else -> {
                AnalyticsHelper.trackEvent(
                    "retrofit.fail",
                    JSONObject().put("exception", e.message.toString()).put("type", "exception").put("url", url)
                )
                Timber.e("Unhandled error: ${e.message} for URL: $url")
            }
        }
    }
}
