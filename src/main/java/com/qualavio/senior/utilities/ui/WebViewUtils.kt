/*
 * Gathers helpers that route links either into the app's own web view screen or out to other apps,
 * set up a WebView's settings, and carry JavaScript calls from loaded pages back into native code.
 * A page sends JSON text to JSBridge.jsMessageHandler. A request for the access token is answered
 * by calling the page's acceptToken function, but only after isAssistantPage checks the web view's
 * current URL. A sessionID message is stored on the shared AssistanceViewModel. WebAppInterface
 * lets a page put text on the clipboard, while handleExternalSchemes and getUrlFromDeepLink decide
 * where a URL should go.
 */
package com.qualavio.senior.utilities.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsClient
import androidx.core.net.toUri
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.WebviewActivity
import com.qualavio.senior.features.concierge.data.AssistanceViewModel
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import org.json.JSONObject
import timber.log.Timber

object WebViewUtils {

    const val CLIPBOARD_INTERFACE_NAME = "NativeAndroid"

    /** The host of the AI assistant's page, the one site whose pages load in its web view and get the user's token. */
    const val ASSISTANT_HOST = "assistant.example"

    fun isAssistantPage(url: String?): Boolean =
        url?.toUri()?.let { it.scheme == "https" && it.host == ASSISTANT_HOST } == true

    /**
     * Passing an empty package list asks CustomTabsClient for any installed browser that serves
     * custom tabs, and a non-null package name means one exists.
     */
    fun isCustomTabSupported(context: Context): Boolean {
        return CustomTabsClient.getPackageName(context, emptyList()) != null
    }

    /**
     * Opens no browser itself: the URL and the flag are handed to WebviewActivity.start, which
     * decides what hasParentActivity changes.
     */
    fun openUrl(context: Context, url: String, hasParentActivity: Boolean = false) {
        WebviewActivity.start(context, url, hasParentActivity)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(webView: WebView) {
        /* Configuring Web Settings start */
        val settings: WebSettings = webView.settings
        // JavaScript must be on for the JavascriptInterface methods of the bridges below to be
        // reachable from a page.
        settings.javaScriptEnabled = true
        settings.allowContentAccess = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.loadWithOverviewMode = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.useWideViewPort = true
        settings.textSize = WebSettings.TextSize.NORMAL
        // An https page may not load any http resource under this mode.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.databaseEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.setGeolocationEnabled(true)
        settings.setSupportMultipleWindows(true)
        settings.setGeolocationDatabasePath(webView.context?.filesDir?.path)
        // Clearing history and cache here means a web view set up again for a new page cannot go
        // back to earlier pages, and clearCache(true) also removes the cached files on disk.
        webView.clearHistory()
        webView.clearCache(true)
        /* Configuring Web Settings end */
    }

    /**
     * Does nothing when context is null or when no installed app resolves ACTION_VIEW for the URL,
     * so startActivity is only reached once a handler exists.
     */
    fun openUrlExternally(context: Context?,url: String) {
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            if (intent.resolveActivity(it.packageManager) != null) {
                it.startActivity(intent)
            }
        }
    }

    /**
     * Checks if the URL scheme contains "http" and, if not, opens the appropriate external app.
     *
     * @param context The context from which to start the external app.
     * @param url The URL to be checked and potentially opened.
     * @return `true` if an external app was launched to handle the URL, `false` otherwise.
     */
    fun handleExternalSchemes(context: Context?, url: String): Boolean {
        val uri = url.toUri()
        var hasStartedExternalApp = false
        // A URL with no scheme gives a null scheme, which toString turns into the text null, so it
        // is treated as non-web. The test uses contains, so http, https and any scheme with http
        // inside stay in the web view. For example, a mailto link returns true when a mail app
        // resolves, and a tel link with no dialer returns false.
        uri.scheme.toString().lowercase().apply {
            if (!this.contains("http")) {
                context?.let {
                    Intent(Intent.ACTION_VIEW, uri).apply {
                        if (resolveActivity(it.packageManager) != null) {
                            // NEW_TASK lets the launch work even when context is not an Activity.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it.startActivity(this)
                            hasStartedExternalApp = true
                        }
                    }
                }
            }
        }
        return hasStartedExternalApp
    }

