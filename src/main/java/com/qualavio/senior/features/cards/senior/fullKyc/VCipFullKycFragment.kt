/*
 * Hosts a WebView that opens the video KYC link passed in the navigation arguments and keeps the
 * user inside that session until it ends. onCreateView sets up the WebView and its two clients;
 * onViewCreated loads the link only after the KYC permission check succeeds. The chrome client
 * grants camera, microphone and location requests only to pages whose scheme and host match the
 * link, and it sends file picks through startActivityForResult. The pending file callback is
 * shared state: onShowFileChooser sets it and onActivityResult completes and clears it. Loading
 * the close URL navigates back to the home card screen.
 */
package com.qualavio.senior.features.cards.senior.fullKyc

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.qualavio.senior.NavGraphHomeDirections
import com.qualavio.senior.databinding.FragmentVCipFullKycBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.PermissionHelper
import com.qualavio.senior.utilities.ui.WebViewUtils

import timber.log.Timber

class VCipFullKycFragment : BaseFragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so it is non-null only while the view exists.
     */
    private var _binding: FragmentVCipFullKycBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val mBinding get() = _binding!!

    /**
     * The WebView's pending file chooser callback. It must be given a value exactly once, with
     * null meaning the pick was cancelled, and it is cleared once it has been used.
     */
    private var uploadMessage: ValueCallback<Array<Uri?>>? = null
    /**
     * Request code that onActivityResult uses to match results from the file chooser.
     */
    private val REQUEST_SELECT_FILE = 100

    /**
     * The vciplink field of this argument is the page that gets loaded, and it is also the
     * reference URL for every origin check.
     */
    private val args: VCipFullKycFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVCipFullKycBinding.inflate(inflater, container, false)

        // Shared WebView setup runs first, so the settings below add to it or override it.
        WebViewUtils.setupWebView(mBinding.webview)

        val webSettings: WebSettings = mBinding.webview.settings
        webSettings.setGeolocationEnabled(true)
        webSettings.setSupportMultipleWindows(true)
        // Geolocation data is stored under the app's files directory; the path is null if the
        // fragment has no context yet.
        webSettings.setGeolocationDatabasePath(context?.filesDir?.path)

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Enable support for third-party cookies
        cookieManager.setAcceptThirdPartyCookies(mBinding.webview, true)

        mBinding.webview.setInitialScale(1)
        // Handles page requests for camera, microphone, location and file upload.
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            // Logs the alert details, then falls back to the default alert handling.
            override fun onJsAlert(
                view: WebView, url: String, message: String, result: JsResult
            ): Boolean {
                Timber.d("WebViewClient  url -> $url")
                Timber.d("WebViewClient  view -> $view")
                Timber.d("WebViewClient  message -> $message")
                Timber.d("WebViewClient  result -> $result")
                return super.onJsAlert(view, url, message, result)
            }

            // Any grant or deny call runs on the UI thread. A null request is ignored, and every
            // resource the page asks for is granted when its origin matches the link.
            override fun onPermissionRequest(request: PermissionRequest?) {
                activity?.runOnUiThread {
                    if (request == null) return@runOnUiThread
                    if (isVcipOrigin(request.origin)) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?, callback: GeolocationPermissions.Callback?
            ) {
                // A null origin, or one whose scheme or host differs from the link, is refused.
                val allowed = origin != null && isVcipOrigin(Uri.parse(origin))
                // The final false means the decision is not kept, so the page prompts again on its
                // next request.
                callback?.invoke(origin, allowed, false)
            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri?>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Ensure any previous callback is cancelled
                if (uploadMessage != null) {
                    // A callback still pending is completed with null first, which cancels the
                    // earlier pick.
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }

                uploadMessage = filePathCallback
                // Throws if the WebView passes no chooser params.
                val intent = fileChooserParams!!.createIntent()

                try {
                    // onActivityResult receives the picked files under REQUEST_SELECT_FILE.
                    startActivityForResult(intent, REQUEST_SELECT_FILE)
                } catch (e: ActivityNotFoundException) {
                    // No app can handle the intent. The callback is dropped and false is returned,
                    // so the WebView treats the chooser as not shown.
                    uploadMessage = null
                    return false
                }

                return true
            }
        }

        mBinding.webview.webViewClient = object : WebViewClient() {
            // Any TLS certificate error cancels the load instead of proceeding, and only the
            // failing URL is logged.
            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                Timber.d("++++ onReceivedSslError: ${error?.url}")
                handler?.cancel()
            }

            // The close URL is intercepted here and never loaded. Every other URL is loaded in
            // this same WebView, so links do not open in an outside browser.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contentEquals("khylapp://close")) {
                    findNavController().navigate(
                        NavGraphHomeDirections.actionGlobalToHomeCardFragment()
                    )
                    return true
                }
                view.loadUrl(url)
                return true
            }

            // Load errors are only logged; the loading indicator stays until a page finishes.
            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {
                Timber.d("WebViewClient  errorCode -> $errorCode")
                Timber.d("WebViewClient  description -> $description")
            }

            // The close URL is checked here as well, so it navigates home even if it finishes
            // loading. Any other finished page hides the loading indicator that onViewCreated
            // showed.
            override fun onPageFinished(view: WebView, url: String) {
                Timber.d("WebViewClient  onPageFinished ->  $url")
                if (url.contentEquals("khylapp://close")) {
                    findNavController().navigate(
                        NavGraphHomeDirections.actionGlobalToHomeCardFragment()
                    )
                } else {
                    hideLoading()
                }
            }
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first lambda loads the link and shows loading; the second opens this app's system
        // settings page.
        PermissionHelper.askKycPermissions(
            requireContext(), {
                mBinding.webview.loadUrl(args.vcipLinkResponse.vciplink)
                showLoading()
            }, {
                PermissionHelper.openAppSystemSettings(requireContext())
            }
        )
    }

    /**
     * Only chooser results are handled, and a result that arrives with no pending callback is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null) return
            // parseResult turns the result code and returned intent into an array of Uris, or null
            // when the pick is cancelled.
            uploadMessage?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode, data
                )
            )
            uploadMessage = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not kept.
        _binding = null
    }

    /**
     * True only when origin has the same scheme and host as the link, ignoring case. Port and path
     * are not compared, so HTTPS with host A.example matches a link to https on a.example/x.
     */
    private fun isVcipOrigin(origin: Uri?): Boolean {
        if (origin == null) return false
        // A null link, or a link with no host, matches nothing.
        val expected = Uri.parse(args.vcipLinkResponse.vciplink ?: return false)
        val expectedHost = expected.host ?: return false
        return origin.scheme.equals(expected.scheme, ignoreCase = true) &&
            expectedHost.equals(origin.host, ignoreCase = true)
    }
}
