/*
 * Reports whether the system's active network exists and reports itself connected, using the
 * deprecated NetworkInfo API.
 */
package com.qualavio.senior.utilities.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkStateVariable {

    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