    /**
     * The provider is bound to the fragment's view lifecycle and shown only while it is RESUMED,
     * so it is removed when the view is destroyed. Call this only after the view exists, because
     * viewLifecycleOwner throws before then.
     */
    fun setupExternalBrowserMenu(fragment: Fragment, url: String) = with(fragment) {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.webview, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.browser -> {
                        // Uses the fragment's own context, which is null once the fragment is
                        // detached, and openUrlExternally then does nothing.
                        openUrlExternally(context,url)
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    fun getUrlFromDeepLink(url: String): String? {
        if (url.startsWith("khylapp://")) {
            val uri = Uri.parse(url)
            val queryParam = uri.getQueryParameter("url")
            if (queryParam != null) {
                return queryParam
            }
            return null
        }
        return null
    }


    /**
     * JavascriptInterface methods run on a WebView background thread rather than the main thread,
     * which is why each call back into the web view below goes through webView.post.
     */
    class JSBridge(
        val context: Context,
        viewModel: AssistanceViewModel,
        webView1: WebView
    ) {

        private val assistanceViewModel: AssistanceViewModel = viewModel
        private val webView: WebView = webView1

        @JavascriptInterface
        fun jsMessageHandler(jsonString: String?) {

            Timber.d("jsMessageHandler:::::$jsonString")

            // The raw message is kept on the view model even when it is null or cannot be
            // converted.
            assistanceViewModel.jsonString = jsonString

            jsonString?.also {

                val wjsonc: AssistanceViewModel.WebJSONClass? = assistanceViewModel.convertJSONToObject(it)

                wjsonc?.also {

                    Timber.d("response.type:${wjsonc.type}")
                    Timber.d("response.value:${wjsonc.value}")

                    // Type and value are compared ignoring case, so REQUEST with ACCESSTOKEN also
                    // asks for the token.
                    if (contentEqualsIgnoreCase(wjsonc.type, "request")
                        && contentEqualsIgnoreCase(wjsonc.value, "accessToken")
                    ){

                        if (UserUtils.isUserLoggedIn()) {

                            val accessToken = UserUtils.isUserAccessToken()

                            Timber.d("accessToken sent to web view")

                            // Only the assistant's own page gets the token; a page of another site gets no answer.
                            webView.post {
                                // The URL is read inside the posted block on the main thread, so
                                // the check applies to the page loaded when the script runs, not
                                // the page that was loaded when the message arrived.
                                if (isAssistantPage(webView.url)) webView.evaluateJavascript("javascript: acceptToken('$accessToken')"){}
                            }

                            /*Analytics */
                            AnalyticsHelper.trackEvent(
                                "webp.jsreq.sent",
                                JSONObject().put(
                                    "name",
                                    "accessToken"
                                ).put(
                                    "value",
                                    accessToken.substring(0, 15)
                                )

                            )

                        } else {

                            webView.post {
                                // With no logged-in user, the template writes the literal text
                                // null into the script, so the page receives acceptToken(null). No
                                // host check is made on this branch.
                                webView.evaluateJavascript("javascript: acceptToken(${null})"){}
                            }

                            /* Anlytics Events */
                            AnalyticsHelper.trackEvent(
                                "webp.jsreq.sent",
                                JSONObject().put(
                                    "name",
                                    "accessToken"
                                ).put(
                                    "value",
                                    null
                                )
                            )

                        }
                    }else if (contentEqualsIgnoreCase(wjsonc.type, "sessionID")
                    ) {
                        // Stores the value, possibly null, as the session id shared through the
                        // view model, and each later sessionID message overwrites it.
                        assistanceViewModel.sessionId = wjsonc.value
                        /* Anlytics Events */
                        AnalyticsHelper.trackEvent(
                            "webp.jsreq.received",
                            JSONObject().put(
                                "name",
                                "jsMessageHandler"
                            ).put(
                                "type",
                                wjsonc.type.toString()
                            ).put(
                                "value",
                                wjsonc.value.toString()
                            ))
                    }else{
                        Timber.d("response.type else:${wjsonc.type}")
                    }

                }

            }

        }

    }

    class WebAppInterface(val context: Context) {
        @JavascriptInterface
        fun copyToClipboard(text: String?) {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip's label is the app name, and the copied content is the page's text.
            val clip = ClipData.newPlainText(context.getString(R.string.app_name), text)
            clipboard.setPrimaryClip(clip)
            // The toast appears only on Android 12L and below, because newer versions show their
            // own confirmation when something is copied.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                Toast.makeText(MainApplication.get(), "Copied to Clipboard", Toast.LENGTH_SHORT).show()
            }
        }
    }




}
