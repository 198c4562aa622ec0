package com.qualavio.senior.core.network

import retrofit2.HttpException

sealed class ResponseResult<out R> {
    /**
     * Declared outside the data class constructors, so equals and hashCode ignore it and copy
     * resets it to false.
     */
    var handled = false

    data class Success<out T>(val data: T) : ResponseResult<T>() {
        /** A club purchase's answer, with the trial flag and the plan it was for. */
        var isTrial = false
        var planId: String? = null

        constructor(isTrial: Boolean, planId: String?, data: T) : this(data) {
            this.isTrial = isTrial
            this.planId = planId
        }
    }
    /** Every failure; HttpError and ErrorNew are kinds of it, so a Success/Error `when` is complete. */
    open class Error(open val exception: Throwable) : ResponseResult<Nothing>()
    data class HttpError(val code: Int?, override val exception: HttpException) : Error(exception)
    data class ErrorNew(val message: String) : Error(Exception(message))
    /** A failure the server explained: its status (when known) and message body. */
    data class Failure(val code: Int?, val message: String?) : Error(Exception(message)) {
        constructor(message: String?) : this(null, message)
    }
    /** A call has started / ended (for screens that show their own loader). */
    object LoadingOn : ResponseResult<Nothing>()
    object LoadingOff : ResponseResult<Nothing>()

}
