/*
 * Wraps a call result as a Status with optional data, an HTTP-style status code and message, plus
 * a respcode and respdesc pair. The companion factories fix the codes: success sets 200, the bare
 * error sets 401, and internetError sets -1 with the no_internet text. The instance methods read
 * statusCode, respcode and respdesc to pick a localized message.
 */
package com.qualavio.senior.utilities.network

import android.content.Context
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R

/**
 * respcode defaults to 0, and 0 is one of the values isKycSessionTokenExpired accepts.
 */
data class Resource<T>(
  val status: Status, val data: T?, val statusCode: Int?, val message: String?,
  val respcode: Int = 0, val respdesc: String? = null
) {
  companion object {
    fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, 200, null)

    fun <T> error(): Resource<T> = Resource(Status.ERROR, null, 401, null)

    fun <T> error(data: T?, code: Int, msg: String): Resource<T> = Resource(Status.ERROR, data, code, msg)

    fun <T> error(code: Int? = null, message: String?): Resource<T> = Resource(Status.ERROR, null, code, message)

    fun <T> errorWithCode(statusCode: Int?, respcode: Int, respdesc: String?): Resource<T> = Resource(
      Status.ERROR, null, statusCode, null, respcode, respdesc)

    fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null, null)

    /**
     * The text comes from the application context, so no caller context is needed.
     */
    fun <T> internetError(): Resource<T> = Resource(Status.ERROR, null, -1, MainApplication.applicationContext().getString(R.string.no_internet))
  }

  /**
   * Order matters: 500 with respcode 402 gives error_invalid_aadhar, any other 500 (for example
   * respcode 0) gives error_cant_process_request, and every other case keeps something_gone_wrong.
   */
  fun getCaptchaErrorMessage(context: Context): String {
    var errorMessage = context.getString(R.string.something_gone_wrong)

    if(this.statusCode != null && this.statusCode == 500 && this.respcode == 402) {
      errorMessage =  context.getString(R.string.error_invalid_aadhar)
    } else if(this.statusCode != null && this.statusCode == 500) {
      errorMessage =  context.getString(R.string.error_cant_process_request)
    }

    return errorMessage
  }


  /**
   * True when statusCode is 500, respcode is 403, 406 or 0, and respdesc equals one of the two
   * expiry texts, ignoring case. For example, 500, 406 and "Token Expired" give true, while 401
   * gives false.
   */
  fun isKycSessionTokenExpired() : Boolean {
    return (
        this.statusCode != null && this.statusCode == 500 &&
        (this.respcode == 403 || this.respcode == 406 || this.respcode == 0) &&
        this.respdesc != null && this.respdesc.equals("token expired", ignoreCase = true)  ) ||
  this.statusCode != null && this.statusCode == 500 &&
            (this.respcode == 403 || this.respcode == 406 || this.respcode == 0) &&
            this.respdesc != null && this.respdesc.equals("session expried", ignoreCase = true)
  }

  /**
   * An expired session maps to error_cant_process_request. Otherwise 500 with 403 and "invalid
   * captcha" maps to error_invalid_captcha, and anything else gives something_gone_wrong.
   */
  fun getKycOtpErrorMessage(context: Context): String {
    var errorMessage = context.getString(R.string.something_gone_wrong)

    if(isKycSessionTokenExpired()) {
      errorMessage = context.getString(R.string.error_cant_process_request)
    } else if(this.statusCode != null && this.statusCode == 500 && this.respcode == 403 &&
      this.respdesc != null && this.respdesc.equals("invalid captcha", ignoreCase = true)) {
      errorMessage =  context.getString(R.string.error_invalid_captcha)
    }

    return errorMessage
  }
}
