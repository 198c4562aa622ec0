/*
 * Holds the shared Retrofit and NetworkManager that repositories read; initialize must run first,
 * or reading the lateinit properties throws.
 */
package com.qualavio.core

import android.content.Context
import com.qualavio.core.common.QualavioConfig
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.common.RetrofitInstance
import retrofit2.Retrofit

object QualavioCore {
    lateinit var retrofit: Retrofit
    lateinit var networkManager: NetworkManager
    private lateinit var context: Context

    fun initialize(context: Context, config: QualavioConfig) {
        // Keeps the application context, which outlives any single screen.
        this.context = context.applicationContext
        this.retrofit = RetrofitInstance.get(this.context, config)
        this.networkManager = NetworkManager(context)
    }
}
