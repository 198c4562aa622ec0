/*
 * Shows one page in a WebView that is built in code and used as the whole content view. start
 * packs the URL and a has-parent flag into the intent, and onCreate loads that URL. Back walks the
 * WebView history first; both back and the up button then end in leave, which opens the main
 * screen first when the flag is false. A menu item hands the current page to another app.
 */
package com.qualavio.senior.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R

/** In-app browser for a web page; back leaves it (to the main screen when it has no parent). */
class WebviewActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.webview, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.browser -> {
            // Before any page has loaded, webView.url is null, so the starting URL is used.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webView.url ?: intent.getStringExtra(EXTRA_URL))))
            true
        }
        android.R.id.home -> {
            leave()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else leave()
    }

    private fun leave() {
        // The extra defaults to true, so an intent without it just finishes.
        if (!intent.getBooleanExtra(EXTRA_HAS_PARENT, true)) MainActivity.startActivity(this)
        finish()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_HAS_PARENT = "hasParentActivity"

        fun start(context: Context, url: String, hasParentActivity: Boolean) {
            // NEW_TASK lets callers pass an application or other non-Activity context.
            context.startActivity(
                Intent(context, WebviewActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_HAS_PARENT, hasParentActivity)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
