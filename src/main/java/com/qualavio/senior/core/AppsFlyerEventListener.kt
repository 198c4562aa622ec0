/*
 * Receives AppsFlyer request results and only logs them through Timber at debug level: a fixed
 * message on success, and the code and description on error.
 */
package com.qualavio.senior.core

import com.appsflyer.attribution.AppsFlyerRequestListener
import timber.log.Timber

/**
 * An implementation of [AppsFlyerRequestListener].
 */
internal class AppsFlyerEventListener internal constructor() : AppsFlyerRequestListener {

    override fun onSuccess() {
            Timber.d("Event sent successfully}")
    }

    /**
     * Nothing is retried or rethrown.
     */
    override fun onError(errorCode: Int, errorDesc: String) {
            Timber.d("errorCode :::::${errorCode}")
            Timber.d("errorDesc :::::${errorDesc}")
    }
}
