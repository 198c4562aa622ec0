package com.qualavio.core.common

import android.content.Context
import android.net.ConnectivityManager

/**
 * Holds a context so the repositories can check connectivity before each call
 * (the library's own copy of the app's utilities.network.NetworkManager).
 */
class NetworkManager(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
