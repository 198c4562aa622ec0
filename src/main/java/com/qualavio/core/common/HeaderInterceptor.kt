/*
 * Adds tenant, GMT client time, and the optional app type and user agent to every request, then
 * picks credentials. With no access token it sends the API key plus the skip flag; with a token it
 * sends a Bearer header unless the URL matches a special path.
 */
package com.qualavio.core.common

import com.qualavio.core.common.DateTimeUtils.getGmtTimeHeader
import java.util.Date

import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderInterceptor(val config: QualavioConfig): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        builder.addHeader(Constant.KEY_TENANT, config.tenant)
        builder.addHeader("X-Client-Local-Time", Date().getGmtTimeHeader())

        config.params.appType?.let { builder.addHeader(Constant.KEY_APP_TYPE, it) }
        config.params.userAgent?.let { builder.addHeader(Constant.KEY_USER_AGENT, it) }

        val token = config.params.accessToken
        // A null, empty or whitespace-only token counts as absent.
        if(token.isNullOrBlank()) {
            builder.addHeader(Constant.KEY_X_API, config.apiKey)
            if(config.params.skipAuth) {
                builder.addHeader(Constant.KEY_SKIP_AUTH, "yes")
            }
        } else {
            // Matches by substring on the full URL; the first hit sends only the API key and
            // returns early, so no Authorization header is added.
            for (specialPath in RetrofitInstance.specialPaths) {
                if (request.url.toString().contains(specialPath)) {
                    builder.addHeader(Constant.KEY_X_API, config.apiKey)
                    return chain.proceed(builder.build())
                }
            }
            config.params.accessToken?.let { builder.addHeader(Constant.KEY_AUTH, "Bearer $it") }
        }

        return chain.proceed(builder.build())
    }
}
