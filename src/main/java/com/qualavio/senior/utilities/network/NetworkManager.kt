/*
 * Instance wrapper that delegates connectivity checks to NetworkStateVariable with its context.
 */
package com.qualavio.senior.utilities.network

import android.content.Context

class NetworkManager(private val context: Context) {

  fun isNetworkConnected(): Boolean = NetworkStateVariable.isNetworkConnected(context)
}
