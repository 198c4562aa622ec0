package com.qualavio.senior.features

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R

/**
 * The tenant's store (destinations navigation_store and storeMenuWebViewFragment): loads args.url in a web view.
 * Back steps back through the pages; from the first page it returns home when goToHome is set, else pops.
 */
class StoreMenuWebViewFragment : Fragment() {

    private val args: StoreMenuWebViewFragmentArgs by navArgs()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            loadUrl(args.url.orEmpty())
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
        return webView
    }
}
