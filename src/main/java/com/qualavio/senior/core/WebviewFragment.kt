package com.qualavio.senior.core

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Host of the web pages opened at destination webviewFragment (arguments tittle, url, callback_url), e.g. the
 * DigiLocker consent page of the card's full KYC. Written minimal for the card part: it loads url and closes itself
 * when the page leads away from the web: to callback_url or another of the app's own schemes (khylapp://close, and
 * exampleapp://close, the redirect the DigiLocker init asks for).
 */
class WebviewFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    if (url.startsWith("http://") || url.startsWith("https://")) return false
                    findNavController().popBackStack()
                    return true
                }
            }
            loadUrl(arguments?.getString("url").orEmpty())
        }
    }
}
