/*
 * Shows an assistance screen in one of two modes, chosen once in onViewCreated by a feature flag:
 * an embedded web assistant page, or a native list of categories read from a bundled JSON asset.
 * In web mode, setViews makes the toolbar and system back close the assistant session through the
 * shared AssistanceViewModel. setWebView loads the page and routes its links, and observer turns
 * the view model's closer results into loading and error feedback. In list mode, setData fills a
 * ConciergeAdapter whose taps come back through onClick and navigate onward. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.concierge.ui.ui.home

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.DeepLinkRouter
import com.qualavio.senior.databinding.FragmentConciergeBinding
import com.qualavio.senior.features.concierge.data.AssistanceViewModel
import com.qualavio.senior.features.concierge.ui.model.Category
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.ui.BackgroundUtils
import com.qualavio.senior.utilities.ui.WebViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

/**
 * Implements ConciergeAdapter.ItemListener so the category list reports each tapped Category to
 * onClick.
 */
class ConciergeFragment : BaseFragment(), ConciergeAdapter.ItemListener {
    private var _binding: FragmentConciergeBinding? = null
    /**
     * Non-null accessor for the binding; it throws if read before onCreateView or after _binding
     * is set to null in onDestroyView or onDestroy.
     */
    private val mBinding get() = _binding!!
    private var adapter: ConciergeAdapter? = null
    /**
     * activityViewModel scopes the view model to the host activity, so its closer state and
     * session data are shared with other fragments of that activity and outlive this view.
     */
    private val assistanceViewModel: AssistanceViewModel by activityViewModel()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConciergeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only one branch runs, so WebView-related members assume the AI branch ran and
        // list-related members assume the other did.
        if (UserUtils.isFeatureEnabled(Features.ASSISTANCE_AI)) {
            mBinding.assistanceAi.visibility = View.VISIBLE
            mBinding.assistance.visibility = View.GONE
            setViews()
            setWebView()
            observer()
        } else {
            AnalyticsHelper.trackEvent("asstnce.scrn.visit")
            mBinding.assistance.visibility = View.VISIBLE
            mBinding.assistanceAi.visibility = View.GONE
            setData()
        }
    }
    private fun setViews() {
        mBinding.appToolbarAi.setup(
            activity as AppCompatActivity, getString(R.string.qualavio_ai), true, false, 17
        )
        mBinding.appToolbarAi.toolbar.setNavigationOnClickListener {
            assistanceViewModel.assistanceCloser()
            AnalyticsHelper.trackEvent("webp.back.tap")
            findNavController().popBackStack()
        }
        // The callback is registered with viewLifecycleOwner, so it is removed when the view is
        // destroyed. While active, it consumes system back: it closes the session and pops this
        // screen rather than walking WebView history.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    assistanceViewModel.assistanceCloser()
                    AnalyticsHelper.trackEvent("webp.back.tap")
                    findNavController().popBackStack()
                }
            })
    }

    /**
     * The returned Job is not kept. The LiveData observer is bound to viewLifecycleOwner, and
     * getContentIfNotHandled yields each event once, so a re-delivered event does not replay the
     * loader or an error message.
     */
    private fun observer(): Job = lifecycleScope.launchWhenCreated {
        assistanceViewModel.closer.observe(viewLifecycleOwner) { event ->
            uiScope.launch {
                event.getContentIfNotHandled()?.let { networkResponse ->
                    when (networkResponse.status) {
                        Status.SUCCESS -> hideLoading()
                        Status.LOADING -> showLoading()
                        Status.ERROR -> {
                            // A statusCode of -1 selects the no-internet snackbar, while any other
                            // code, such as 500, shows the generic message; both paths then hide
                            // the loader.
                            if (networkResponse.statusCode != -1) {
                                showMessage(R.string.something_gone_wrong)
                            } else {
                                mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                            }
                            hideLoading()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun setWebView() {
        val webView = mBinding.webView
        // The loader shown here is hidden by onPageFinished, and also by onResume.
        showLoading()
        webView.visibility = View.VISIBLE
        WebViewUtils.setupWebView(webView)
        WebViewUtils.setupExternalBrowserMenu(
            this, "https://assistant.example/"
        )
        webView.settings.javaScriptEnabled = true
        // Exposes the bridge to page script under the name JSBridge; this requires the
        // javaScriptEnabled setting applied just above.
        webView.addJavascriptInterface(
            WebViewUtils.JSBridge(requireContext(), assistanceViewModel, webView), "JSBridge"
        )
        WebView.setWebContentsDebuggingEnabled(false)
        webView.webChromeClient = object : WebChromeClient() {
            // Popup windows open in a child WebView that routes links through the main client
            override fun onCreateWindow(
                view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?
            ): Boolean {
                val newWebView = WebView(webView.context)
                view!!.addView(newWebView)
                // The transport carried by resultMsg must hold the new WebView before sendToTarget
                // delivers it, because that message completes creation of the popup window.
                val transport = resultMsg!!.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
                newWebView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        // webView.webViewClient is read when a popup link loads, not when this
                        // code runs, so it resolves to the routing client assigned further below.
                        return webView.webViewClient.shouldOverrideUrlLoading(view, url)
                    }
                }
                return true
            }
        }
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Routing order matters: DeepLinkRouter first, then external schemes, then
                // AppUtils deep links. The first handler that claims the URL stops the load.
                // Pages of other sites open outside the app, away from the bridge; returning false
                // lets this WebView load the assistant's own page itself.
                if (DeepLinkRouter.route(webView.context, url.toUri(), true)) {
                    return true
                }
                if (WebViewUtils.handleExternalSchemes(webView.context, url)) {
                    return true
                }
                if (AppUtils.handleDeepLink(webView.context, url.toUri())) {
                    return true
                }
                // A URL declined by all three handlers and rejected by isAssistantPage is opened
                // by openUrlExternally; only URLs that isAssistantPage accepts reach return false.
                if (!WebViewUtils.isAssistantPage(url)) {
                    WebViewUtils.openUrlExternally(webView.context, url)
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                Timber.d("WebViewClient  onPageFinished ->  $url")
                hideLoading()
            }

            @Deprecated(
                "Deprecated in Java",
                ReplaceWith("Timber.d(\"WebViewClient  errorCode -> \$errorCode\")", "timber.log.Timber")
            )
            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {
                // Load errors are only logged; this callback leaves the loader as it is.
                Timber.d("WebViewClient  errorCode -> $errorCode")
            }
        }
        // Runs before loadUrl, so the new page load starts after the previous session id has been
        // cleared.
        assistanceViewModel.clearPreviousSessionId()
        webView.loadUrl("https://assistant.example/")
        // Analytics: Web page loaded
        val webpLoadedParams = JSONObject().apply { put("url", "https://assistant.example/") }
        AnalyticsHelper.trackEvent("webp.loaded", webpLoadedParams)
    }

    /**
     * Returns true when the press was consumed by going back in WebView history, and false when
     * there is no history, so the caller can handle it. It reads mBinding.webView, so it needs a
     * live view. onOptionsItemSelected ignores the result and returns true.
     */
    fun onBackPressed(): Boolean {
        return if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
            true
        } else {
            false
        }
    }

    override fun onResume() {
        super.onResume()
        hideLoading()
        // The transparent status bar depends on the ASSISTANCE flag, not ASSISTANCE_AI, and uses
        // the list mode's toolbar and parent layout.
        if (UserUtils.isFeatureEnabled(Features.ASSISTANCE)) {
            BackgroundUtils.setTransparentStatusBar(
                requireActivity(), mBinding.appToolbar, mBinding.parentLayout
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideLoading()
        // The interface is removed only when the AI branch set up the WebView.
        if (UserUtils.isFeatureEnabled(Features.ASSISTANCE_AI)) {
            mBinding.webView.removeJavascriptInterface("NativeAndroid")
        }
        // Clearing the binding releases the view hierarchy while the fragment instance may stay on
        // the back stack; any later mBinding access throws.
        _binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setData() {
        AppUtils.loadImage(
            requireContext(), mBinding.imgLayout.ivClubBanner, R.drawable.img_concierge, false
        )
        setDataFromJson()
        clickListeners()
    }

    private fun clickListeners() {
        // Sets up the list mode's toolbar with an empty title and a white navigation icon, then
        // makes the toolbar and its app bar transparent.
        mBinding.appToolbar.setup(getActivity() as AppCompatActivity, "", true, false)
        mBinding.appToolbar.toolbar.setNavigationIconTint(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        // Configure toolbar to be transparent
        val toolbar = mBinding.appToolbar.toolbar

        (toolbar.parent as AppBarLayout?)?.apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    context, android.R.color.transparent
                )
            )
            setTargetElevation(0f) // Remove elevation
        }

        toolbar.setBackgroundColor(
            ContextCompat.getColor(
                toolbar.context, android.R.color.transparent
            )
        )
        // In list mode, navigation simply pops the screen, with no session close or analytics.
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun setDataFromJson() {
        // Reads the asset as text. Gson then parses it as a JSON array of Category, using the type
        // from TypeToken to keep the generic List element type. An empty array yields an empty
        // list and an empty adapter.
        val jsonFileString = UserUtils.getJsonDataFromAsset(applicationContext(), "assistance.json")
        val listCategory: List<Category> =
            Gson().fromJson(jsonFileString, object : TypeToken<List<Category>>() {}.type)
        // This loop only logs each index, name and icon; it does not change the list.
        for (categoryIndex in listCategory.indices) {
            Timber.d("categoryIndex.........." + categoryIndex)
            Timber.d("category name................" + listCategory[categoryIndex].name)
            Timber.d("category icon................" + listCategory[categoryIndex].icon)
        }
        adapter = ConciergeAdapter(listCategory, this)
        mBinding.rvServicesList.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("destroy fragment")
        _binding = null
        // requireActivity throws if the fragment is already detached. The status bar is cleared
        // here, not in onDestroyView, so it stays transparent while the view is recreated.
        BackgroundUtils.clearTransparentStatusBar(requireActivity())
    }

    override fun onClick(data: Category) {
        // The match uses contains on the localized others string, so any category name that
        // includes it goes to the other-service screen. Every other name is passed to service
        // details as its argument.
        if (data.name.contains(getString(R.string.others))) {
            val action =
                ConciergeFragmentDirections.actionConciergeFragmentToOtherServiceFragment()
            findNavController().navigate(action)
        } else {
            val actionService =
                ConciergeFragmentDirections.actionConciergeFragmentToServiceDetailsFragment(data.name)
            findNavController().navigate(actionService)

            // Analytics: Concierge category tap
            val categoryParams = JSONObject().apply {
                put("category", data.name)
            }
            // Only service-detail taps are tracked, and the event is sent after navigate has been
            // called.
            AnalyticsHelper.trackEvent("asstnce.scrn.item.tap", categoryParams)
        }
    }
}
