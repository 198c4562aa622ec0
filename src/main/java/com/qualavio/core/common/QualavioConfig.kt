/*
 * Client settings; Params supplies per-request values, and its skipAuth is final and always true.
 */
package com.qualavio.core.common

data class QualavioConfig(val tenant: String, val baseUrl: String, val apiKey: String, val params: Params) {

    abstract class Params {
        abstract val appType: String?
        abstract val userAgent: String?
        abstract val accessToken: String?
        val skipAuth: Boolean = true
    }
}
