package com.qualavio.senior.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.WebViewUtils

/**
 * The Qualavio store (the tenant's store link) in a web view. Back goes back in the page history, then
 * leaves; with goToHome it leaves to the home screen.
 */
class StoreMenuWebViewFragment : BaseFragment() {

    private val args: StoreMenuWebViewFragmentArgs by navArgs()
    private lateinit var webView: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        webView = WebView(requireContext())
        WebViewUtils.setupWebView(webView)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                if (uri.scheme == "http" || uri.scheme == "https") return false
                return AppUtils.handleDeepLink(requireContext(), uri)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    webView.canGoBack() -> webView.goBack()
                    args.goToHome -> findNavController().navigate(R.id.navigation_home)
                    else -> findNavController().popBackStack()
                }
            }
        })
        webView.loadUrl(args.url)
        return webView
    }
}
