/*
 * Handles the SMS Retriever broadcast. onReceive ignores other actions, missing extras, a status
 * that is not a Status, and any non-success code. Otherwise it passes the first six-digit run of
 * the message, or null, to the listener that setOTPListener stored last.
 */
package com.qualavio.senior.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast and hands the 6-digit code of the message to the listener.
 */
class SMSReceiver : BroadcastReceiver() {

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String?)
    }

    private var otpListener: OTPReceiveListener? = null

    fun setOTPListener(listener: OTPReceiveListener?) {
        otpListener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode == CommonStatusCodes.SUCCESS) {
            val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
            // The pattern is unanchored, so "Code 1234567" yields "123456"; text without six
            // digits in a row passes null.
            otpListener?.onOTPReceived(Regex("\\d{6}").find(message)?.value)
        }
    }
}
