/*
 * Exception carrying the HTTP code and raw error body, with the JSON fields name, message, code
 * and type parsed out when present.
 */
package com.qualavio.core.common

import org.json.JSONObject

data class ServerError(val responseCode: Int, val errorBody: String): Exception(errorBody) {
    var name: String? = null
    var errorMessage: String? = null
    var code: Int? = null
    var type: String? = null

    init {
        if (errorBody.isNotBlank()) {
            // A non-JSON body leaves the fields null, while a missing key yields "" or 0 from the
            // opt calls.
            runCatching {
                val jsonObject = JSONObject(errorBody)
                name = jsonObject.optString("name")
                errorMessage = jsonObject.optString("message")
                code = jsonObject.optInt("code")
                type = jsonObject.optString("type")
            }
        }
    }
    fun isTimeMismatchError(): Boolean {
        return type == TIME_MISMATCH_ERROR
    }
}
