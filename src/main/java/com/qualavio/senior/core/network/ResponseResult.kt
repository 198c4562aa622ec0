package com.qualavio.senior.core.network

import retrofit2.HttpException

sealed class ResponseResult<out R> {
    /**
     * Declared outside the data class constructors, so equals and hashCode ignore it and copy
     * resets it to false.
     */
    var handled = false

    data class Success<out T>(val data: T) : ResponseResult<T>()
    data class Error(val exception: Throwable) : ResponseResult<Nothing>()
    data class HttpError(val code: Int?, val exception: HttpException) :ResponseResult<Nothing>()
    data class ErrorNew(val message: String):ResponseResult<Nothing>()

}
