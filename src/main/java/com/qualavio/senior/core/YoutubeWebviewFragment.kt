package com.qualavio.senior.core

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * Destination youtubeWebviewFragment (the SIP "how it works" video from DigigoldFragment, opened without
 * arguments): plays a video page in a web view; an optional "url" argument names another page.
 */
class YoutubeWebviewFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()
            loadUrl(arguments?.getString("url") ?: VIDEO_URL)
        }
    }

    companion object {
        const val VIDEO_URL = "https://www.youtube.com/"
    }
}
