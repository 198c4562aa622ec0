/*
 * Builds a Retrofit client whose OkHttp stack adds headers and logs traffic; each get call creates
 * a new client from the given config.
 */
package com.qualavio.core.common

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitInstance {

    /**
     * Entries are matched by substring, so "/api/v1/offer" also matches "/api/v1/offers/5".
     */
    internal val specialPaths = listOf<String>(
        "api/v1/tambola/ticket/get_by_mobile_and_event",
        "/api/v1/article",
        "/auth/refresh_token",
        "/api/v1/membership/gift/initiate",
        "/api/v1/offer"
    )
    fun get(context: Context, config: QualavioConfig): Retrofit {
        val client = OkHttpClient().newBuilder()
        // Client headers
        client.addInterceptor(HeaderInterceptor(config))
        // Network logger
        client.addInterceptor(
            ChuckerInterceptor.Builder(context).build()
        )
        // Retrofit rejects a baseUrl whose path does not end in "/", so config.baseUrl must meet
        // that form.
        val retrofit: Retrofit = Retrofit.Builder()
            .client(client.build()) // Pass the OkHttp client for custom configs
            .baseUrl(config.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()) // Use Gson converter or create your own
            .build()
        return retrofit
    }
}
