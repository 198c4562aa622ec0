/*
 * Header names that HeaderInterceptor writes on outgoing requests, kept in one place for reuse.
 */
package com.qualavio.core.common

object Constant {
    const val KEY_AUTH = "Authorization"
    const val KEY_USER_AGENT = "User-Agent"
    const val KEY_X_API = "x-api-key"
    const val KEY_TENANT = "tenant"
    const val KEY_APP_TYPE = "app-type"
    const val KEY_SKIP_AUTH = "skip-one-tap-verification"
}
