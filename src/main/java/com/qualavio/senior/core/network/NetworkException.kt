/*
 * Throwable carrying a user-facing message, by default the no-connection text.
 */
package com.qualavio.senior.core.network

class NetworkException(val msg:String="No Internet Connection") :Throwable()
