package com.qualavio.senior.utilities.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.dialog.CustomDatePicker
import com.qualavio.senior.databinding.DialogWebViewUthUrlBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The full-screen web view dialog's client: the loader until the page is in; app links and other schemes leave the web view. */
class FullScreenWebViewClient(
    private val context: Context,
    private val binding: DialogWebViewUthUrlBinding,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme == "http" || uri.scheme == "https") return false
        if (AppUtils.handleDeepLink(context, uri)) return true
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            true
        } catch (e: Exception) {
            true
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        binding.progressBar.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }
}

/**
 * The payment page dialog's client: reaching [successUrl] or [failureUrl] reports the result to
 * [status] (true / false) and closes [dialog]. It only watches addresses; it marks nothing paid.
 */
class PaymentWebViewClient(
    private val context: Context,
    private val binding: DialogWebViewUthUrlBinding,
    private val successUrl: String,
    private val status: (status: Boolean?) -> Unit,
    private val dialog: Dialog,
    private val failureUrl: String,
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        val result = when {
            url == null -> return
            successUrl.isNotBlank() && url.startsWith(successUrl) -> true
            failureUrl.isNotBlank() && url.startsWith(failureUrl) -> false
            else -> return
        }
        status(result)
        dialog.dismiss()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        binding.progressBar.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }
}

/** Hands the picked date of birth to [callback], formatted with [dateFormat], with its millis. */
class SelectDobListener(
    private val dateFormat: String,
    private val callback: DialogSelectDobCallback,
) : CustomDatePicker.DatePickerListener {
    override fun onSelected(selectedDate: Long) {
        callback.setDob(SimpleDateFormat(dateFormat, Locale.getDefault()).format(Date(selectedDate)), selectedDate)
    }
}
